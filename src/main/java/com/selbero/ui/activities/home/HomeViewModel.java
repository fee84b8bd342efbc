/*
 * Holds the settings store and alarm scheduler given to its constructor for home-screen
 * coroutines, and reports whether the home-tab interstitial is available by asking the shared
 * AdsRepository.
 */
package com.selbero.ui.activities.home;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.services.alarm_manager.AndroidAlarmScheduler;

import app.data.DataSourceHolder;
import app.prefs.SettingsStore;

public final class HomeViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public final AndroidAlarmScheduler alarmScheduler;

    public HomeViewModel(SettingsStore settingsStore, AndroidAlarmScheduler androidAlarmScheduler) {
        this.repository = settingsStore;
        this.alarmScheduler = androidAlarmScheduler;
    }

    /**
     * Asks AdsRepository.INSTANCE on every call; this model keeps no copy of the answer.
     */
    public final boolean isHomeInterstitialAvailable() {
        return AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.HOME_TAB_INT);
    }
}
