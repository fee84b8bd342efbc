/*
 * Wraps a single call to an ActionHandler callback with a string, in the shape of a Kotlin suspend
 * lambda. invoke builds a fresh copy through create and runs its body at once. The body never
 * suspends; it only passes the stored value to the callback.
 */
package app.garmetor;

import app.dispatch3.ActionHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The stored callback is cast back to ActionHandler, which is the only type the
        // constructor accepts.
        return new SaveSelectionCoroutine((ActionHandler) this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSelectionCoroutine coroutine = (SaveSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs synchronously and returns Unit, not the body's result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }

    public SaveSelectionCoroutine(ActionHandler actionHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = actionHandler;
        this.value = str;
    }
}
