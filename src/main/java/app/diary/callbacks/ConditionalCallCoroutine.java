/*
 * Runs a no-argument action once if the flag captured at construction is true, and otherwise does
 * nothing. The body has no suspension point.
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

public final class ConditionalCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalCallCoroutine(boolean z, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start carries the flag and action over to the given continuation.
        return new ConditionalCallCoroutine(enabled, action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the copy and runs its body at once, with Unit as the resume value.
        return ((ConditionalCallCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final boolean z = enabled;
        // With enabled false the action is not called and the result is still Unit.
        if (z) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
