/*
 * View model shared by the diary background screens. It holds the settings store, plain selection
 * fields and a selected-index state flow, which the fragment reads when checking a choice.
 * isLoaded starts true, isChanged starts false, and both selectedIndex and the flow start at -1.
 */
package com.selbero.ui.fragments.diary_backgrounds;


import kotlinx.coroutines.flow.StateFlowKt;

import com.fenrelix.core.bases.BaseViewModel;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

public final class DiaryBackgroundsViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public boolean isLoaded;
    public int selectedIndex;
    public boolean isChanged;
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> selectedIndexFlow;
    public DiaryBackgroundsViewModel(SettingsStore store) {
        super();
        this.repository = store;
        this.isLoaded = true;
        this.selectedIndex = -1;
        this.selectedIndexFlow = StateFlowKt.MutableStateFlow(-1);
    }

}
