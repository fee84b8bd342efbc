/*
 * Runs a no-argument callback once, packaged as a Kotlin suspend lambda of arity two. create
 * copies the callback onto a new continuation, and invoke builds that copy and runs its body at
 * once, returning Unit whatever the callback returns.
 */
package app.pinlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinLockVoidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public PinLockVoidCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinLockVoidCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinLockVoidCoroutine pinLockVoidCoroutine = (PinLockVoidCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinLockVoidCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the callback, so the callback never runs after a
        // failure; its own return value is discarded.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
