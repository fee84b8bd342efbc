/*
 * Holds only the SettingsStore given at construction, in the public repository field typed as
 * DataSourceHolder.
 */
package com.selbero.ui.activities.reminder_settings;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class ReminderSettingsViewModel extends BaseViewModel {
    public final DataSourceHolder repository;

    public ReminderSettingsViewModel(SettingsStore settingsStore) {
        repository = settingsStore;
    }
}
