/*
 * Holds the mood pack screen's state: ad-gating flags, the selected index, and a StateFlow of the
 * pack number read from the settings store. loadData and selectPack each start work on the view
 * model's IO scope. selectPack attaches a UiActionHandler with the caller's callback to the job's
 * completion, which fires whether the job finishes, fails or is cancelled. canShowInterstitial
 * combines the repository's ad availability with the interstitialEnabled flag.
 */
package com.selbero.ui.activities.moods;

import androidx.lifecycle.ViewModelKt;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.prefs.SettingsStore;

import app.moods.packs.MoodFlagLambda;
import app.moods.packs.MoodIndexLambda;
import app.moods.packs.MoodPackFlowKt;

import app.data.DataSourceHolder;

import app.ui.handlers.UiActionHandler;

public final class MoodPacksViewModel extends BaseViewModel {

    public boolean rewardEarned;
    public final DataSourceHolder preferences;
    public boolean interstitialEnabled;
    public boolean rewardRequestAllowed;
    public int selectedIndex;
    public final StateFlow<Integer> state;

    public MoodPacksViewModel(SettingsStore datastore) {
        this.preferences = datastore;
        // Interstitials start allowed and rewardRequestAllowed starts true. A selectedIndex of -1
        // means nothing is selected.
        this.interstitialEnabled = true;
        this.rewardRequestAllowed = true;
        this.selectedIndex = -1;

        // Stored pack number shared as a state flow (-1 until loaded) while subscribed, stopping
        // 5 seconds after the last subscriber leaves.
        Flow<Integer> mapped = MoodPackFlowKt.moodPackFlow(datastore);
        this.state = FlowKt.stateIn(mapped, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), -1);
    }

    public final boolean canShowInterstitial() {
        // Both must hold: an ad loaded for the moods placement and interstitials still enabled;
        // the repository is queried first on every call.
        return AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.MOODS_INT) && this.interstitialEnabled;
    }

    public final void loadData(Function1 callback) {
        // MoodFlagLambda receives this view model and the caller's callback and runs on the IO
        // scope.
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new MoodFlagLambda(this, callback).invoke(cont));
    }

    public final void selectPack(int index, Function0 callback) {
        // The index goes to MoodIndexLambda on the IO scope, and the callback is wrapped in
        // UiActionHandler so it runs when that job completes.
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new MoodIndexLambda(this, index).invoke(cont)).invokeOnCompletion(new UiActionHandler(11,
                this, callback));
    }
}
