/*
 * Keeps an AppOpenManager in step with its app open ad's full-screen lifecycle. Showing marks the
 * ad as on screen, turns off shouldShowAd and records the current Activity class, while dismissal
 * or a failure to show clears the ad and starts the next load.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorrodex.ad_managers.AppOpenManager;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad and showing flag are cleared before fetchAd runs, so the manager holds no old ad
        // while the next one loads.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.fetchAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.manager.isShowingAd = true;
        this.manager.setShouldShowAd(false);
        Activity activity = this.manager.currentActivity;
        // Records the showing Activity's class name, or null when no Activity is current.
        this.manager.setAdShownScreen(activity != null ? activity.getClass().getName() : null);
    }
}
