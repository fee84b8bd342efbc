/*
 * Hands a stored boolean to a stored callback and completes. invoke creates a copy via create and
 * runs invokeSuspend on it straight away with Unit, since the body has no suspension point.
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

public final class SdkFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Invoked once per successful run, with the flag as a Boolean.
     */
    public final Function1 $callback;

    public final boolean $flag;

    public SdkFlagCoroutine(final Function1 $callback, final boolean $flag, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$flag = $flag;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument plays no part; only the callback, the flag and the continuation are
        // kept.
        return new SdkFlagCoroutine($callback, $flag, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        SdkFlagCoroutine coroutine = (SdkFlagCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure carried by the result, if any, before the callback is reached.
        ResultKt.throwOnFailure($result);
        final Boolean $flag = this.$flag;
        this.$callback.invoke($flag);
        return Unit.INSTANCE;
    }
}
