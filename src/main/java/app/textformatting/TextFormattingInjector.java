package app.textformatting;

/** Members injector of TextFormattingBottomSheet, implemented by the activity component (app.di.ActivityComponent). */
public interface TextFormattingInjector {
}
