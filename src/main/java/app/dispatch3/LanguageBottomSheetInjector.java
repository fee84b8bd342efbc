package app.dispatch3;

/** Members injector of LanguageBottomSheet, implemented by the fragment component (app.di.ActivityComponent). */
public interface LanguageBottomSheetInjector {
}
