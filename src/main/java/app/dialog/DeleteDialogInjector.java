package app.dialog;

/**
 * Injector of DeleteDialogFragment, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface DeleteDialogInjector {
}
