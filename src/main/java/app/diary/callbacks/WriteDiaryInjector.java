package app.diary.callbacks;

/** Members injector of WriteDiary, implemented by the activity component (app.di.ActivityComponent). */
public interface WriteDiaryInjector {
}
