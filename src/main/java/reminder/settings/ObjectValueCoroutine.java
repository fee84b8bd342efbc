/*
 * Runs as a coroutine body that completes in one step. invoke builds a copy through create, bound
 * to the given continuation, and that copy's invokeSuspend reads the ref and calls the handler.
 * Every copy shares the same Ref.ObjectRef instance, so whatever was last stored in it before the
 * run is what gets delivered.
 */
package reminder.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the current content of a shared Ref.ObjectRef to a ReminderSettingsClickHandler.
 */
public final class ObjectValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Ref.ObjectRef valueRef;

    public ObjectValueCoroutine(final ReminderSettingsClickHandler $callback, final Ref.ObjectRef $valueRef, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.valueRef = $valueRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast holds because the only constructor takes a ReminderSettingsClickHandler.
        return new ObjectValueCoroutine((ReminderSettingsClickHandler) this.callback, this.valueRef, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObjectValueCoroutine coroutine = (ObjectValueCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the ref is read.
        ResultKt.throwOnFailure(result);
        Object element = this.valueRef.element;
        this.callback.invoke(element);
        return Unit.INSTANCE;
    }
}
