/*
 * View model that holds a diary store, two listeners, the settings store and a state flow for the
 * selected day. Its constructor launches the diary data load on the IO path and passes itself, so
 * the load job works on these fields.
 */
package com.selbero.ui.activities.write_diary;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.ads.util.BackspaceListener;
import app.ads.util.DiaryStore;

import app.prefs.SettingsStore;

import app.data.DataSourceHolder;

import app.diary.callbacks.LoadDiaryDataKt;
import app.diary.callbacks.WriteDiaryListener;

public final class WriteDiaryViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public final WriteDiaryListener reminderRepository;
    public final BackspaceListener settingsRepository;
    public final DiaryStore diaryRepository;
    public final MutableStateFlow<Integer> selectedDayFlow;
    public WriteDiaryViewModel(DiaryStore diaryStore, BackspaceListener settingsStore, WriteDiaryListener reminderRepository, SettingsStore store) {
        super();
        this.diaryRepository = diaryStore;
        this.settingsRepository = settingsStore;
        this.reminderRepository = reminderRepository;
        this.repository = store;
        // The flow holds -1 until something publishes a day into it.
        this.selectedDayFlow = StateFlowKt.MutableStateFlow(-1);
        // Launched last, after every field is assigned, because the load job receives this
        // instance and may read any of them.
        ContextExtensionsKt.launchIO(this, (scope, continuation) -> LoadDiaryDataKt.LoadDiaryData(this, continuation));
    }
}
