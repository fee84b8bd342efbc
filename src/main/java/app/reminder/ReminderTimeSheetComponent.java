package app.reminder;

/**
 * Injector of ReminderTimeSheetState, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface ReminderTimeSheetComponent {
}
