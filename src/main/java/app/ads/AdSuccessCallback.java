/*
 * Turns a no-argument event into a call of an optional one-argument callback with an AdData that
 * carries no ad object, only a display type chosen by kind.
 */
package app.ads;

import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdSuccessCallback implements Function0 {
    /**
     * 1 and 2 send NATIVE, while 0 and any other value send BANNER, so kind 3 or -1 both send
     * BANNER.
     */
    public final int kind;
    public final Function1 callback;

    public AdSuccessCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    // The ad slot is null, so a receiver can't take a loaded ad from this AdData.
                    // A null callback makes the call do nothing.
                    function1.invoke(new AdData(null, DisplayAdType.BANNER));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(new AdData(null, DisplayAdType.NATIVE));
                }
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.callback;
                if (function13 != null) {
                    function13.invoke(new AdData(null, DisplayAdType.NATIVE));
                }
                return Unit.INSTANCE;
            default:
                Function1 function14 = this.callback;
                if (function14 != null) {
                    function14.invoke(new AdData(null, DisplayAdType.BANNER));
                }
                return Unit.INSTANCE;
        }
    }
}
