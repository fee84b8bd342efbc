/*
 * Adapts the interstitial load callback to two caller functions, and every log line names the ad
 * placement. A failure is written to the context log together with the error message and to the
 * debug log, and then only the message string reaches onFailed. A success is logged and the loaded
 * InterstitialAd itself reaches onLoaded.
 */
package app.ads.callbacks;

import ads.extensions.AdExtensionsKt;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorrodex.enums.AdPlacement;

import app.ads.AdLoadResultHandler2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdPlacement placement;
    public final Function1 onLoaded;
    public final Context context;
    public final Function1 onFailed;

    /**
     * Both handlers are stored as Function1 and invoked without a null check, so neither may be
     * null.
     */
    public InterstitialLoadCallback(Context context, AdPlacement placement, AdLoadResultHandler2 onLoaded, AdLoadResultHandler2 onFailed) {
        this.placement = placement;
        this.onLoaded = onLoaded;
        this.context = context;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null error throws here, before anything is logged or any handler runs.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = loadAdError.getMessage();
        AdPlacement placement = this.placement;
        String text = "failed interstitial ad: " + placement + " : " + message;
        AdExtensionsKt.log(this.context, text);
        AdExtensionsKt.logDebug("InterstitialAdsManager->FailedAdMobInterstitialAd: " + placement);
        this.onFailed.invoke(loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdExtensionsKt.logDebug("InterstitialAdsManager->LoadedAdMobInterstitialAd: " + this.placement);
        this.onLoaded.invoke(interstitialAd);
    }
}
