package ui.ratesheet;

/** Members injector of RateUsSheet, implemented by the fragment component (app.di.ActivityComponent). */
public interface RateUsSheet_GeneratedInjector {
}
