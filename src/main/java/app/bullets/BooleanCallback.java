/*
 * A coroutine body that passes a stored boolean to a callback once, without suspending. create
 * copies the callback and flag into a fresh instance, and invoke builds that instance and runs
 * invokeSuspend on it.
 */
package app.bullets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean value;

    public BooleanCallback(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanCallback(this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so the suspended marker is read but not used. throwOnFailure
        // rethrows an exception carried by the resumed result before the callback would run.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boxing.boxBoolean(this.value));
        return Unit.INSTANCE;
    }
}
