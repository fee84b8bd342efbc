/*
 * Wraps the given SettingsStore in a view model and exposes it through the repository field; the
 * constructor does no other work.
 */
package com.selbero.ui.bottom_sheets.reminder_phrase;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class DordeToViewModel extends BaseViewModel {
    public final DataSourceHolder repository;

    public DordeToViewModel(SettingsStore store) {
        super();
        this.repository = store;
    }
}
