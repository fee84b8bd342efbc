/*
 * View model for a calendar that keeps two listeners, the settings store and an app repository. It
 * exposes entries and events as two separate Resource state flows. Nothing is loaded in the
 * constructor. Both flows start as Resource.Loading(false) and stay there until other code
 * publishes into them.
 */
package com.selbero.ui.fragments.calendar;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.utils.Resource;

import app.ads.util.BackspaceListener;

import app.prefs.SettingsStore;
import app.prefs.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import app.data.DataSourceHolder;

import app.diary.callbacks.WriteDiaryListener;

public final class CalendarViewModel extends BaseViewModel {
    public final WriteDiaryListener settingsRepository;
    public final DataSourceHolder repository;
    public final BackspaceListener reminderRepository;
    public final AppRepository appRepository;
    public final MutableStateFlow<Resource> entriesState;
    public final MutableStateFlow<Resource> eventsState;
    /** The running day and month loaders; a new day or month cancels the one before. */
    public kotlinx.coroutines.Job dayJob, monthJob;

    public CalendarViewModel(WriteDiaryListener writeDiaryListener, SettingsStore store, BackspaceListener appReminderReceiver, AppRepository appRepository) {
        super();
        // When appRepository is null, construction fails at once with an exception that names that
        // parameter.
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");

        this.settingsRepository = writeDiaryListener;
        this.repository = store;
        this.reminderRepository = appReminderReceiver;
        this.appRepository = appRepository;
        // Entries and events get separate flows, so each can move from loading to its own result
        // without waiting on the other.
        this.entriesState = StateFlowKt.MutableStateFlow(new Resource.Loading(false));
        this.eventsState = StateFlowKt.MutableStateFlow(new Resource.Loading(false));
    }
}
