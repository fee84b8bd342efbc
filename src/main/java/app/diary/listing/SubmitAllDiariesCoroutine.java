/*
 * Pushes the fragment's current diary list into its adapter as a one-step coroutine body that
 * never suspends; the list is reread from the fragment each time the body runs.
 */
package app.diary.listing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitAllDiariesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryListingFragment fragment;

    public SubmitAllDiariesCoroutine(DiaryListingFragment diaryListingFragment, Continuation continuation) {
        super(2, continuation);
        fragment = diaryListingFragment;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new SubmitAllDiariesCoroutine(fragment, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope p0_ = (CoroutineScope) p0;
        Continuation p1_ = (Continuation) p1;
        return ((SubmitAllDiariesCoroutine) create(p0_, p1_)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before the adapter is touched.
        ResultKt.throwOnFailure($result);
        DiaryListingFragment diaryListingFragment = fragment;
        // The fragment's own ArrayList is handed on; the base adapter submits a copy, so later edits
        // to it show once it is handed on again.
        diaryListingFragment.getDiaryAdapter().submitList(DiaryListingFragment.getDiaryList(diaryListingFragment));
        return Unit.INSTANCE;
    }
}
