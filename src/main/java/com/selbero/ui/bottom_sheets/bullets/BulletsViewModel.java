/*
 * View model for a chooser that keeps the settings store plus plain mutable selection state:
 * isEnabled starts true, isChanged starts false and selectedIndex starts at -1.
 */
package com.selbero.ui.bottom_sheets.bullets;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class BulletsViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public boolean isEnabled;
    public boolean isChanged;
    public int selectedIndex;
    public BulletsViewModel(SettingsStore store) {
        super();
        this.repository = store;
        this.isEnabled = true;
        this.selectedIndex = -1;
    }
}
