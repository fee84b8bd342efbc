package app.calendar;

/** Members injector of CalendarFragment, implemented by the activity component (app.di.ActivityComponent). */
public interface CalendarInjector {
}
