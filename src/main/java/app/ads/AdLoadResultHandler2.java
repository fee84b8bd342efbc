/*
 * Handles ad load results for one placement, chosen by kind. It writes the outcome into the shared
 * AdsRepository and then passes the same argument to an optional callback. Kinds 0 and 2 store a
 * loaded rewarded or interstitial ad, 1 and 3 only record FAILED, and 4 or any other value stores
 * an AdData display ad. Every loaded path also marks the placement LOADED. The repository is
 * updated first, so a callback that reads this placement already sees the new ad and state.
 */
package app.ads;

import ads.extensions.AdExtensionsKt;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;
import com.dorrodex.models.AdData;
import com.dorrodex.repositories.AdsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadResultHandler2 implements Function1 {
    /**
     * Any value outside 0 to 4, negative ones included, takes the default display-ad branch.
     */
    public final int kind;
    public final AdPlacement placement;
    /**
     * May be null. The repository is still updated, and only the forwarding step is skipped.
     */
    public final Function1 callback;

    public AdLoadResultHandler2(AdPlacement adPlacement, Function1 function1, int i) {
        this.kind = i;
        this.placement = adPlacement;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The ad is stored before the state becomes LOADED, so a later read that sees
                // LOADED also finds the ad.
                AdsRepository.INSTANCE.setRewardedVideoAd(obj, this.placement);
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.LOADED);
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(obj);
                }
                return Unit.INSTANCE;
            case 1:
                // Nothing is stored on failure, and the loader's argument is forwarded to the
                // callback unchanged.
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.FAILED);
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(obj);
                }
                return Unit.INSTANCE;
            case 2:
                AdsRepository.INSTANCE.setInterstitialAd(obj, this.placement);
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.LOADED);
                Function1 function13 = this.callback;
                if (function13 != null) {
                    function13.invoke(obj);
                }
                return Unit.INSTANCE;
            case 3:
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.FAILED);
                Function1 function14 = this.callback;
                if (function14 != null) {
                    function14.invoke(obj);
                }
                return Unit.INSTANCE;
            case 4:
                // The argument must be an AdData, otherwise the cast throws ClassCastException
                // before any repository change.
                AdData adData = (AdData) obj;
                AdExtensionsKt.logDebug("BannerNativeAdsManager->LoadedAdMobBannerNativeAd: " + this.placement);
                AdsRepository.INSTANCE.setDisplayAd(adData, this.placement);
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.LOADED);
                Function1 function15 = this.callback;
                if (function15 != null) {
                    function15.invoke(adData);
                }
                return Unit.INSTANCE;
            default:
                AdData adData2 = (AdData) obj;
                // Same steps as kind 4; only the debug log text differs.
                AdExtensionsKt.logDebug("NativeBannerAdsManager->LoadedAdMobNativeBannerAd: " + this.placement);
                AdsRepository.INSTANCE.setDisplayAd(adData2, this.placement);
                AdsRepository.INSTANCE.setAdState(this.placement, AdState.LOADED);
                Function1 function16 = this.callback;
                if (function16 != null) {
                    function16.invoke(adData2);
                }
                return Unit.INSTANCE;
        }
    }
}
