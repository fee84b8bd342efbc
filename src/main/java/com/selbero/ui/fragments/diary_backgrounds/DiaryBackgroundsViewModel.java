package com.selbero.ui.fragments.diary_backgrounds;

import G7.d0_2;
import G7.l_2;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class DiaryBackgroundsViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public boolean isLoaded;
    public int selectedIndex;
    public boolean isChanged;
    public final d0_2 selectedIndexFlow;
    public DiaryBackgroundsViewModel(SettingsStore store) {
        super();
        this.repository = store;
        // isLoaded starts true and both selectedIndex and selectedIndexFlow start from -1; the
        // fragment reads the flow's value as a Number.
        this.isLoaded = true;
        this.selectedIndex = -1;
        this.selectedIndexFlow = l_2.a(-1);
    }

}
