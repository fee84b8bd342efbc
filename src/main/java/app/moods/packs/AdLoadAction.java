/*
 * Kotlin no-argument callback for the mood-packs screen that, depending on kind, starts or
 * refreshes the native banner ad in the binding's includedAdLayout.adContainer. Kind 0 logs the
 * request with the user's country and hands AdUtils.loadDisplayAd a set of callbacks. Any other
 * kind logs a reload and asks the activity's view model to load data, passing a
 * MoodPacksAdResultHandler. AdShowAction creates kind 1 as the callback it gives
 * AdUtils.showDisplayAd, so showing a banner leads to the reload path.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.selbero.databinding.ActivityMoodsPackBinding;
import app.ads.util.AdUtils;
import app.diary.ui.AdResultCallback;
import app.themes.fullscreen.AdEventLogger;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

public final class AdLoadAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled actions runs
    public final int kind;
    public final MoodPacks moodPacks;
    public final ActivityMoodsPackBinding adDialog;

    public AdLoadAction(int kind, MoodPacks moodPacks, ActivityMoodsPackBinding adDialog) {
        this.kind = kind;
        this.moodPacks = moodPacks;
        this.adDialog = adDialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_REQUESTED);
                LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                MoodPacks activity = this.moodPacks;
                AppExtensionsKt.log(underscore, localeHelper.getCountry(activity), true);
                // One timestamp is shared by AdResultCallback and AdEventLogger, so both receive
                // the same request time.
                long currentTimeMillis = System.currentTimeMillis();
                AdPlacement adPlacement = AdPlacement.MOODS_NATIVE_BANNER;
                ActivityMoodsPackBinding adDialog = this.adDialog;
                AdResultCallback adResultCallback = new AdResultCallback(currentTimeMillis, activity, adDialog, 4);
                AdEventLogger adEventLogger = new AdEventLogger(currentTimeMillis, 14);
                // Kind 1 of MoodPacksCallback only logs a display-ad-clicked event with the
                // country and does nothing else with the AdData it receives.
                MoodPacksCallback moodPacksCallback = new MoodPacksCallback(activity, 1);
                AdUtils.loadDisplayAd(activity, adPlacement, adDialog.includedAdLayout.adContainer, adResultCallback, adEventLogger, moodPacksCallback);
                return unit;
            }
            default: {
                // Every kind other than 0 lands here, including the kind 1 built by AdShowAction.
                String underscore = DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_RELOADED);
                LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                MoodPacks activity = this.moodPacks;
                AppExtensionsKt.log(underscore, localeHelper.getCountry(activity), true);
                MoodPacksViewModel viewModel = activity.getViewModel();
                MoodPacksAdResultHandler moodPacksAdResultHandler = new MoodPacksAdResultHandler(viewModel, activity, this.adDialog);
                viewModel.loadData(moodPacksAdResultHandler);
                return unit;
            }
        }
    }
}
