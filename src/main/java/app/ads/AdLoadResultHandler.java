/*
 * Decides which of a banner ad and a native ad is reported, through Kotlin ObjectRef cells the
 * handlers share with their creator. Each handler first marks its own state cell LOADED and then
 * reads currentState. Kinds 0 and 2 always deliver their ad, first destroying any competing ad
 * parked in adHolder when currentState already reads LOADED. Kinds 1 and 3 deliver only when
 * currentState is FAILED and otherwise park their ad in adHolder. Results reach onResult wrapped
 * in AdData tagged BANNER or NATIVE.
 */
package app.ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AdLoadResultHandler implements Function1 {
    /**
     * Parking slot for an ad that was not delivered at once. Kinds 0 and 2 empty it to null after
     * destroying its contents.
     */
    public final ObjectRef adHolder;
    public final ObjectRef state;
    public final ObjectRef currentState;
    // Selects which ad type loaded and how the competing ad is treated.
    public final int kind;
    public final Function1 onResult;

    /**
     * Both constructors set the same five fields; they differ only in the order of the onResult
     * and adHolder parameters.
     */
    public AdLoadResultHandler(ObjectRef state, ObjectRef currentState, Function1 onResult, ObjectRef adHolder, int kind) {
        this.kind = kind;
        this.state = state;
        this.currentState = currentState;
        this.onResult = onResult;
        this.adHolder = adHolder;
    }

    public AdLoadResultHandler(ObjectRef state, ObjectRef currentState, ObjectRef adHolder, Function1 onResult, int kind) {
        this.kind = kind;
        this.state = state;
        this.currentState = currentState;
        this.adHolder = adHolder;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object ad) {
        switch (this.kind) {
            case 0: {
                // Kind 0, banner: when currentState reads LOADED, a NativeAd waiting in adHolder
                // is destroyed and the slot is emptied, and the banner is delivered either way.
                // Example: holder carries a NativeAd and currentState is LOADED. destroy() runs,
                // the holder becomes null, and onResult receives AdData(ad, BANNER).
                AdState loaded = AdState.LOADED;
                this.state.element = loaded;
                if (this.currentState.element == loaded) {
                    ObjectRef holder = this.adHolder;
                    Object held = holder.element;
                    NativeAd nativeAd;
                    // A holder carrying anything other than a NativeAd, including null, is not
                    // destroyed but is still set to null below.
                    if (held instanceof NativeAd) {
                        nativeAd = (NativeAd) held;
                    } else {
                        nativeAd = null;
                    }

                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    holder.element = null;
                }

                AdData data = new AdData(ad, DisplayAdType.BANNER);
                this.onResult.invoke(data);
                break;
            }
            case 1: {
                // Kind 1, native: delivered only after a FAILED currentState. For LOADED, null or
                // any other state the ad is parked in adHolder and onResult is not called.
                AdState loaded = AdState.LOADED;
                this.state.element = loaded;
                if (this.currentState.element == AdState.FAILED) {
                    AdData data = new AdData(ad, DisplayAdType.NATIVE);
                    this.onResult.invoke(data);
                    break;
                }

                this.adHolder.element = ad;
                break;
            }
            case 2: {
                // Kind 2 mirrors kind 0 with the roles swapped. An AdView found in adHolder is
                // destroyed and dropped, and the native ad is delivered as NATIVE.
                AdState loaded = AdState.LOADED;
                this.state.element = loaded;
                if (this.currentState.element == loaded) {
                    ObjectRef holder = this.adHolder;
                    Object held = holder.element;
                    BaseAdView adView;
                    // Only an AdView is destroyed; any other held object is just cleared, with no
                    // destroy call.
                    if (held instanceof AdView) {
                        adView = (AdView) held;
                    } else {
                        adView = null;
                    }

                    if (adView != null) {
                        adView.destroy();
                    }

                    holder.element = null;
                }

                AdData data = new AdData(ad, DisplayAdType.NATIVE);
                this.onResult.invoke(data);
                break;
            }
            default: {
                // Any other kind mirrors kind 1 for a banner. It is delivered as BANNER only when
                // currentState is FAILED, and otherwise parked.
                AdState loaded = AdState.LOADED;
                this.state.element = loaded;
                if (this.currentState.element == AdState.FAILED) {
                    AdData data = new AdData(ad, DisplayAdType.BANNER);
                    this.onResult.invoke(data);
                    break;
                }

                this.adHolder.element = ad;
                break;
            }
        }

        // Every branch returns Unit.INSTANCE. The outcome is visible only through onResult and the
        // shared cells.
        return Unit.INSTANCE;
    }
}
