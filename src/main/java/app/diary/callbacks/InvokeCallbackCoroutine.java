/*
 * Delivers one captured DiaryModel to a callback in a single coroutine step with no suspension.
 * AdjacentDiaryLookup starts it with launchMain when its direction is 0.
 */
package app.diary.callbacks;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ui.models.DiaryModel;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final DiaryModel value;

    public InvokeCallbackCoroutine(Function1 function1, DiaryModel diaryEntry, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.value = diaryEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A copy is made per start, keeping callback and value but bound to the new continuation.
        return new InvokeCallbackCoroutine(callback, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is null when the lookup found no neighbouring diary, so the callback must
        // accept null.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
