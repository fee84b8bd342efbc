/*
 * Wraps one call of a PinLockClickHandler with a String as a Kotlin suspend lambda of arity two.
 * create binds a fresh copy to a new continuation, invoke builds that copy and runs its body at
 * once, returning Unit, and invokeSuspend rethrows a failed result before passing the stored
 * string to the handler.
 */
package app.pinlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinLockApplyThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public PinLockApplyThemeCoroutine(PinLockClickHandler pinLockClickHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = pinLockClickHandler;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinLockApplyThemeCoroutine((PinLockClickHandler) this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinLockApplyThemeCoroutine pinLockApplyThemeCoroutine = (PinLockApplyThemeCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinLockApplyThemeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in one step; a handler whose action is
        // not 0, 1 or 2 hands this string to PinLock.applyTheme, while actions 0 to 2 expect a
        // View instead.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
