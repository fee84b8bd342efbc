/*
 * Wraps the given SettingsStore in a view model and exposes it through the DataSourceHolder-typed
 * repository field; building it starts no background work.
 */
package com.selbero.ui.activities.security_question;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class SecurityQuestionViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public SecurityQuestionViewModel(SettingsStore store) {
        super();
        this.repository = store;
    }
}
