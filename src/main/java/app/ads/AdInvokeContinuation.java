/*
 * Wraps an optional no-argument callback as a two-argument suspend lambda, so it can be launched
 * as coroutine code that calls the callback once and finishes without suspending.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    public AdInvokeContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInvokeContinuation(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is ignored, and create builds a fresh instance bound to the given
        // continuation to run the body.
        return ((AdInvokeContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function0 function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

}
