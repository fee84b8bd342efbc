/*
 * A suspend edit block that stores a time twelve hours ahead of the clock into DataStore
 * preferences; it captures no value, since the time is read only when invokeSuspend runs on the
 * copy that create builds.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.fenrelix.core.utils.ConstantsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetRateUsShowTimeEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * Takes its arity from the caller, while create always passes 2, matching the two arguments
     * invoke accepts.
     */
    public SetRateUsShowTimeEdit(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh copy holding that call's preferences in L$0.
        SetRateUsShowTimeEdit edit = new SetRateUsShowTimeEdit(2, continuation);
        edit.L$0 = obj;
        return edit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRateUsShowTimeEdit)create(obj, (Continuation)obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before the clock is read.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) L$0;
        Preferences.Key rateUsShowTime = ConstantsKt.getRATE_US_SHOW_TIME();
        // 12 hours from now
        long showTime = System.currentTimeMillis() + 43200000;
        // Stores an absolute epoch-millisecond value, so a clock reading of 1,000 stores
        // 43,201,000 under RATE_US_SHOW_TIME.
        mutablePreferences.set(rateUsShowTime, new Long(showTime));
        return Unit.INSTANCE;
    }
}
