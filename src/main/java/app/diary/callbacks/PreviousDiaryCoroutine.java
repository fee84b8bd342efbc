/*
 * Starts a lookup of the diary adjacent to diaryId in direction 0 and passes the result to the
 * handler. It builds an AdjacentDiaryLookup, wraps it in a DiarySortingJob and launches that with
 * launchIO on the view model. The lookup later uses launchMain to deliver the mapped DiaryModel,
 * or null, through InvokeCallbackCoroutine.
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

import com.selbero.ui.activities.write_diary.WriteDiaryViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

public final class PreviousDiaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long diaryId;
    public final Function1 callback;
    public final WriteDiaryViewModel viewModel;

    /**
     * Only a WriteDiaryHandler is accepted, which lets create cast the stored Function1 back when
     * it copies this instance.
     */
    public PreviousDiaryCoroutine(WriteDiaryViewModel writeDiaryViewModel, long j, WriteDiaryHandler writeDiaryHandler, Continuation continuation) {
        super(2, continuation);
        this.viewModel = writeDiaryViewModel;
        this.diaryId = j;
        this.callback = writeDiaryHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviousDiaryCoroutine(viewModel, diaryId, (WriteDiaryHandler) callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviousDiaryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any lookup is started.
        ResultKt.throwOnFailure(obj);
        final WriteDiaryViewModel viewModel1 = viewModel;
        final long j = diaryId;
        final Function1 callback1 = callback;
        // Direction 0 means getPreviousDiaryById under NEWEST_TO_OLDEST and getNextDiaryById for
        // any other sort type.
        final AdjacentDiaryLookup lookup = new AdjacentDiaryLookup(viewModel1, j, callback1, 0);
        // The lookup is handed to DiarySortingJob, started with launchIO. This body returns
        // without waiting for it.
        ContextExtensionsKt.launchIO(viewModel1, (scope, continuation) -> new DiarySortingJob(viewModel1, lookup).run(continuation));
        return Unit.INSTANCE;
    }
}
