package app.settings;

/** Members injector of SettingsFragment, implemented by the fragment component (app.di.ActivityComponent). */
public interface SettingsComponent {
}
