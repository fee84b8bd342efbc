/*
 * One-argument callback on the mood-packs screen that either shows an already loaded native banner
 * or opens a tapped pack by list position. For kind 0 it shows the MOODS_NATIVE_BANNER ad only
 * when AdsRepository reports one available, and it chains a kind 1 AdLoadAction so the banner is
 * reloaded through the view model. For other kinds it builds a kind 2 MoodPackSelectHandler for
 * the position and passes it to DataTypeExtensionsKt.isValidPosition with the diary mood pack
 * list.
 */
package app.moods.packs;

import com.selbero.databinding.ActivityMoodsPackBinding;
import app.ads.util.AdUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.selbero.ui.activities.moods.MoodPacks;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

/**
 * kind 0 expects an AppCompatActivity, and every other kind expects an Integer list position.
 */
public final class AdShowAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled callbacks runs
    public final int kind;
    public final MoodPacks moodPacks;
    public final ActivityMoodsPackBinding adDialog;

    public AdShowAction(int kind, MoodPacks moodPacks, ActivityMoodsPackBinding adDialog) {
        this.kind = kind;
        this.moodPacks = moodPacks;
        this.adDialog = adDialog;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityMoodsPackBinding adDialog = this.adDialog;
        MoodPacks activity = this.moodPacks;
        switch (kind) {
            case 0: {
                AppCompatActivity event = (AppCompatActivity) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                activity.getViewModel().getClass();
                AdsRepository adsRepository = AdsRepository.INSTANCE;
                AdPlacement adPlacement = AdPlacement.MOODS_NATIVE_BANNER;
                // With no loaded ad, nothing is logged or shown, and no new load is started from
                // here.
                if (adsRepository.isDisplayAdAvailable(adPlacement)) {
                    String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_SHOWN);
                    LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                    AppExtensionsKt.log(underscore, localeHelper.getCountry(activity), true);
                    AdUtils.showDisplayAd(activity, adPlacement, adDialog.includedAdLayout.adContainer, new AdLoadAction(1, activity, adDialog));
                }
                return unit;
            }
            default: {
                int intValue = ((Integer) it).intValue();
                // The three-argument constructor fixes kind 2, which logs the apply event and then
                // either selects a free pack or offers the watch-ad dialog.
                MoodPackSelectHandler moodPackSelectHandler = new MoodPackSelectHandler(intValue, activity, adDialog);
                DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), intValue, moodPackSelectHandler);
                return unit;
            }
        }
    }
}
