package app.backgrounds.coroutines;

/** Members injector of AppBackgroundsFragment, implemented by the fragment component (app.di.ActivityComponent). */
public interface AppBackgroundsInjector {
}
