/*
 * Wraps a Function1 and a boolean as a coroutine body that, when run, calls the function once with
 * the boolean boxed. create copies both captured values into a new instance tied to the given
 * continuation, and invoke runs that instance straight away.
 */
package app.diary.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final boolean value;

    public BooleanInvokeCoroutine(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.block = function1;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanInvokeCoroutine(this.block, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanInvokeCoroutine booleanInvokeCoroutine = (BooleanInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanInvokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result. The body has no suspension point, so it
        // finishes within this one call and returns Unit.
        ResultKt.throwOnFailure(obj);
        Boolean bool = this.value;
        this.block.invoke(bool);
        return Unit.INSTANCE;
    }
}
