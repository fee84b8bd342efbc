/*
 * Holds the insights screen's data as state flows that a view can collect: a selected position, a
 * list of strings and three counters. The constructor stores its three collaborators and then
 * starts two loaders through launchIO, each handed this view model. Until something writes to
 * them, the counters read 0 and the list is empty.
 */
package com.selbero.ui.fragments.insights;

import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.StreakCalculator;

import java.util.List;

import app.ads.util.BackspaceListener;
import app.data.DataSourceHolder;
import app.insights.LoadDiariesCoroutine;
import app.insights.LoadInsightsCoroutine;
import app.prefs.SettingsStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Insights: entry count, days written, best streak and the moods of all entries, plus the
 * selected mood pack; both loads start with the view model.
 */
public final class InsightsViewModel extends BaseViewModel {
    public final BackspaceListener repository;
    public final StreakCalculator streakCalculator;
    /**
     * Declared as DataSourceHolder but filled with the SettingsStore the constructor receives.
     */
    public final DataSourceHolder navigator;
    public final MutableStateFlow<Integer> selectedPosition = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<List<String>> insights = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    public final MutableStateFlow<Integer> dayCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> streakDays = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> bestStreak = StateFlowKt.MutableStateFlow(0);

    public InsightsViewModel(BackspaceListener repository, StreakCalculator streakCalculator, SettingsStore navigator) {
        super();
        this.repository = repository;
        this.streakCalculator = streakCalculator;
        this.navigator = navigator;
        // Runs only after every field is set; launching earlier would hand the loaders a view
        // model whose repository, calculator and navigator are still null.
        ContextExtensionsKt.launchIO(this, (scope, continuation) -> new LoadDiariesCoroutine(this).load(continuation));
        ContextExtensionsKt.launchIO(this, (scope, continuation) -> new LoadInsightsCoroutine(this).load(continuation));
    }
}
