/*
 * Passes a captured boolean to a captured one-argument callback and then finishes. The body never
 * suspends, so invoke builds a fresh copy through create and runs invokeSuspend directly, with
 * Unit as the incoming result.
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

public final class AdsFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 $callback;

    /**
     * Boxed to Boolean before the call, since Function1.invoke takes an Object.
     */
    public final boolean $flag;

    public AdsFlagCoroutine(final Function1 $callback, final boolean $flag, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$flag = $flag;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is dropped; only the two captured fields and the new continuation
        // carry over.
        return new AdsFlagCoroutine($callback, $flag, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        // These casts throw ClassCastException if the caller passes anything other than a scope
        // and a continuation.
        AdsFlagCoroutine coroutine = (AdsFlagCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so in that case the callback is skipped.
        ResultKt.throwOnFailure($result);
        final Boolean $flag = this.$flag;
        this.$callback.invoke($flag);
        return Unit.INSTANCE;
    }
}
