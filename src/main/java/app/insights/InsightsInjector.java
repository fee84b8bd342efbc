package app.insights;

/** Members injector of InsightsFragment, implemented by the activity component (app.di.ActivityComponent). */
public interface InsightsInjector {
}
