/*
 * Logs one ad-related analytics event chosen by a fixed index, for use as a one-argument callback
 * whose argument is ignored. The index decides which screen prefix and which ad outcome are joined
 * by underscore into the event name. Every branch sends that name to log together with a value
 * computed from startMillis and the flag true. Each call returns Unit.INSTANCE, and the same
 * instance logs again every time it is invoked.
 */
package app.themes.fullscreen;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdEventLogger implements Function1<Object, Unit> {
    /**
     * Selects the switch branch in invoke. Values 0 to 24 each name a distinct event, and any
     * other value, including negatives, falls to the default branch.
     */
    public final int index;
    /**
     * Every call passes this stored long to toCalculatedSeconds, so the logged value comes from it
     * and never from the callback argument.
     */
    public final long startMillis;

    /**
     * Takes the start value first and the index second, the reverse of the field order.
     */
    public AdEventLogger(long startMillis, int index) {
        this.index = index;
        this.startMillis = startMillis;
    }

    /**
     * The obj argument is never read, so the result depends only on the two fields and a caller
     * may pass any value, including null.
     */
    @Override
    public final Unit invoke(Object obj) {
        EventEnums eventEnums;
        // Event names are built as prefix_suffix through underscore. For example, index 6 joins
        // HOME with INTERSTITIAL_SUCCESS, and index 13 joins MOODS with INTERSTITIAL_FAILED.
        switch (this.index) {
            case 0: {
                // Case 0 is the only branch with the APP_THEMES_FULL prefix. Cases 1 to 3 use
                // APP_THEMES with the interstitial success, interstitial failed and display-ad
                // failed suffixes in that order.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES_FULL, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 1: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 2: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 3: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 and 5 nest underscore twice: HOME and EXIT are joined first and the ad
                // outcome is appended to that result, giving a three-part name. These two are the
                // only branches that log a display-ad success.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.EXIT), EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 5: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.EXIT), EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 6: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 7: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 8: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 9: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 10: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 11: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 12: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 13: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 14: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 15: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 16: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 17: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 18: {
                // Cases 18 to 21 pass the suffix through the local eventEnums but log the same way
                // as the other branches. LANGUAGE and SPLASH_THEMES have only interstitial success
                // and failure, with no display-ad branch.
                eventEnums = EventEnums.INTERSTITIAL_SUCCESS;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, eventEnums), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 19: {
                eventEnums = EventEnums.INTERSTITIAL_FAILED;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, eventEnums), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 20: {
                eventEnums = EventEnums.INTERSTITIAL_SUCCESS;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH_THEMES, eventEnums), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 21: {
                eventEnums = EventEnums.INTERSTITIAL_FAILED;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH_THEMES, eventEnums), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 22: {
                // SPLASH, unlike SPLASH_THEMES, logs only a display-ad failure.
                EventEnums failedEvent = EventEnums.DISPLAY_AD_FAILED;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, failedEvent), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 23: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            case 24: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
            // Catches index 25 and every value outside 0 to 24, so an unexpected index still logs
            // as a WRITE_DIARY display-ad failure instead of throwing.
            default: {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startMillis), true);
                return Unit.INSTANCE;
            }
        }
    }
}
