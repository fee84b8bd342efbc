package app.diary.ui;

/** Members injector of DiaryBackgroundsFragment, implemented by the activity component (app.di.ActivityComponent). */
public interface DiaryUiInjector {
}
