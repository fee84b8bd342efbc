/*
 * Dispatches PIN screen events to a PinLock, with action choosing the body: back press, forgot
 * password, fingerprint, or applying a theme name. Actions 0 to 2 take the clicked View and any
 * other action takes a String; each checks its argument is non-null and returns Unit.
 */
package app.pinlock;

import android.content.Intent;
import android.view.View;

import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockClickHandler implements Function1 {
    // Selects which of the handler bodies below runs.
    public final int action;
    public final PinLock pinLock;

    public PinLockClickHandler(PinLock obj, int i) {
        this.action = i;
        this.pinLock = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object object = this.pinLock;
        switch (this.action) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ((PinLock) object).onBackPress();
                break;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                PinLock pinLock2 = (PinLock) object;
                // Logs the forgot-password event with the country from LocaleHelper, pauses the
                // app locker, then opens SecurityQuestion with RESET_PIN set to true.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.FORGOT_PASSWORD), LocaleHelper.INSTANCE.getCountry(pinLock2), true);
                ConstantsKt.pauseAppLocker();
                Intent intent = new Intent(pinLock2, SecurityQuestion.class);
                ContextExtensionsKt.fillIntentArguments(intent, new Pair[]{new Pair("RESET_PIN", Boolean.TRUE)});
                pinLock2.startActivity(intent);
                // The transition override runs only when isVersionLessThanEqualTo(33) holds;
                // overridePendingTransition takes enter and exit animation resources, given here
                // as raw ids.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    pinLock2.overridePendingTransition(2130772027, 2130772031);
                    break;
                }
                break;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                PinLock pinLock3 = (PinLock) object;
                // Fingerprint clicks log their event first, then show the biometric prompt.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.FINGERPRINT), LocaleHelper.INSTANCE.getCountry(pinLock3), true);
                pinLock3.showBiometricPrompt();
                break;
            default:
                // Reached by any action other than 0, 1 or 2; this is the branch that accepts a
                // String such as the one PinLockApplyThemeCoroutine passes.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                ((PinLock) object).applyTheme(str2);
                break;
        }
        return unit;
    }
}
