/*
 * Passes one captured DiaryModel to a WriteDiaryHandler in a single coroutine step with no
 * suspension point, returning Unit.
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

public final class RunActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final DiaryModel value;

    /**
     * Taking a WriteDiaryHandler here is what lets create cast the stored Function1 back to that
     * type.
     */
    public RunActionCoroutine(WriteDiaryHandler writeDiaryHandler, DiaryModel diaryEntry, Continuation continuation) {
        super(2, continuation);
        this.callback = writeDiaryHandler;
        this.value = diaryEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps the handler and value but binds the new continuation.
        return new RunActionCoroutine((WriteDiaryHandler) callback, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is passed as given, null included; any failure result was already rethrown
        // above.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
