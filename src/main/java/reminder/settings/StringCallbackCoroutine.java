/*
 * create copies the handler and string into a new instance bound to the supplied continuation, and
 * invoke runs that copy at once. The body has no suspension point, so one invokeSuspend call
 * delivers the string and completes with Unit. The same string goes to the handler on every start,
 * since neither field is ever reassigned.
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
 * Suspend body that hands one fixed string to a ReminderSettingsClickHandler when the coroutine runs.
 */
public final class StringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public StringCallbackCoroutine(final ReminderSettingsClickHandler $callback, final String $value, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.value = $value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not used. The cast holds because the constructor only accepts a
        // ReminderSettingsClickHandler.
        return new StringCallbackCoroutine((ReminderSettingsClickHandler) this.callback, this.value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StringCallbackCoroutine coroutine = (StringCallbackCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
