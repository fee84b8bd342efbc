/*
 * Suspend-lambda body that hands one stored string to a HomeActionHandler and completes with Unit
 * without suspending. invoke builds a copy through create with the new completion and runs its
 * invokeSuspend directly, returning Unit whatever the handler returns.
 */
package app.home.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeCoroutineString extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String argument;

    /**
     * Only a HomeActionHandler is accepted, which is why create can cast the Function1 field back
     * to it.
     */
    public HomeCoroutineString(HomeActionHandler callbackLambda, String argument, Continuation continuation) {
        super(2, continuation);
        this.callback = callbackLambda;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.argument;
        return new HomeCoroutineString((HomeActionHandler) this.callback, str, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HomeCoroutineString lLambda = (HomeCoroutineString) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        Function1 lLambda = this.callback;
        String str = this.argument;

        // The argument is passed on as stored, so a null string reaches the handler as null.
        lLambda.invoke(str);
        return Unit.INSTANCE;
    }
}
