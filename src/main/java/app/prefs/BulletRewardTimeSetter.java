/*
 * Writes a Long timestamp one hour past the current clock under
 * ConstantsKt.getBULLET_REWARD_SHOWN_TIME() in a MutablePreferences. It captures no value at
 * construction; the time is read when invokeSuspend runs, not when the object is built.
 */
package app.prefs;

import com.fenrelix.core.utils.ConstantsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

public final class BulletRewardTimeSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    public BulletRewardTimeSetter(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create always passes arity 2, whatever arity this instance was built with, which matches
        // the two parameters of invoke.
        BulletRewardTimeSetter bulletRewardTimeSetter = new BulletRewardTimeSetter(2, completion);
        bulletRewardTimeSetter.store = value;
        return bulletRewardTimeSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        BulletRewardTimeSetter bulletRewardTimeSetter = (BulletRewardTimeSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bulletRewardTimeSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The write below adds 3600000 ms (60 × 60 × 1000) to the clock. With
        // System.currentTimeMillis() at 1000, the stored value is 3601000, fixed at write time.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // one hour from now
        ((MutablePreferences) this.store).set(ConstantsKt.getBULLET_REWARD_SHOWN_TIME(), new Long(System.currentTimeMillis() + 3600000));
        return Unit.INSTANCE;
    }
}
