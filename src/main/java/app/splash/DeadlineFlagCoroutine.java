/*
 * Tells a SplashAdsCallback whether a forced flag is set and a wall-clock deadline has passed,
 * computing this once when invokeSuspend runs. The body never suspends; invoke builds a copy
 * through create and runs it to the end.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DeadlineFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 $callback;

    public final boolean $forceFlag;

    /**
     * Compared against System.currentTimeMillis, so it is an absolute epoch time in milliseconds,
     * not a duration.
     */
    public final long $deadline;

    public DeadlineFlagCoroutine(final SplashAdsCallback $callback, final boolean $forceFlag, final long $deadline, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$forceFlag = $forceFlag;
        this.$deadline = $deadline;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The cast back to SplashAdsCallback is valid because the only constructor takes that
        // type.
        return new DeadlineFlagCoroutine((SplashAdsCallback) $callback, $forceFlag, $deadline, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        DeadlineFlagCoroutine coroutine = (DeadlineFlagCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // true only when the flag is set and the deadline has passed
        boolean flagValue = false;
        // The test is strict: with a deadline of 1000, the result is false at 1000 and true at
        // 1001. When the flag is false the clock is not read at all.
        if (this.$forceFlag) if (System.currentTimeMillis() > this.$deadline) flagValue = true;
        Boolean callbackValue = flagValue;
        this.$callback.invoke(callbackValue);
        return Unit.INSTANCE;
    }
}
