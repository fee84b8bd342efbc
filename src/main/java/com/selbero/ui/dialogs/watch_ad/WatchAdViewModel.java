/*
 * Wraps the given SettingsStore in a view model and exposes it through the repository field; the
 * constructor does no other work.
 */
package com.selbero.ui.dialogs.watch_ad;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class WatchAdViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public WatchAdViewModel(SettingsStore store) {
        super();
        this.repository = store;
    }
}
