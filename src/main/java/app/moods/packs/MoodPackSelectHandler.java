/*
 * Handles choosing, unlocking and applying a mood pack on the mood-packs screen as one Function1,
 * with kind picking the step. Kind 0 either unlocks every pack and re-selects by list index
 * through kind 1, or shows or requests a rewarded ad. Kind 2 logs the apply event, stores the
 * index in the view model's selectedIndex, and then either selects a free pack or opens
 * WatchAdDialog. Kind 3 unlocks or just deselects packs, finds a pack by its number and continues
 * with kind 4 or higher, which passes an InterstitialGate to isActivityAlive. Kinds 0 and 3 change
 * the models of the shared list from ConstantsKt.getDiaryMoodPacks in place.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.selbero.databinding.ActivityMoodsPackBinding;
import app.ads.util.AdUtils;
import app.calendar.AdCallbackA;
import app.calendar.InterstitialGate;
import app.diary.ui.AdCallbackC;
import app.diary.ui.AdResultCallback;
import app.listeners.DialogDismissListener;
import app.ui.models.MoodPackModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.MoodPackType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;
import ui.watchad.WatchAdDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class MoodPackSelectHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled callbacks runs
    public final int kind;
    /**
     * Kinds 0, 1, 2 and 4 treat this as a list index, while kind 3 reads it as a pack number to
     * look up.
     */
    public final int position;
    public final MoodPacks moodPacks;
    public final ActivityMoodsPackBinding adDialog;

    /**
     * Its argument order differs from the other four-argument constructor, which takes position
     * first; both set the same fields.
     */
    public MoodPackSelectHandler(MoodPacks moodPacks, ActivityMoodsPackBinding adDialog, int position, int kind) {
        this.kind = kind;
        this.moodPacks = moodPacks;
        this.adDialog = adDialog;
        this.position = position;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MoodPacks activity = this.moodPacks;
        ActivityMoodsPackBinding adDialog = this.adDialog;
        int position = this.position;
        switch (this.kind) {
            case 0: {
                // true means every pack is to be unlocked, and the thanks-dialog button from
                // MoodPacksCallback kind 2 passes true; false means the chosen pack still needs a
                // rewarded ad.
                boolean booleanValue = ((Boolean) it).booleanValue();
                if (booleanValue) {
                    Iterable diaryMoodPacks = ConstantsKt.getDiaryMoodPacks();
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(diaryMoodPacks, 10));
                    // Every pack becomes FREE and unselected, so no earlier selection remains
                    // before the chosen one is selected again.
                    for (MoodPackModel moodPackModel : (Iterable<MoodPackModel>) diaryMoodPacks) {
                        MoodPackType moodPackType = MoodPackType.FREE;
                        moodPackModel.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodPackType, "<set-?>");
                        moodPackModel.type = moodPackType;
                        moodPackModel.isSelected = false;
                        arrayList.add(unit);
                    }
                    // Here position is used as a list index, and kind 1 expects the model at that
                    // index.
                    DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), position, new MoodPackSelectHandler(activity, adDialog, position, 1));
                } else {
                    activity.getViewModel().getClass();
                    AdsRepository adsRepository = AdsRepository.INSTANCE;
                    AdPlacement adPlacement = AdPlacement.MOODS_REWARDED;
                    if (adsRepository.isRewardedVideoAdAvailable(adPlacement)) {
                        activity.showRewardAd();
                    } else {
                        MoodPacksViewModel viewModel = activity.getViewModel();
                        // A new rewarded ad is requested only while rewardRequestAllowed is set.
                        if (viewModel.rewardRequestAllowed) {
                            String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.REWARD_AD_REQUESTED);
                            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                            AppExtensionsKt.log(underscore, localeHelper.getCountry(activity), true);
                            long currentTimeMillis = System.currentTimeMillis();
                            // The flag is cleared before the load starts, so further taps while it
                            // is pending go to the fallback branches instead of starting another
                            // request.
                            viewModel.rewardRequestAllowed = false;
                            AdUtils.loadRewardedAd(activity, adPlacement, new AdCallbackC(1, currentTimeMillis, activity), new AdResultCallback(currentTimeMillis, activity, viewModel, 5));
                        } else if (adsRepository.isRewardedVideoAdAvailable(adPlacement)) {
                            activity.showRewardAd();
                        } else {
                            // With no ad loaded and no request allowed, MoodPacksCallback kind 2
                            // replaces any open WatchAdDialog with its thanks variant, but only if
                            // isActivityAlive lets it run.
                            ContextExtensionsKt.isActivityAlive(activity, new MoodPacksCallback(activity, 2));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                MoodPackModel model = (MoodPackModel) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                MoodPacksViewModel viewModel = activity.getViewModel();
                AdCallbackA adCallbackA = new AdCallbackA(activity, model, adDialog, position, 2);
                // selectPack gets only the pack number, while AdCallbackA carries the model,
                // binding and list index into the step that follows.
                viewModel.selectPack(model.packNumber, adCallbackA);
                return unit;
            }
            case 2: {
                MoodPackModel model = (MoodPackModel) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.APPLIED);
                StringBuilder sb = new StringBuilder("is_free:");
                sb.append(DataTypeExtensionsKt.isFree(model.type));
                AppExtensionsKt.log(underscore, sb.toString(), true);
                // The index is stored before branching, so MoodPacksCallback kind 2 can read it
                // later when its thanks button re-runs kind 0 for the same row.
                activity.getViewModel().selectedIndex = position;
                // A free pack is selected directly, and MoodPacksAction kind 3 then backs out of
                // the screen unless the FROM_SETTINGS lookup is true.
                if (DataTypeExtensionsKt.isFree(model.type)) {
                    MoodPacksViewModel viewModel = activity.getViewModel();
                    MoodPacksAction moodPacksAction = new MoodPacksAction(activity, 3);
                    viewModel.selectPack(model.packNumber, moodPacksAction);
                } else if (!ContextExtensionsKt.isInternetConnected(activity)) {
                    // Offline, a locked pack only gets a toast: no dialog opens and nothing is
                    // selected.
                    ContextExtensionsKt.toast(activity, 2131952039);
                } else {
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(activity, position, adDialog, 1);
                    // WatchAdDialog is set up through static fields that are assigned before show;
                    // each show in these files assigns both, replacing the values an earlier
                    // dialog left.
                    WatchAdDialog.noAdsPurchased = false;
                    WatchAdDialog.onAdsRemoved = dialogDismissListener;
                    new WatchAdDialog().show(activity.getSupportFragmentManager(), "WatchAdDialog");
                }
                return unit;
            }
            case 3: {
                // true unlocks every pack as kind 0 does; false only clears the selection flags.
                boolean booleanValue = ((Boolean) it).booleanValue();
                Iterable diaryMoodPacks = ConstantsKt.getDiaryMoodPacks();
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(diaryMoodPacks, 10));
                for (MoodPackModel moodPackModel : (Iterable<MoodPackModel>) diaryMoodPacks) {
                    if (booleanValue) {
                        MoodPackType moodPackType = MoodPackType.FREE;
                        moodPackModel.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodPackType, "<set-?>");
                        moodPackModel.type = moodPackType;
                    }
                    moodPackModel.isSelected = false;
                    arrayList.add(unit);
                }
                // Find the list index of the pack whose number matches, or -1
                Iterator<MoodPackModel> iterator = ConstantsKt.getDiaryMoodPacks().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (iterator.next().packNumber == position) {
                        break;
                    } else {
                        index++;
                    }
                }
                // For example, pack numbers [3, 5, 7] with position 5 give index 1, and kind 4
                // continues with that index; position 9 gives -1, which is handed to
                // isValidPosition as it is.
                DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), index, new MoodPackSelectHandler(activity, adDialog, index, 4));
                return unit;
            }
            default: {
                MoodPackModel model = (MoodPackModel) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                // The interstitial step is given to isActivityAlive, so it is built with the
                // model, binding and list index but runs only if that call invokes it.
                ContextExtensionsKt.isActivityAlive(activity, new InterstitialGate(model, activity, adDialog, position, 2));
                return unit;
            }
        }
    }

    public MoodPackSelectHandler(int position, MoodPacks moodPacks, ActivityMoodsPackBinding adDialog, int kind) {
        this.kind = kind;
        this.position = position;
        this.moodPacks = moodPacks;
        this.adDialog = adDialog;
    }

    /**
     * This three-argument form always builds kind 2; AdShowAction uses it for a tapped row.
     */
    public MoodPackSelectHandler(int position, MoodPacks moodPacks, ActivityMoodsPackBinding adDialog) {
        this.kind = 2;
        this.moodPacks = moodPacks;
        this.position = position;
        this.adDialog = adDialog;
    }
}
