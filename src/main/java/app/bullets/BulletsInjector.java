package app.bullets;

/** Members injector of BulletsBottomSheet, implemented by the activity component (app.di.ActivityComponent). */
public interface BulletsInjector {
}
