/*
 * Runs when consent gathering reports its form shown. It logs a consent-shown event with a value
 * that toCalculatedSeconds derives from the start time captured in ConsentFlowCallback. It then
 * passes a kind-0 SplashActionHandler for the same activity to isActivityAlive.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

public final class ConsentShownCallback implements Function0 {
    /**
     * Milliseconds from System.currentTimeMillis, taken just before the consent request was
     * logged.
     */
    public final long $startTime;

    public final SplashActivity $this_runConsentFlow;

    public ConsentShownCallback(long startTime, SplashActivity splashActivity) {
        this.$startTime = startTime;
        this.$this_runConsentFlow = splashActivity;
    }

    @Override
    public final Object invoke() {
        int ignored = SplashActivity.defaultValue;
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.CONSENT_SHOWN), DataTypeExtensionsKt.toCalculatedSeconds(this.$startTime), true);
        SplashActivity activity = this.$this_runConsentFlow;
        ContextExtensionsKt.isActivityAlive(activity, new SplashActionHandler(activity, 0));
        return Unit.INSTANCE;
    }
}
