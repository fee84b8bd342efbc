/*
 * A coroutine body, launched on the main thread by the availability handler of BulletsListener,
 * that attaches the sheet's adapter to the bullets list and resubmits the shared diary bullet
 * list. It runs once without suspending, and create copies the binding and sheet into a fresh
 * instance.
 */
package app.bullets;

import com.selbero.databinding.BottomSheetBulletsBinding;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BulletsAdapterSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetBulletsBinding binding;
    public final BulletsBottomSheet sheet;

    public BulletsAdapterSetup(BottomSheetBulletsBinding bottomSheetBulletsBinding, BulletsBottomSheet bulletsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.binding = bottomSheetBulletsBinding;
        this.sheet = bulletsBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BulletsAdapterSetup(this.binding, this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BulletsAdapterSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // getBulletsAdapter throws if inject has not yet built the adapter.
        this.binding.rvBullets.setAdapter(this.sheet.getBulletsAdapter());
        // With the item animator removed, the in-place changes to bullet types and selection
        // redraw without change animations.
        this.binding.rvBullets.setItemAnimator(null);
        this.sheet.getBulletsAdapter().submitList((java.util.List) ConstantsKt.getDiaryBullets());
        return Unit.INSTANCE;
    }
}
