package com.selbero.ui.fragments.app_backgrounds;

import G7.l_2;

import com.fenrelix.core.bases.BaseViewModel;

public final class AppBackgroundsViewModel extends BaseViewModel {
    /**
     * Keeps no fields, so nothing built in this constructor is held afterwards.
     */
    public AppBackgroundsViewModel() {
        super();
        l_2.a(-1);
    }
}
