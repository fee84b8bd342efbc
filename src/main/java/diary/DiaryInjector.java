package diary;

/** Members injector of DiaryBackgroundsFragment2, implemented by the activity component (app.di.ActivityComponent). */
public interface DiaryInjector {
}
