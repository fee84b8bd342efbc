/*
 * Forwards a captured boolean to a captured callback from inside a coroutine body. create copies
 * both values into an instance tied to the new continuation. invoke runs invokeSuspend on that
 * copy synchronously, since nothing in the body suspends.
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

public final class FlagNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Called exactly once per successful invokeSuspend run, with the boxed flag.
     */
    public final Function1 $callback;

    public final boolean $enabled;

    public FlagNotifyCoroutine(final Function1 $callback, final boolean $enabled, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$enabled = $enabled;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The first argument is not used; each launch gets its own instance holding the same
        // callback and flag.
        return new FlagNotifyCoroutine($callback, $enabled, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        FlagNotifyCoroutine coroutine = (FlagNotifyCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback runs.
        ResultKt.throwOnFailure($result);
        final Boolean $enabled = this.$enabled;
        this.$callback.invoke($enabled);
        return Unit.INSTANCE;
    }
}
