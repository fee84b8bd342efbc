/*
 * Suspend-lambda body that passes one stored int, boxed as an Integer, to an ActionHandler and
 * completes with Unit without suspending. invoke builds a copy through create with the new
 * completion and runs it at once.
 */
package app.home.internal;

import app.dispatch3.ActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeCoroutineInt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int value;

    /**
     * The callback field is typed Function1, but only an ActionHandler can be stored in it, which
     * lets create cast it back.
     */
    public HomeCoroutineInt(ActionHandler actionHandler, int value, Continuation continuation) {
        super(2, continuation);
        this.callback = actionHandler;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.value;
        return new HomeCoroutineInt((ActionHandler) this.callback, i, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeCoroutineInt lLambda = (HomeCoroutineInt) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        Function1 lLambda = this.callback;
        // A new Integer object is made on every run rather than a cached one.
        Integer i = new Integer(this.value);

        lLambda.invoke(i);
        return Unit.INSTANCE;
    }
}
