package ui.diaryfonts;

/** Members injector of DiaryFontsBottomSheet, implemented by the activity component (app.di.ActivityComponent). */
public interface DiaryFontsInjector {
}
