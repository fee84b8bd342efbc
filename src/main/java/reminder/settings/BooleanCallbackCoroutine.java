/*
 * Delivers a boolean captured at construction to a CallbackLambda from inside a coroutine, in one
 * step with no suspension point. invoke makes a copy through create, bound to the given
 * continuation, and runs it, returning Unit whatever the callback returns.
 */
package reminder.settings;

import app.billing.ui.CallbackLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public BooleanCallbackCoroutine(final CallbackLambda $callback, final boolean $enabled, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.enabled = $enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored, since only the continuation is needed to build the copy.
        // The cast holds because the constructor only takes a CallbackLambda.
        return new BooleanCallbackCoroutine((CallbackLambda) this.callback, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BooleanCallbackCoroutine coroutine = (BooleanCallbackCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean enabled = this.enabled;
        this.callback.invoke(enabled);
        return Unit.INSTANCE;
    }
}
