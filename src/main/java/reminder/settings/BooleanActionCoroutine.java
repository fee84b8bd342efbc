/*
 * Runs a single call as a coroutine body that hands a fixed boolean to an update callback. create
 * clones the instance for each start so the callback and flag travel with the new continuation.
 * invoke casts its arguments to scope and continuation and runs that clone, and invokeSuspend
 * finishes without suspending.
 */
package reminder.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes a boolean fixed at construction to a ReminderSettingsUiUpdater.
 */
public final class BooleanActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public BooleanActionCoroutine(final ReminderSettingsUiUpdater $callback, final boolean $enabled, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.enabled = $enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The constructor accepts only ReminderSettingsUiUpdater, so this cast cannot fail.
        return new BooleanActionCoroutine((ReminderSettingsUiUpdater) this.callback, this.enabled, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BooleanActionCoroutine coroutine = (BooleanActionCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, so the callback never sees a value
        // after an error.
        ResultKt.throwOnFailure($result);
        // Boxing is needed because Function1.invoke takes an Object.
        Boolean enabled = this.enabled;
        this.callback.invoke(enabled);
        return Unit.INSTANCE;
    }
}
