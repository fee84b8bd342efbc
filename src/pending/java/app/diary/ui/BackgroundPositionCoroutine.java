/*
 * Selects a diary background in DiaryBackgroundsFragment. It records the tapped position on the
 * view model and finds the fragment's item in the global ConstantsKt.getDiaryBackgrounds() list by
 * matching background values. It then passes that global index to isValidPosition with a
 * BackgroundClickHandler of kind 0, which applies a free item or starts the ad flow.
 */
package app.diary.ui;

import app.coroutines.ContextOwner;
import app.ui.models.DiaryBackgroundModel;

import com.selbero.databinding.FragmentDiaryBackgroundsBinding;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundPositionCoroutine extends SuspendLambda implements Function2 {
    public final DiaryBackgroundsFragment fragment;
    public final int position;
    public final FragmentDiaryBackgroundsBinding binding;

    public BackgroundPositionCoroutine(DiaryBackgroundsFragment diaryBackgroundsFragment, int i, FragmentDiaryBackgroundsBinding fragmentDiaryBackgroundsBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = diaryBackgroundsFragment;
        this.position = i;
        this.binding = fragmentDiaryBackgroundsBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.position;
        FragmentDiaryBackgroundsBinding fragmentDiaryBackgroundsBinding = this.binding;
        return new BackgroundPositionCoroutine(this.fragment, i, fragmentDiaryBackgroundsBinding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackgroundPositionCoroutine backgroundPositionCoroutine = (BackgroundPositionCoroutine) create((ContextOwner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backgroundPositionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiaryBackgroundsFragment diaryBackgroundsFragment = this.fragment;
        DiaryBackgroundsViewModel viewModel = diaryBackgroundsFragment.getViewModel();
        int i = this.position;
        // Stored before the lookup, so the view model holds the tapped position even when no match
        // is found.
        viewModel.selectedIndex = i;
        Iterator<DiaryBackgroundModel> it = ConstantsKt.getDiaryBackgrounds().iterator();
        int i2 = 0;
        // Linear search using Intrinsics.areEqual, so two null backgrounds also count as a match.
        // Example: if the fragment's item at position 2 has background B and B is the sixth global
        // entry, i2 ends as 5; with no match it is -1. The fragment's item is read only while the
        // global list has elements, so an out-of-range position throws IndexOutOfBoundsException
        // only when that list is non-empty.
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().background, ((DiaryBackgroundModel) diaryBackgroundsFragment.getDiaryBackgrounds().get(i)).background)) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        // The handler is given the fragment's position i, not i2, along with the fragment binding
        // that its connectivity check reads.
        DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryBackgrounds(), i2, new BackgroundClickHandler(diaryBackgroundsFragment, i, this.binding, 0));
        return Unit.INSTANCE;
    }
}
