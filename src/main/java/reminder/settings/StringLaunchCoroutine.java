/*
 * Wraps a call of a one-argument callback with a captured string as a coroutine body that never
 * suspends. Each start goes through create, which shares the same callback and string with the new
 * copy. invoke then runs that copy and returns Unit regardless of what the callback returns.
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

public final class StringLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public StringLaunchCoroutine(final Function1 $callback, final String $value, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.value = $value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StringLaunchCoroutine(this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StringLaunchCoroutine coroutine = (StringLaunchCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null value is passed as-is, since the constructor does not check it.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
