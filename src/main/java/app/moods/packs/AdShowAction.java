package app.moods.packs;

import app.ads.dialog.AdDialog;
import app.ads.util.AdUtils;
import app.dialog2.ActivityEvent;
import com.selbero.ui.activities.moods.MoodPacks;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

/**
 * kind 0 expects an ActivityEvent, and every other kind expects an Integer list position.
 */
public final class AdShowAction implements s7.l_2 {
    // Selects which of the bundled callbacks runs
    public final int kind;
    public final MoodPacks moodPacks;
    public final AdDialog adDialog;

    public AdShowAction(int kind, MoodPacks moodPacks, AdDialog adDialog) {
        this.kind = kind;
        this.moodPacks = moodPacks;
        this.adDialog = adDialog;
    }

    @Override
    public final Object invoke(Object it) {
        f7.w_2 unit = f7.w_2.a;
        AdDialog adDialog = this.adDialog;
        MoodPacks activity = this.moodPacks;
        switch (kind) {
            case 0: {
                ActivityEvent event = (ActivityEvent) it;
                int flags = MoodPacks.NO_FLAGS;
                t7.i_2.e(event, "it");
                activity.getViewModel().getClass();
                AdsRepository adsRepository = AdsRepository.INSTANCE;
                AdPlacement adPlacement = AdPlacement.MOODS_NATIVE_BANNER;
                // When no display ad is ready, nothing happens.
                if (adsRepository.isDisplayAdAvailable(adPlacement)) {
                    String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_SHOWN);
                    LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                    AppExtensionsKt.log(underscore, localeHelper.getCountry(activity), true);
                    // The reload action is AdLoadAction kind 1, which reloads the view model's
                    // data.
                    AdUtils.showDisplayAd(activity, adPlacement, adDialog.binding.adContainer, new AdLoadAction(1, activity, adDialog));
                }
                return unit;
            }
            default: {
                int intValue = ((Integer) it).intValue();
                int flags = MoodPacks.NO_FLAGS;
                // The position goes to MoodPackSelectHandler kind 2, which applies that pack.
                MoodPackSelectHandler moodPackSelectHandler = new MoodPackSelectHandler(intValue, activity, adDialog);
                // The handler is given to isValidPosition together with the pack list and the
                // position.
                DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), intValue, moodPackSelectHandler);
                return unit;
            }
        }
    }
}
