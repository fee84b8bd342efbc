/*
 * Coroutine body that passes a fixed Boolean to a callback once and finishes without suspending.
 * create copies the callback and flag into a fresh instance for each start, and invoke runs that
 * copy with Unit as the resume value.
 */
package ui.diaryfonts;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public InvokeCallbackCoroutine(Function1 uiActionHandler, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.callback = uiActionHandler;
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackCoroutine(this.callback, this.enabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback runs on whichever dispatcher started this coroutine.
        this.callback.invoke(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
