/*
 * Coordinates two ads loaded side by side through three ObjectRef cells shared between callbacks:
 * this ad's state, the other ad's state and the other ad's object. Kind 0 reports failure with the
 * BANNER type and delivers the other ad tagged NATIVE, and the default kind swaps the two types.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;

import app.ads.util.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// Marks this ad as failed; if the other ad failed too the failure is reported, if it loaded it is delivered instead.
public final class AdStateListener implements Function1 {
    public final int kind;
    /**
     * This ad's own state, written FAILED on every call.
     */
    public final Ref.ObjectRef stateHolder;
    /**
     * The other ad's state. It is only read here, and it picks between reporting failure,
     * delivering the other ad, or doing nothing.
     */
    public final Ref.ObjectRef stateRef;
    public final Function1 onShown;
    public final ViewGroup container;
    public final ShimmerFrameLayout shimmerLayout;
    public final Function1 onLoaded;
    /**
     * Read at call time, so it must already hold the other ad's object by the time that ad's state
     * reads LOADED.
     */
    public final Ref.ObjectRef dataHolder;

    public AdStateListener(Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Function1 function1, ViewGroup viewGroup, ShimmerFrameLayout shimmerFrameLayout, Function1 function12, Ref.ObjectRef objectRef3, int i) {
        this.kind = i;
        this.stateHolder = objectRef;
        this.stateRef = objectRef2;
        this.onShown = function1;
        this.container = viewGroup;
        this.shimmerLayout = shimmerFrameLayout;
        this.onLoaded = function12;
        this.dataHolder = objectRef3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdState adState = AdState.FAILED;
                this.stateHolder.element = adState;
                // If the other state is neither FAILED nor LOADED, for example still loading, this
                // call changes only stateHolder and returns.
                if (this.stateRef.element == adState) {
                    AdUtils.notifyAdFailed(this.onShown, DisplayAdType.BANNER, this.container, this.shimmerLayout);
                } else if (this.stateRef.element == AdState.LOADED) {
                    // The delivered AdData is tagged with the other ad's type, not the type of the
                    // ad that just failed.
                    this.onLoaded.invoke(new AdData(this.dataHolder.element, DisplayAdType.NATIVE));
                }
                return Unit.INSTANCE;
            default:
                AdState adState2 = AdState.FAILED;
                this.stateHolder.element = adState2;
                if (this.stateRef.element == adState2) {
                    AdUtils.notifyAdFailed(this.onShown, DisplayAdType.NATIVE, this.container, this.shimmerLayout);
                } else if (this.stateRef.element == AdState.LOADED) {
                    this.onLoaded.invoke(new AdData(this.dataHolder.element, DisplayAdType.BANNER));
                }
                return Unit.INSTANCE;
        }
    }
}
