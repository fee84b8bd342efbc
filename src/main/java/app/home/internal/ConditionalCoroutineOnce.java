/*
 * Suspend-lambda body that calls the stored action when its single condition is true, then
 * completes with Unit without suspending. invoke makes a fresh copy through create, bound to the
 * given completion, and runs its invokeSuspend immediately, returning Unit whatever the action
 * did.
 */
package app.home.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalCoroutineOnce extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean condition;
    public final Function0 action;

    public ConditionalCoroutineOnce(boolean condition, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalCoroutineOnce(this.condition, this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConditionalCoroutineOnce lLambda = (ConditionalCoroutineOnce) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result passed in is Unit, so throwOnFailure inside invokeSuspend lets it through.
        lLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        boolean z = this.condition;
        // With the condition false, the body does nothing but return Unit.
        if (z == true) {
            Function0 lLambda = this.action;
            lLambda.invoke();
        }
        return Unit.INSTANCE;
    }
}
