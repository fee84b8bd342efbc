/*
 * Routes full-screen ad events by a mode fixed at construction: the two-function constructor gives
 * mode 0 or 1, and the mediation constructor gives mode 2. In modes 0 and 1 the callback function
 * runs when the ad is dismissed or fails to show, and target runs on a click when it is non-null.
 * Mode 2 forwards showing and dismissal to the MediationInterstitialListener, passing the adapter.
 * Each switch sends any unlisted mode to its default branch.
 */
package app.ads.callbacks;

import ads.extensions.AdExtensionsKt;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Modes 0 and 1 act the same except that 0 also writes a debug log line on a show failure; any
     * other value falls into the default branches, which treat the fields as the mediation pair on
     * dismissal.
     */
    public final int mode;
    public final Object target;
    public final Object callback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                ((Function0) callback).invoke();
                break;
            case 1:
                ((Function0) callback).invoke();
                break;
            default:
                ((MediationInterstitialListener) callback).onAdClosed((AbstractAdViewAdapter) target);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0:
                super.onAdClicked();
                Function0 onClicked = (Function0) target;
                if (onClicked != null) {
                    onClicked.invoke();
                }
                break;
            case 1:
                super.onAdClicked();
                Function0 onRewardedClicked = (Function0) target;
                if (onRewardedClicked != null) {
                    onRewardedClicked.invoke();
                }
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 2:
                ((MediationInterstitialListener) callback).onAdOpened((AbstractAdViewAdapter) target);
                break;
            default:
                super.onAdShowedFullScreenContent();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                super.onAdFailedToShowFullScreenContent(p0);
                AdExtensionsKt.logDebug("InterstitialAdsManager->showAdmobInterstitialAd->onAdFailedToShowFullScreenContent:" + p0.getMessage());
                ((Function0) callback).invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                super.onAdFailedToShowFullScreenContent(p0);
                ((Function0) callback).invoke();
                break;
            default:
                // In mode 2 only the base class sees a show failure; the mediation listener is not
                // told of it.
                super.onAdFailedToShowFullScreenContent(p0);
                break;
        }
    }

    public FullScreenCallback(AbstractAdViewAdapter target, MediationInterstitialListener callback) {
        this.mode = 2;
        this.target = target;
        this.callback = callback;
    }

    /**
     * mode must be 0 or 1; with any other value a dismissal casts the Function0 held in callback
     * to MediationInterstitialListener and throws ClassCastException.
     */
    public FullScreenCallback(Function0 interstitialOnNextAction, Function0 onAdShow, int mode) {
        this.mode = mode;
        this.target = interstitialOnNextAction;
        this.callback = onAdShow;
    }
}
