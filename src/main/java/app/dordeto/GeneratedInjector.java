package app.dordeto;

/**
 * Injector of DordeToBottomSheet, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface GeneratedInjector {
}
