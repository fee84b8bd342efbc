/*
 * Submits a given diary list to the fragment's adapter as a one-step coroutine body that never
 * suspends. Unlike the variant that rereads the fragment's own list, this list is fixed when the
 * coroutine is built.
 */
package app.diary.listing;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitDiaryListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryListingFragment fragment;
    /**
     * Only ever holds an ArrayList, since the constructor accepts nothing else, which makes the
     * cast in create hold.
     */
    public final List diaries;

    public SubmitDiaryListCoroutine(DiaryListingFragment diaryListingFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        fragment = diaryListingFragment;
        diaries = arrayList;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        return new SubmitDiaryListCoroutine(fragment, (ArrayList) diaries, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope p0_ = (CoroutineScope) p0;
        Continuation p1_ = (Continuation) p1;
        return ((SubmitDiaryListCoroutine) create(p0_, p1_)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The captured list is submitted, not the fragment's getDiaryList.
        fragment.getDiaryAdapter().submitList(diaries);
        return Unit.INSTANCE;
    }
}
