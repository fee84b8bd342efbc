package app.diary.listing;

/** Members injector of DiaryListingFragment, implemented by the activity component (app.di.ActivityComponent). */
public interface DiaryListingInjector {
}
