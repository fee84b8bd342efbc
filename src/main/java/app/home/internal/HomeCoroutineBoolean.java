/*
 * Suspend-lambda body that delivers one stored boolean to a callback and completes with Unit.
 * invoke creates a copy bound to the given completion and runs it straight away; the callback is
 * invoked once per run and its return value is dropped.
 */
package app.home.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeCoroutineBoolean extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean value;

    public HomeCoroutineBoolean(Function1 callback, boolean value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomeCoroutineBoolean(this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeCoroutineBoolean lLambda = (HomeCoroutineBoolean) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Function1 lLambda = this.callback;
        // The primitive is boxed to Boolean here because Function1.invoke takes an Object.
        Boolean bool = this.value;

        lLambda.invoke(bool);
        return Unit.INSTANCE;
    }
}
