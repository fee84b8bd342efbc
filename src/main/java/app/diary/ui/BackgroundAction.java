package app.diary.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.R;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;

import app.ads.util.AdUtils;
import app.ui.models.DiaryBackgroundModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Locked diary backgrounds: kind 1 shows the rewarded ad, whose reward frees every background;
 * kind 2 (no ad to show) says so.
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
                for (DiaryBackgroundModel model : ConstantsKt.getDiaryBackgrounds()) {
                    model.type = ThemeType.FREE;
                }
                fragment.getDiaryBackgroundsAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            });
        } else {
            ContextExtensionsKt.toast(fragment, R.string.no_ad_available);
        }
        return Unit.INSTANCE;
    }
}
