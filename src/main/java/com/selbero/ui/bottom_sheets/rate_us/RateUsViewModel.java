/*
 * Wraps the given SettingsStore in a view model and exposes it through the repository field; the
 * constructor does no other work.
 */
package com.selbero.ui.bottom_sheets.rate_us;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class RateUsViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public RateUsViewModel(SettingsStore store) {
        super();
        this.repository = store;
    }
}
