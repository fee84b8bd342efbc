/*
 * Handles a failed ad load for one placement. Every branch does the same three things in the same
 * order. It logs the failure under a manager-specific tag, records FAILED for the placement in
 * AdsRepository, and then hands the fallback, display type, container and shimmer layout to
 * AdUtils.notifyAdFailed. The kind field only chooses the log tag and whether the argument is read
 * as AdData.
 */
package app.ads;

import ads.extensions.AdExtensionsKt;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;
import com.dorrodex.repositories.AdsRepository;

import app.ads.util.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadFailedHandler implements Function1 {
    public final AdPlacement placement;
    /**
     * Not invoked here; it is passed on unchanged to AdUtils.notifyAdFailed together with the view
     * references.
     */
    public final Function1 fallback;
    public final DisplayAdType displayType;
    public final ViewGroup container;
    public final ShimmerFrameLayout shimmerLayout;
    // Selects which ads manager's failure is being handled.
    public final int kind;

    public AdLoadFailedHandler(AdPlacement placement, Function1 fallback, DisplayAdType displayType, ViewGroup container, ShimmerFrameLayout shimmerLayout, int kind) {
        this.kind = kind;
        this.placement = placement;
        this.fallback = fallback;
        this.displayType = displayType;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final Object invoke(Object it) {
        // Kind 0 only joins the argument into the log line, so any value, including null, is
        // accepted. Kind 1 and every other value cast the argument to AdData first. For those
        // kinds, an argument of another type throws ClassCastException before the repository state
        // is touched.
        switch (this.kind) {
            case 0: {
                AdPlacement placement = this.placement;
                AdExtensionsKt.logDebug("BannerAdsManager->FailedAdMobBannerAd: " + placement + " : " + it);
                // The FAILED state is written before notifyAdFailed runs. Whatever that call
                // triggers therefore runs after the repository update.
                AdsRepository.INSTANCE.setAdState(placement, AdState.FAILED);
                AdUtils.notifyAdFailed(this.fallback, this.displayType, this.container, this.shimmerLayout);
                return Unit.INSTANCE;
            }
            case 1: {
                AdData data = (AdData) it;
                AdPlacement placement = this.placement;
                AdExtensionsKt.logDebug("BannerNativeAdsManager->FailedAdMobBannerNativeAd: " + placement + " : " + data);
                AdsRepository.INSTANCE.setAdState(placement, AdState.FAILED);
                AdUtils.notifyAdFailed(this.fallback, this.displayType, this.container, this.shimmerLayout);
                return Unit.INSTANCE;
            }
            default: {
                AdData data = (AdData) it;
                AdPlacement placement = this.placement;
                AdExtensionsKt.logDebug("NativeBannerAdsManager->FailedAdMobNativeBannerAd: " + placement + " : " + data);
                AdsRepository.INSTANCE.setAdState(placement, AdState.FAILED);
                AdUtils.notifyAdFailed(this.fallback, this.displayType, this.container, this.shimmerLayout);
                return Unit.INSTANCE;
            }
        }
    }
}
