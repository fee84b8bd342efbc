/*
 * Wraps a no-argument action as a two-argument suspend lambda, so the action can be passed where a
 * coroutine body taking a scope and a continuation is expected. invoke uses create to build a
 * fresh copy bound to the given continuation, then runs invokeSuspend on it at once. The body
 * never suspends, so the action runs synchronously inside invoke and Unit comes back.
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

public final class ActionCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ActionCallbackInvoker(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionCallbackInvoker(this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionCallbackInvoker actionCallbackInvoker = (ActionCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionCallbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; invoke passes Unit, which goes through
        // unchanged.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
