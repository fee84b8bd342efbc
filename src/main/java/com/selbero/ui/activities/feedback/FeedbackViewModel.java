/*
 * Keeps the settings store, held under its DataSourceHolder type, and the diary mapper from its
 * constructor as public final fields for the feedback work that FeedbackActivity.setTheme
 * launches.
 */
package com.selbero.ui.activities.feedback;

import app.data.DataSourceHolder;
import app.mapper.DiaryMapper;
import app.prefs.SettingsStore;

import com.fenrelix.core.bases.BaseViewModel;

public final class FeedbackViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public final DiaryMapper logger;

    public FeedbackViewModel(SettingsStore settingsStore, DiaryMapper diaryMapper) {
        this.repository = settingsStore;
        this.logger = diaryMapper;
    }
}
