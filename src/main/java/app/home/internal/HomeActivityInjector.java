package app.home.internal;

/**
 * Injector of the activity, implemented by the activity component (app.di.ViewModelComponent);
 * ContextAvailableDispatcher sets its members.
 */
public interface HomeActivityInjector {
}
