package app.dialog;

/**
 * Injector of DiscardDialogFragment, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface DiscardDialogInjector {
}
