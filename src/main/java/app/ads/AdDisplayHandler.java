/*
 * Acts as a one-argument callback whose behaviour is chosen by kind, holding five untyped captured
 * values that each branch casts to the types it needs. Kinds 0 and 1 record one ad's failure and
 * report it only once a second shared state also reads FAILED, while any other kind passes the
 * captured values and the argument to AlarmReceiver.onStringResult.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorrodex.enums.AdState;
import com.dorrodex.enums.DisplayAdType;
import com.fenrelix.core.services.alarm_manager.AlarmReceiver;

import app.ads.util.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.Calendar;

public final class AdDisplayHandler implements Function1 {
    /**
     * 0 is the native failure path, 1 the banner failure path, and every other value the alarm
     * path.
     */
    public final int kind;
    /**
     * The real types of these five fields depend on kind, and values that don't match the kind
     * make invoke throw ClassCastException.
     */
    public final Object target;
    public final Object holder;
    public final Object callback;
    public final Object container;
    public final Object payload;

    public AdDisplayHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.target = obj;
        this.holder = obj2;
        this.callback = obj3;
        this.container = obj4;
        this.payload = obj5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AdState adState = AdState.FAILED;
                ((Ref.ObjectRef) this.target).element = adState;
                // Each failure branch writes its own ref before reading the other. When two ads
                // fail one after the other, only the later call finds FAILED here and reports it.
                if (((Ref.ObjectRef) this.holder).element == adState) {
                    AdUtils.notifyAdFailed((Function1) this.callback, DisplayAdType.NATIVE, (ViewGroup) this.container, (ShimmerFrameLayout) this.payload);
                }
                return Unit.INSTANCE;
            case 1:
                AdState adState2 = AdState.FAILED;
                ((Ref.ObjectRef) this.target).element = adState2;
                if (((Ref.ObjectRef) this.holder).element == adState2) {
                    AdUtils.notifyAdFailed((Function1) this.callback, DisplayAdType.BANNER, (ViewGroup) this.container, (ShimmerFrameLayout) this.payload);
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a String or null here, and the fields are read as receiver,
                // Context, two Strings and a Calendar.
                AlarmReceiver.onStringResult((AlarmReceiver) this.target, (Context) this.holder, (String) this.callback, (String) this.container, (Calendar) this.payload, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
