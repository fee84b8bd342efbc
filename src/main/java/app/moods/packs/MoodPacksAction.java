/*
 * No-argument callback for the mood-packs screen whose kind picks one of three actions: finishing
 * the activity with a result, backing out of the screen, or preloading the MOODS_INT interstitial.
 * Kind 1 and every kind above 2 share the back-out rule, which calls onBackPress only when the
 * FROM_SETTINGS intent lookup returns false. MoodPacksCallback uses kind 1 and
 * MoodPackSelectHandler uses kind 3 after a pack is selected.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.IntentKeys;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import app.ads.util.AdUtils;
import app.themes.fullscreen.AdEventLogger;

public final class MoodPacksAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled actions runs
    public final int kind;
    public final MoodPacks moodPacks;

    public MoodPacksAction(MoodPacks moodPacks, int kind) {
        this.kind = kind;
        this.moodPacks = moodPacks;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MoodPacks activity = this.moodPacks;
        switch (kind) {
            case 0:
                MoodPacks.finishWithResult(activity);
                return unit;
            case 1: {
                // getIntentBoolean is asked with true as its last argument, and the screen stays
                // open whenever that call yields true.
                if (!ContextExtensionsKt.getIntentBoolean(activity, IntentKeys.FROM_SETTINGS, true)) {
                    activity.onBackPress();
                }
                return unit;
            }
            case 2: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.INTERSTITIAL_REQUESTED), LocaleHelper.INSTANCE.getCountry(activity), true);
                long currentTimeMillis = System.currentTimeMillis();
                // Both loggers share one request timestamp and differ only in their second
                // argument, 12 and 13.
                AdUtils.loadInterstitialAd(activity, AdPlacement.MOODS_INT, new AdEventLogger(currentTimeMillis, 12), new AdEventLogger(currentTimeMillis, 13));
                return unit;
            }
            default: {
                if (!ContextExtensionsKt.getIntentBoolean(activity, IntentKeys.FROM_SETTINGS, true)) {
                    activity.onBackPress();
                }
                return unit;
            }
        }
    }
}
