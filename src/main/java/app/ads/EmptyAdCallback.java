/*
 * Reports an empty result. When invoked, it passes the callback an AdData whose ad is null and
 * whose type is the configured adType, or does nothing if the callback is null.
 */
package app.ads;

import com.dorrodex.enums.DisplayAdType;
import com.dorrodex.models.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyAdCallback implements Function0 {
    public final Function1 callback;
    /**
     * Both branches of invoke behave identically, so this value does not change the outcome.
     */
    public final int kind;
    public final DisplayAdType adType;

    public EmptyAdCallback(Function1 callback, DisplayAdType adType, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.adType = adType;
    }

    // Reports an AdData that carries only the display type.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(new AdData(null, this.adType));
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(new AdData(null, this.adType));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
