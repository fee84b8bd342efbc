/*
 * Runs a coroutine body once that passes the stored boolean to a callback. create copies the
 * callback and flag into a new instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend directly with Unit. invoke always returns Unit, whatever the
 * callback does.
 */
package app.settings;

import kotlin.ResultKt;
import app.ui.handlers.UiActionHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public BooleanCallbackCoroutine(UiActionHandler callback, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        boolean enabled = this.enabled;
        // The field is typed Function1, but the constructor only accepts UiActionHandler, so the
        // cast back always holds.
        return new BooleanCallbackCoroutine((UiActionHandler) callback, enabled, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        BooleanCallbackCoroutine coroutine = (BooleanCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the callback runs only on success.
        ResultKt.throwOnFailure(result);
        // Boxed here because Function1.invoke takes an Object.
        Boolean enabledValue = this.enabled;
        callback.invoke(enabledValue);
        return Unit.INSTANCE;
    }
}
