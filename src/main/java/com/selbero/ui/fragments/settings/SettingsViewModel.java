package com.selbero.ui.fragments.settings;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

/**
 * Settings tab view model; it keeps only the settings store, read by the premium and timer jobs.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final SettingsStore settingsStore;

    public SettingsViewModel(SettingsStore settingsStore) {
        super();
        this.settingsStore = settingsStore;
    }
}
