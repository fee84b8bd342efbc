package com.selbero.ui.activities.moods;

import A5.D_2;

import D7.B_2;
import D7.k0_2;
import D7.q0_2;

import G7.G_2;
import G7.K_2;
import G7.S_2;
import G7.T_2;
import G7.a0_2;
import G7.d0_2;
import G7.l_2;

import K7.d_2;
import K7.e_2;

import androidx.lifecycle.ViewModelKt;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import prefs.PreferenceDefaults;
import app.prefs.SettingsStore;

import app.moods.packs.MoodFlagLambda;
import app.moods.packs.MoodIndexLambda;

import app.data.DataSourceHolder;

import flows.PreferenceMapFlow;

import app.ui.handlers.UiActionHandler;

/**
 * Holds the ad flags for the mood packs screen and the stored value shared as state.
 */
public final class MoodPacksViewModel extends BaseViewModel {

    public boolean rewardEarned;
    public final DataSourceHolder preferences;
    public boolean interstitialEnabled;
    public boolean rewardGranted;
    public int selectedIndex;
    public final K_2 state;

    public MoodPacksViewModel(SettingsStore datastore) {
        this.preferences = datastore;
        // Interstitials start allowed and rewardGranted starts true. A selectedIndex of -1 means
        // nothing is selected.
        this.interstitialEnabled = true;
        this.rewardGranted = true;
        this.selectedIndex = -1;

        // Stored value mapped on the IO dispatcher and shared as a state flow (-1 until loaded)
        // while subscribed, stopping 5 seconds after the last subscriber leaves.
        Flow data = datastore.dataStore.getData();
        PreferenceDefaults fallback = new PreferenceDefaults(3, null, 22);
        D_2 safeData = new D_2(data, fallback, 1);
        PreferenceMapFlow mapped = new PreferenceMapFlow(safeData, 24);
        e_2 defaultScheduler = D7.K_2.a;
        Flow upstream = l_2.l(mapped, d_2.a);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        a0_2 started = new a0_2(5000L, Long.MAX_VALUE);
        // Readers see -1 until the first stored value arrives, so -1 must not be used as a real
        // index.
        Integer initialValue = -1;
        S_2 sharing = l_2.f(upstream, 1);
        d0_2 mutableState = l_2.a(initialValue);
        CoroutineStart start = started.equals(T_2.a) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        G_2 sharingBlock = new G_2(started, (Flow) sharing.b, mutableState, initialValue, null);
        CoroutineContext context = B_2.p(viewModelScope, (CoroutineContext) sharing.d);
        D7.a_2 coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new k0_2(context, sharingBlock);
        } else {
            coroutine = new q0_2(context, true);
        }
        coroutine.c0(start, coroutine, sharingBlock);
        this.state = new K_2(mutableState);
    }

    public final boolean canShowInterstitial() {
        // Both conditions are required. An available ad is still skipped after a rewarded ad
        // cleared interstitialEnabled.
        return AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.MOODS_INT) && this.interstitialEnabled;
    }

    public final void loadData(s7.l_2 callback) {
        // Runs on the IO dispatcher in the view model scope and hands the callback to the
        // coroutine.
        ContextExtensionsKt.launchIO(this, new MoodFlagLambda(this, callback, null));
    }

    public final void loadMoods(int index, s7.a_2 callback) {
        // The completion handler runs when the job ends, whether it finished, failed or was
        // cancelled.
        ContextExtensionsKt.launchIO(this, new MoodIndexLambda(this, index, null)).invokeOnCompletion(new UiActionHandler(11,
                this, callback));
    }
}
