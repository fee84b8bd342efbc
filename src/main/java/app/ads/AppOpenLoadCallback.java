/*
 * Receives the result of an app open ad load for its AppOpenManager. Either outcome clears the
 * loading flag, and a successful load also sets shouldShowAd.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorrodex.ad_managers.AppOpenManager;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        // On failure only the loading flag changes, so appOpenAd keeps whatever it held.
        this.manager.isLoadingAd = false;
    }

    @Override
    public void onAdLoaded(AppOpenAd p0) {
        super.onAdLoaded(p0);
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.isLoadingAd = false;
        appOpenManager.setShouldShowAd(true);
        Activity activity = this.manager.currentActivity;
        // If no Activity is current or it is finishing or destroyed, the new ad is not stored and
        // appOpenAd stays as it was.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        this.manager.appOpenAd = p0;
    }
}
