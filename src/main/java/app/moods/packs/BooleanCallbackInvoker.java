/*
 * Runs a one-argument callback with a fixed boolean as the body of a two-argument suspend lambda.
 * The callback and value are captured at construction, and create copies both into a new instance
 * for each continuation. invoke then runs invokeSuspend directly on that copy, which calls the
 * callback without suspending and returns Unit.
 */
package app.moods.packs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class BooleanCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;

    public BooleanCallbackInvoker(Function1 function1, boolean z, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanCallbackInvoker(this.callback, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanCallbackInvoker booleanCallbackInvoker = (BooleanCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanCallbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        // The boolean is boxed to Boolean here because Function1.invoke takes an Object.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }

    public final Function1 callback;
}
