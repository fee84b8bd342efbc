/*
 * Wraps the given SettingsStore in a view model and exposes it through the repository field; the
 * constructor starts no work at all.
 */
package com.selbero.ui.bottom_sheets.reminder_time;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class ReminderTimeViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public ReminderTimeViewModel(SettingsStore store) {
        super();
        this.repository = store;
    }
}
