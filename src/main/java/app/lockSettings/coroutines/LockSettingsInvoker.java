/*
 * One-argument action set for the lock settings screen, chosen by a code: load an interstitial,
 * log a banner click, apply a theme, go back, open PinLock to change the PIN, or open
 * SecurityQuestion. Both navigation codes log an event, pause the app locker, start the target
 * activity with boolean extras and, on API level 33 or lower, apply a custom transition. The
 * argument type depends on the code, so a caller that passes a different type fails at the cast.
 */
package app.lockSettings.coroutines;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.ads.util.AdUtils;
import app.themes.fullscreen.AdEventLogger;

import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

public final class LockSettingsInvoker implements Function1 {
    public final int action;
    public final LockSettings activity;

    public LockSettingsInvoker(LockSettings lockSettings, int i) {
        this.action = i;
        this.activity = lockSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LockSettings lockSettings = this.activity;
        switch (this.action) {
            // Code 0 takes a Boolean; the interstitial request goes ahead whatever its value,
            // though a null value throws when unboxed.
            case 0:
                ((Boolean) obj).booleanValue();
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.INTERSTITIAL_REQUESTED), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                long currentTimeMillis4 = System.currentTimeMillis();
                // One timestamp is shared by both AdEventLogger instances, which differ only in
                // their code.
                AdUtils.loadInterstitialAd(lockSettings, AdPlacement.LOCK_SETTINGS_INT, new AdEventLogger(currentTimeMillis4, 9), new AdEventLogger(currentTimeMillis4, 10));
                break;
            // Code 1 is the click callback that LockSettingsAdLoader hands to loadDisplayAd; it
            // only logs.
            case 1:
                AdData adData = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                break;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The theme string must be non-null, and LockSettings.applyTheme receives it
                // unchanged.
                lockSettings.applyTheme(str);
                break;
            case 3:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Code 3 is a click handler; the View is checked for null and otherwise ignored.
                lockSettings.onBackPress();
                break;
            case 4:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.SET_PIN), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                // PinLock gets FROM_SETTINGS and CHANGE_PIN both set to true, which sets this path
                // apart from PinSwitchListener, which passes FROM_SETTINGS alone or with
                // FROM_FINGERPRINT.
                Pair[] pairArr = {new Pair("FROM_SETTINGS", Boolean.TRUE), new Pair("CHANGE_PIN", Boolean.TRUE)};
                ConstantsKt.pauseAppLocker();
                Intent intent = new Intent(lockSettings, PinLock.class);
                ContextExtensionsKt.fillIntentArguments(intent, pairArr);
                lockSettings.startActivity(intent);
                // The custom transition is applied only on API level 33 or lower; newer levels
                // keep the default transition.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    lockSettings.overridePendingTransition(2130772027, 2130772031);
                    break;
                }
                break;
            default:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.SECURITY_QUESTION), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                // SecurityQuestion receives only FROM_SETTINGS.
                Pair[] pairArr2 = {new Pair("FROM_SETTINGS", Boolean.TRUE)};
                ConstantsKt.pauseAppLocker();
                Intent intent2 = new Intent(lockSettings, SecurityQuestion.class);
                ContextExtensionsKt.fillIntentArguments(intent2, pairArr2);
                lockSettings.startActivity(intent2);
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    lockSettings.overridePendingTransition(2130772027, 2130772031);
                    break;
                }
                break;
        }
        return unit;
    }
}
