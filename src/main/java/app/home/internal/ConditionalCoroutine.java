/*
 * Suspend-lambda body that calls the stored action only when both flags are true, then finishes
 * with Unit without ever suspending. create copies the flags and action into a fresh instance
 * bound to the given completion, and invoke runs that copy's invokeSuspend at once.
 */
package app.home.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean first;
    public final boolean second;
    public final Function0 action;

    public ConditionalCoroutine(boolean first, boolean second, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.action = action;
    }

    /**
     * The first argument is ignored; only the completion differs between the original and its
     * copy.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean z = this.second;
        Function0 lLambda = this.action;
        return new ConditionalCoroutine(this.first, z, lLambda, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConditionalCoroutine lLambda = (ConditionalCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lLambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result is a failure, so the action is skipped
        // in that case.
        kotlin.ResultKt.throwOnFailure(result);

        boolean z = this.first;
        // Both flags must be true; for example, first true and second false leaves the action
        // uncalled.
        if (z == true && this.second == true) {
            Function0 lLambda = this.action;
            lLambda.invoke();
        }
        return Unit.INSTANCE;
    }
}
