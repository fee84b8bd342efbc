/*
 * Invokes a no-argument action once when both flags given to the constructor are true, and
 * otherwise returns without effect. The body has no suspension point.
 */
package app.diary.callbacks;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GuardedActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean first;
    public final boolean second;
    public final Function0 action;

    public GuardedActionCoroutine(boolean z, boolean z2, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.first = z;
        this.second = z2;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both flags and the action into a new instance tied to the supplied continuation,
        // because each start requires one.
        return new GuardedActionCoroutine(first, second, action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GuardedActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure, so the action is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        // Example: first true and second false gives no call.
        if (first && second) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
