/*
 * Runs a no-argument action inside a suspend lambda body only when a flag captured at construction
 * is true. create carries the flag and action into a fresh instance per continuation, and invoke
 * runs that instance's body at once, so the check and the call both happen synchronously within
 * invoke.
 */
package app.moods.packs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ConditionalActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean condition;
    public final Function0 action;

    public ConditionalActionInvoker(boolean z, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.condition = z;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalActionInvoker(this.condition, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalActionInvoker conditionalActionInvoker = (ConditionalActionInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalActionInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is fixed when the instance is built; with false the action is skipped and Unit
        // is still returned.
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
