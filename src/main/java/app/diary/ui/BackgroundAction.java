package app.diary.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;

import app.ads.util.AdUtils;
import app.ui.models.DiaryBackgroundModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Locked diary backgrounds: kind 1 shows the rewarded ad, whose reward frees every background;
 * kind 2 (no ad loaded yet) requests one, and a failed load comes back through AdResultCallback
 * kind 0; kind 3 frees every background.
 */
public final class BackgroundAction implements Function1 {
    public final DiaryBackgroundsFragment fragment;
    public final int kind;

    public BackgroundAction(DiaryBackgroundsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object activity) {
        if (kind == 1) {
            AdUtils.showRewardedAd((AppCompatActivity) activity, AdPlacement.DIARY_THEMES_REWARDED, null, null, () -> {
                new BackgroundAction(fragment, 3).invoke(null);
                return Unit.INSTANCE;
            });
        } else if (kind == 2) {
            DiaryBackgroundsViewModel viewModel = fragment.getViewModel();
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.REWARD_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(fragment.requireContext()), true);
            long requestTime = System.currentTimeMillis();
            // Cleared while the request runs, so the dialog's button sends no second one.
            viewModel.isLoaded = false;
            AdUtils.loadAdWhenAlive(fragment, AdPlacement.DIARY_THEMES_REWARDED, new AdCallbackC(0, requestTime, fragment), new AdResultCallback(requestTime, fragment, viewModel, 0));
        } else {
            for (DiaryBackgroundModel model : ConstantsKt.getDiaryBackgrounds()) {
                model.type = ThemeType.FREE;
            }
            fragment.getDiaryBackgroundsAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
