/*
 * Wraps a no-argument action in a coroutine body that runs it once per start, and only when the
 * flag captured at construction is true. create copies the flag and action into a fresh instance
 * bound to the given continuation, and invoke runs that copy straight through without suspending.
 */
package reminder.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only inside invokeSuspend; when false the body returns Unit without calling action.
     */
    public final boolean enabled;
    public final Function0 action;

    public ActionCoroutine(final boolean $enabled, final Function0 $action, final Continuation $completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, $completion);
        this.enabled = $enabled;
        this.action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionCoroutine(this.enabled, this.action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActionCoroutine coroutine = (ActionCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (this.enabled) {
            this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
