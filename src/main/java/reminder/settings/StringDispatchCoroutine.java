/*
 * Delivers a string fixed at construction to any one-argument callback from inside a coroutine
 * body. invoke builds a copy through create, tied to the continuation it is given, and runs it to
 * completion in one step. The callback's return value is dropped and Unit is returned.
 */
package reminder.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public StringDispatchCoroutine(final Function1 $callback, final String $value, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.value = $value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StringDispatchCoroutine(this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StringDispatchCoroutine coroutine = (StringDispatchCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it and the callback is not
        // called.
        ResultKt.throwOnFailure($result);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
