/*
 * Passes one captured boolean to a one-argument callback as a single coroutine step with no
 * suspension. The callback's return value is dropped and Unit is returned.
 */
package app.diary.callbacks;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean flag;

    public InvokeBooleanCoroutine(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The callback and flag move into a fresh instance bound to the given continuation.
        return new InvokeBooleanCoroutine(callback, flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBooleanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        final boolean b = flag;
        // The primitive is boxed to Boolean for the Function1 call, so the callback receives true
        // or false, never null.
        callback.invoke(b);
        return Unit.INSTANCE;
    }
}
