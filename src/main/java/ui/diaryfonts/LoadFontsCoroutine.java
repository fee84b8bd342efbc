/*
 * Coroutine body that attaches the sheet's font adapter to the RecyclerView and submits the diary
 * font list, completing in one step. Kind 0 of FontsSheetActions starts it through launchMain
 * after rebuilding the selection, so the view work in this flow happens here.
 */
package ui.diaryfonts;


import com.selbero.databinding.BottomSheetFontsBinding;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadFontsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetFontsBinding binding;
    public final DiaryFontsBottomSheet fragment;

    public LoadFontsCoroutine(BottomSheetFontsBinding bottomSheetFontsBinding, DiaryFontsBottomSheet diaryFontsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.binding = bottomSheetFontsBinding;
        this.fragment = diaryFontsBottomSheet;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFontsCoroutine(this.binding, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke drops the result of invokeSuspend and returns Unit; the body has no suspension
        // point, so it always runs to the end first.
        LoadFontsCoroutine loadFontsCoroutine = (LoadFontsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadFontsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // With no item animator, row refreshes such as the one in setSelectedPosition apply
        // without change animations.
        this.binding.recyclerView.setItemAnimator(null);
        // getFontsAdapter throws if injection has not yet run.
        this.binding.recyclerView.setAdapter(this.fragment.getFontsAdapter());
        // The list goes in as is; its fontType and isSelected values were set by the kind-0 action
        // just before.
        this.fragment.getFontsAdapter().submitList((java.util.List) ConstantsKt.getDiaryFonts());
        return Unit.INSTANCE;
    }
}
