/*
 * Same shape as PinLockBooleanCallbackCoroutine: a suspend lambda of arity two that, once invoked,
 * passes its stored flag as a Boolean to a PinLockStateObserver. create rebinds the observer and
 * flag to a new continuation; invoke runs that copy at once and returns Unit.
 */
package app.pinlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinLockToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean flag;

    public PinLockToggleCoroutine(PinLockStateObserver pinLockStateObserver, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = pinLockStateObserver;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinLockToggleCoroutine((PinLockStateObserver) this.callback, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinLockToggleCoroutine pinLockToggleCoroutine = (PinLockToggleCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinLockToggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result throws here and the observer is skipped; with no suspension
        // point the body completes in one step.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
