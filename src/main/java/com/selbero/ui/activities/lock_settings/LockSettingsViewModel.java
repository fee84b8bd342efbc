/*
 * Keeps the settings store given to its constructor as the preferences field of the lock settings
 * view model.
 */
package com.selbero.ui.activities.lock_settings;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class LockSettingsViewModel extends BaseViewModel {

    public final DataSourceHolder preferences;

    public LockSettingsViewModel(SettingsStore settingsStore) {
        this.preferences = settingsStore;
    }

}
