/*
 * View model that declares no fields or methods beyond what BaseViewModel provides.
 */
package com.selbero.ui.fragments.app_backgrounds;

import kotlinx.coroutines.flow.StateFlowKt;

import com.fenrelix.core.bases.BaseViewModel;

public final class AppBackgroundsViewModel extends BaseViewModel {
    public AppBackgroundsViewModel() {
        super();
        StateFlowKt.MutableStateFlow(-1);
    }
}
