/*
 * Process-wide cache of loaded ad objects and load states keyed by AdPlacement. Ads are kept as
 * untyped Object values in four separate maps, one per ad format, plus a single app-open manager
 * slot. Each setter stores a non-null ad and removes the entry on null, so the matching
 * availability check simply tracks presence. The state map is written through setAdState and
 * consulted by shouldLoadAd to avoid duplicate requests. removeAds empties the four ad maps and
 * destroys the app-open manager.
 */
package com.dorrodex.repositories;

import androidx.annotation.Keep;

import com.dorrodex.ad_managers.AppOpenManager;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AdsRepository {
    /**
     * Single shared instance; all data lives in static fields, so every reference sees the same
     * cache.
     */
    public static final AdsRepository INSTANCE = new AdsRepository();
    /**
     * Typed as Object; getAppOpenAd hands it back only when it is an AppOpenManager.
     */
    private static Object appOpenAdManager;

    /**
     * Absent keys read as INITIAL through getAdState.
     */
    private static final Map<AdPlacement, AdState> adStateMap = new LinkedHashMap<>();

    private static final Map<AdPlacement, Object> interstitialAds = new LinkedHashMap<>();

    private static final Map<AdPlacement, Object> rewardedInterstitialAds = new LinkedHashMap<>();

    private static final Map<AdPlacement, Object> rewardedVideoAds = new LinkedHashMap<>();

    private static final Map<AdPlacement, Object> displayAds = new LinkedHashMap<>();

    private AdsRepository() {}

    // AppOpen Ad
    public final AppOpenManager getAppOpenAd() {
        Object obj = appOpenAdManager;
        // Any value that is not an AppOpenManager, including null, yields null here.
        return obj instanceof AppOpenManager ? (AppOpenManager) obj : null;
    }

    public final boolean isAppOpenAdAvailable() {
        // Checks presence, not type, so a stored object of another class reports true while
        // getAppOpenAd returns null.
        return appOpenAdManager != null;
    }

    public final void setAppOpenAd(Object appOpenAdManager) {
        AdsRepository.appOpenAdManager = appOpenAdManager;
    }

    // Interstitial Ads
    public final Object getInterstitialAd(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return interstitialAds.get(adPlacement);
    }

    public final boolean isInterstitialAdAvailable(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return getInterstitialAd(adPlacement) != null;
    }

    public final void setInterstitialAd(Object interstitialAd, AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        // Null deletes the entry rather than storing null, which keeps isInterstitialAdAvailable
        // equivalent to a key check.
        if (interstitialAd != null) interstitialAds.put(adPlacement, interstitialAd);
        else interstitialAds.remove(adPlacement);
    }

    // Rewarded Interstitial Ads
    public final Object getRewardedInterstitialAd(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return rewardedInterstitialAds.get(adPlacement);
    }

    public final boolean isRewardedInterstitialAdAvailable(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return getRewardedInterstitialAd(adPlacement) != null;
    }

    public final void setRewardedInterstitialAd(Object rewardedInterstitialAd, AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        if (rewardedInterstitialAd != null) rewardedInterstitialAds.put(adPlacement, rewardedInterstitialAd);
        else rewardedInterstitialAds.remove(adPlacement);
    }

    // Rewarded Video Ads
    public final Object getRewardedVideoAd(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return rewardedVideoAds.get(adPlacement);
    }

    public final boolean isRewardedVideoAdAvailable(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return getRewardedVideoAd(adPlacement) != null;
    }

    public final void setRewardedVideoAd(Object rewardedVideoAd, AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        if (rewardedVideoAd != null) rewardedVideoAds.put(adPlacement, rewardedVideoAd);
        else rewardedVideoAds.remove(adPlacement);
    }

    // Display Ads (Native/Banner)
    public final Object getDisplayAd(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return displayAds.get(adPlacement);
    }

    public final boolean isDisplayAdAvailable(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return getDisplayAd(adPlacement) != null;
    }

    public final void setDisplayAd(Object displayAd, AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        if (displayAd != null) displayAds.put(adPlacement, displayAd);
        else displayAds.remove(adPlacement);
    }

    // Global cleanup
    public final void removeAds() {
        interstitialAds.clear();
        rewardedInterstitialAds.clear();
        rewardedVideoAds.clear();
        displayAds.clear();

        // destroyAd is called on the manager before the slot is cleared, since afterwards nothing
        // here still references it. Placement states in adStateMap are left unchanged.
        AppOpenManager mgr = getAppOpenAd();
        if (mgr != null) mgr.destroyAd();
        appOpenAdManager = null;
    }

    public final boolean shouldLoadAd(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        // Returns false while a load is in flight or a result is cached; INITIAL, FAILED and
        // SHOWED return true. Example: a placement never set reads INITIAL, so the first call is
        // true; after setAdState(p, LOADING) it is false until the state moves on.
        if (getAdState(adPlacement) == AdState.LOADING) return false;
        else return getAdState(adPlacement) != AdState.LOADED;
    }

    public final void setAdState(AdPlacement adPlacement, AdState state) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        Intrinsics.checkNotNullParameter(state, "state");
        // Overwrites any earlier state; no transition order is enforced, so LOADED may directly
        // follow INITIAL.
        adStateMap.put(adPlacement, state);
    }

    public final AdState getAdState(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        AdState state = adStateMap.get(adPlacement);
        // Missing entries default to INITIAL without being stored.
        return state == null ? AdState.INITIAL : state;
    }
}
