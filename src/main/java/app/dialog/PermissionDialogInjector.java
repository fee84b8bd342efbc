package app.dialog;

/**
 * Injector of PermissionDialogFragment, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface PermissionDialogInjector {
}
