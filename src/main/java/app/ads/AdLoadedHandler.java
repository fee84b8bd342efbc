/*
 * Handles a successful ad load for one placement. The ad is wrapped in AdData with the configured
 * type and stored in AdsRepository as the placement's display ad. The placement is then marked
 * LOADED, and the optional onLoaded callback receives the same AdData instance. Kind 0 and every
 * other kind run identical steps and differ only in the log tag.
 */
package app.ads;

import ads.extensions.AdExtensionsKt;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;
import com.dorrodex.repositories.AdsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadedHandler implements Function1 {
    public final AdPlacement placement;
    public final DisplayAdType adType;
    // Selects which ads manager's load is being handled.
    public final int kind;
    public final Function1 onLoaded;

    public AdLoadedHandler(AdPlacement placement, DisplayAdType adType, Function1 onLoaded, int kind) {
        this.kind = kind;
        this.placement = placement;
        this.adType = adType;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object ad) {
        switch (this.kind) {
            case 0: {
                AdPlacement placement = this.placement;
                AdExtensionsKt.logDebug("NativeAdsManager->LoadedAdMobNativeAd: " + placement);
                AdData data = new AdData(ad, this.adType);
                AdsRepository repository = AdsRepository.INSTANCE;
                // The ad is stored before the state becomes LOADED, so the placement is never
                // marked LOADED by this handler without its ad already set.
                repository.setDisplayAd(data, placement);
                repository.setAdState(placement, AdState.LOADED);
                Function1 onLoaded = this.onLoaded;
                // A null onLoaded still leaves the repository updated; only the callback is
                // skipped.
                if (onLoaded != null) {
                    onLoaded.invoke(data);
                }
                return Unit.INSTANCE;
            }
            default: {
                AdPlacement placement = this.placement;
                AdExtensionsKt.logDebug("BannerAdsManager->LoadedAdMobBannerAd: " + placement);
                AdData data = new AdData(ad, this.adType);
                AdsRepository repository = AdsRepository.INSTANCE;
                repository.setDisplayAd(data, placement);
                repository.setAdState(placement, AdState.LOADED);
                Function1 onLoaded = this.onLoaded;
                if (onLoaded != null) {
                    onLoaded.invoke(data);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
