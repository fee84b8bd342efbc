/*
 * Runs a PinLockStateObserver once with a stored boolean, packaged as a Kotlin suspend lambda of
 * arity two. create copies the observer and flag onto a new continuation, invoke builds that copy
 * and runs it directly, and invokeSuspend passes the flag boxed as a Boolean.
 */
package app.pinlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinLockBooleanCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean flag;

    public PinLockBooleanCallbackCoroutine(PinLockStateObserver pinLockStateObserver, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = pinLockStateObserver;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinLockBooleanCallbackCoroutine((PinLockStateObserver) this.callback, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinLockBooleanCallbackCoroutine pinLockBooleanCallbackCoroutine = (PinLockBooleanCallbackCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinLockBooleanCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the observer runs only on success; the observer's
        // action decides what the Boolean changes, and action 1 expects an AppCompatActivity
        // rather than a Boolean.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
