/*
 * Has the same two-argument suspend lambda shape as the single-flag invoker, but the action runs
 * only when both captured flags are true. create copies the two flags and the action unchanged
 * into a new instance bound to the given continuation. invoke runs that instance's body
 * immediately without suspending.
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

public final class ConditionalBothActionInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean condition1;
    public final boolean condition2;
    public final Function0 action;

    public ConditionalBothActionInvoker(boolean z, boolean z2, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.condition1 = z;
        this.condition2 = z2;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.condition2;
        Function0 function0 = this.action;
        return new ConditionalBothActionInvoker(this.condition1, z, function0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalBothActionInvoker conditionalBothActionInvoker = (ConditionalBothActionInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalBothActionInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Short-circuits: when condition1 is false, condition2 is not read. For example, true and
        // false skip the action, while true and true run it once.
        if (this.condition1 && this.condition2) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
