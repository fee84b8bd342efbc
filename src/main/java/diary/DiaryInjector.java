package diary;

/** Members injector of DiaryBackgroundsBottomSheet, implemented by the activity component (app.di.ActivityComponent). */
public interface DiaryInjector {
}
