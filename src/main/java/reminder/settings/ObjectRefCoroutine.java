/*
 * Passes whatever a shared Ref.ObjectRef holds at run time to a one-argument callback, from inside
 * a coroutine body. The ref itself is captured, not its value, so the callback receives any write
 * made to it after construction and before the coroutine runs. create shares the same ref with
 * every copy.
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

public final class ObjectRefCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Ref.ObjectRef valueRef;

    public ObjectRefCoroutine(final Function1 $callback, final Ref.ObjectRef $valueRef, final Continuation $completion) {
        super(2, $completion);
        this.callback = $callback;
        this.valueRef = $valueRef;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObjectRefCoroutine(this.callback, this.valueRef, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObjectRefCoroutine coroutine = (ObjectRefCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Read at run time. A null element is passed on unchanged, so the callback must accept
        // null.
        Object element = this.valueRef.element;
        this.callback.invoke(element);
        return Unit.INSTANCE;
    }
}
