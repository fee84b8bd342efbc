/*
 * Clears the stored interstitial or rewarded ad for one placement by setting it to null in
 * AdsRepository, then runs the optional onComplete callback.
 */
package app.ads;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdSetterAction implements Function0 {
    public final AdPlacement placement;
    // 0 clears the interstitial ad, anything else clears the rewarded ad.
    public final int kind;
    public final Function0 onComplete;

    public AdSetterAction(AdPlacement placement, Function0 onComplete, int kind) {
        this.kind = kind;
        this.placement = placement;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // The repository is cleared before onComplete runs, so the callback always sees the
        // placement's ad already set to null. A null onComplete only skips the callback.
        switch (this.kind) {
            case 0: {
                AdsRepository.INSTANCE.setInterstitialAd(null, this.placement);
                Function0 onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                AdsRepository.INSTANCE.setRewardedVideoAd(null, this.placement);
                Function0 onComplete = this.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
