/*
 * One Function1 type serves four handlers of the bullets sheet, chosen by actionId: availability,
 * item click, close and apply. All four share the sheet and its binding and work on the global
 * diary bullet list from ConstantsKt, changing its models in place. The availability handler
 * rewrites bullet types and clears selection, then reruns adapter setup on the main thread. Item
 * clicks either select a free bullet or send locked ones to WatchAdDialog, whose callback reaches
 * watchRewardedAd on the sheet.
 */
package app.bullets;

import android.content.Context;
import android.view.View;

import com.selbero.R;
import com.selbero.databinding.BottomSheetBulletsBinding;
import com.fenrelix.core.enums.BulletType;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.jvm.functions.Function0;
import app.ui.models.TextBulletModel;
import ui.watchad.WatchAdDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BulletsListener implements Function1 {
    // 0: bullet availability, 1: bullet click, 2: close click, anything else: apply click
    public final int actionId;
    public final BottomSheetBulletsBinding binding;
    public final BulletsBottomSheet sheet;

    public BulletsListener(int i, BottomSheetBulletsBinding bottomSheetBulletsBinding, BulletsBottomSheet bulletsBottomSheet) {
        this.actionId = i;
        this.binding = bottomSheetBulletsBinding;
        this.sheet = bulletsBottomSheet;
    }

    /**
     * This constructor takes the sheet first and builds the availability handler (mode 0).
     */
    public BulletsListener(BulletsBottomSheet bulletsBottomSheet, BottomSheetBulletsBinding bottomSheetBulletsBinding) {
        this.actionId = 0;
        this.sheet = bulletsBottomSheet;
        this.binding = bottomSheetBulletsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue2;
        TextBulletModel textBulletModel;
        String eventName;
        switch (this.actionId) {
            case 0:
                // true, meaning premium or a live reward, sets every bullet to FREE.
                if (((Boolean) obj).booleanValue()) {
                    Iterable diaryBullets = ConstantsKt.getDiaryBullets();
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryBullets, 10));
                    Iterator it = diaryBullets.iterator();
                    while (it.hasNext()) {
                        ((TextBulletModel) it.next()).bulletType = BulletType.FREE;
                        arrayList.add(Unit.INSTANCE);
                    }
                } else {
                    Iterable diaryBullets2 = ConstantsKt.getDiaryBullets();
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryBullets2, 10));
                    Iterator it2 = diaryBullets2.iterator();
                    int i2 = 0;
                    while (it2.hasNext()) {
                        // throwIndexOverflow is raised if the int counter wraps negative past
                        // Integer.MAX_VALUE items.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TextBulletModel textBulletModel2 = (TextBulletModel) it2.next();
                        // Indices 0 and 1 keep whatever type they already have, and every bullet
                        // from index 2 on becomes FREEMIUM. For example, with 5 bullets, items 2,
                        // 3 and 4 are locked.
                        if (i2 > 1) {
                            textBulletModel2.bulletType = BulletType.FREEMIUM;
                        }
                        arrayList2.add(Unit.INSTANCE);
                        i2++;
                    }
                }
                // Selection flags are cleared on every availability update, whichever branch ran.
                Iterable diaryBullets3 = ConstantsKt.getDiaryBullets();
                Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryBullets3, 10));
                Iterator it3 = diaryBullets3.iterator();
                while (it3.hasNext()) {
                    ((TextBulletModel) it3.next()).isSelected = false;
                    arrayList3.add(Unit.INSTANCE);
                }
                // List views are touched only inside this main-thread coroutine, so the handler
                // itself may be called from any coroutine.
                ContextExtensionsKt.launchMain(this.sheet, new BulletsAdapterSetup(this.binding, this.sheet, null));
                return Unit.INSTANCE;
            case 1:
                intValue2 = ((Integer) obj).intValue();
                eventName = DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.CLICKED);
                BottomSheetBulletsBinding bottomSheetBulletsBinding = this.binding;
                LocaleHelper.INSTANCE.logEvent(bottomSheetBulletsBinding.getRoot().getContext(), eventName, true);
                // The view model records the tapped index even for a locked bullet, before any
                // dialog opens.
                this.sheet.getViewModel().selectedIndex = intValue2;
                // getOrNull returns null for an out-of-range index, which then takes the
                // locked-bullet path.
                textBulletModel = (TextBulletModel) CollectionsKt.getOrNull(ConstantsKt.getDiaryBullets(), intValue2);
                BulletType bulletType;
                if (textBulletModel != null && (bulletType = textBulletModel.bulletType) != null && DataTypeExtensionsKt.isFree(bulletType)) {
                    this.sheet.selectBullet(intValue2);
                } else {
                    Context context2 = bottomSheetBulletsBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    if (!ContextExtensionsKt.isInternetConnected(context2)) {
                        ContextExtensionsKt.toast(this.sheet, R.string.no_internet);
                    } else {
                        BulletsBottomSheet bulletsSheet = this.sheet;
                        Function0 adResultCallback = () -> { bulletsSheet.watchRewardedAd(); return kotlin.Unit.INSTANCE; };
                        // WatchAdDialog is configured through static fields before it is shown.
                        // onAdsRemoved is set to a callback that calls watchRewardedAd on this
                        // sheet, and noAdsPurchased is reset to false.
                        WatchAdDialog.noAdsPurchased = false;
                        WatchAdDialog.onAdsRemoved = adResultCallback;
                        WatchAdDialog watchAdDialog = new WatchAdDialog();
                        // The dialog is shown on the child fragment manager, so it belongs to this
                        // sheet.
                        watchAdDialog.show(this.sheet.getChildFragmentManager(), "WatchAdDialog");
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Modes 2 and 3 take the clicked View, which is only checked for null.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                eventName = DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.CLOSED);
                BottomSheetBulletsBinding bottomSheetBulletsBinding3 = this.binding;
                LocaleHelper.INSTANCE.logEvent(bottomSheetBulletsBinding3.getRoot().getContext(), eventName, true);
                this.sheet.dismiss();
                return Unit.INSTANCE;
            // Any actionId other than 0 to 2, including the 3 used by bindListeners, runs the
            // apply handler.
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                eventName = DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.APPLIED);
                BottomSheetBulletsBinding bottomSheetBulletsBinding4 = this.binding;
                LocaleHelper.INSTANCE.logEvent(bottomSheetBulletsBinding4.getRoot().getContext(), eventName, true);
                this.sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
