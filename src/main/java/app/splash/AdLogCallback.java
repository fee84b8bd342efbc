/*
 * Turns the result of an ad load into an analytics event and a navigation check. The case number
 * picks the event name: splash interstitial success or failure, or language display ad success or
 * failure. The time elapsed since startTime is attached to the event. The shared
 * SplashActivity.isNavigating flag then decides whether navigation is scheduled now or left to
 * whichever other party finishes later.
 */
package app.splash;

import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Logs the result of a splash ad request. The first finished request only marks the activity,
 * the second one starts navigation.
 */
public final class AdLogCallback implements Function1 {
    /**
     * Selects the logged event: 0 and 1 are the splash interstitial success and failure, 2 is the
     * language display ad success, and any other value is handled as the language display ad
     * failure.
     */
    public final int caseId;
    /**
     * Wall-clock millis taken just before the load request; toCalculatedSeconds turns it into the
     * elapsed time sent with the event.
     */
    public final long startTime;
    public final SplashActivity activity;

    public AdLogCallback(long startTime, SplashActivity splashActivity, int caseId) {
        this.caseId = caseId;
        this.startTime = startTime;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        long startTime = this.startTime;
        switch (this.caseId) {
            case 0:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.INTERSTITIAL_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                // isNavigating is set here but never cleared, so once any party has set it, each
                // later callback on this activity schedules navigation at once. SplashAdsRunnable
                // also sets it up front when it has no language or themes ad to request.
                if (splashActivity.isNavigating) {
                    splashActivity.scheduleNavigation(0L);
                } else {
                    splashActivity.isNavigating = true;
                }
                return unit;
            case 1:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.INTERSTITIAL_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                if (splashActivity.isNavigating) {
                    splashActivity.scheduleNavigation(0L);
                } else {
                    splashActivity.isNavigating = true;
                }
                return unit;
            case 2:
                AdData it = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                if (splashActivity.isNavigating) {
                    splashActivity.scheduleNavigation(0L);
                } else {
                    splashActivity.isNavigating = true;
                }
                return unit;
            default:
                AdData it2 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.DISPLAY_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                if (splashActivity.isNavigating) {
                    splashActivity.scheduleNavigation(0L);
                } else {
                    splashActivity.isNavigating = true;
                }
                return unit;
        }
    }
}
