package com.selbero.ui.fragments.listing;

import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.utils.Resource;

import app.ads.util.BackspaceListener;
import app.prefs.AppRepository;
import app.prefs.SettingsStore;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Diary listing: the diaries in the saved sort order, as a loading state. */
public final class DiaryListingViewModel extends BaseViewModel {
    public final BackspaceListener repository;
    public final SettingsStore navigator;
    public final AppRepository appRepository;
    public final MutableStateFlow<Resource> loadingState = StateFlowKt.MutableStateFlow(new Resource.Loading(false));
    /** The collection of the Room flow in the shown order; a new sort order replaces it. */
    public Job diariesJob;

    public DiaryListingViewModel(BackspaceListener repository, SettingsStore navigator, AppRepository appRepository) {
        super();
        this.repository = repository;
        this.navigator = navigator;
        this.appRepository = appRepository;
    }
}
