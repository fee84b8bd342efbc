/*
 * Runs a captured action inside a coroutine only when two flags fixed at construction are both
 * true. Neither flag is changed after construction, so a given instance either always fires or
 * never does. create carries both flags and the action into each fresh copy.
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

public final class ConditionalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean visible;
    public final Function0 action;

    public ConditionalActionCoroutine(final boolean $enabled, final boolean $visible, final Function0 $action, final Continuation $completion) {
        super(2, $completion);
        this.enabled = $enabled;
        this.visible = $visible;
        this.action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalActionCoroutine(this.enabled, this.visible, this.action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConditionalActionCoroutine coroutine = (ConditionalActionCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Both conditions must hold. For example, enabled=true with visible=false skips the action
        // and still completes with Unit.
        if (this.enabled && this.visible) {
            this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
