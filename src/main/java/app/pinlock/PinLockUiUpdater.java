/*
 * Runs deferred UI updates on the PIN screen's binding, with action choosing the body. Action 0,
 * made by the two-argument constructor and posted from PinLockStateObserver action 1, performs the
 * first setup: logging, choosing the settings or non-settings layout, starting a view-model
 * coroutine that feeds a PinLockStateObserver, and wiring the indicator dots. Actions 1 to 3 and
 * any other value reset the title text and colour after PinLockStateObserver's error branches
 * schedule them.
 */
package app.pinlock;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.selbero.databinding.ActivityPinBinding;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.pin_lock.PinLockViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PinLockUiUpdater implements Runnable {
    // Selects which of the update bodies below runs.
    public final int action;
    public final ActivityPinBinding binding;
    public final PinLock pinLock;

    public PinLockUiUpdater(ActivityPinBinding activityPinBinding, PinLock obj, int i) {
        this.action = i;
        this.binding = activityPinBinding;
        this.pinLock = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        ActivityPinBinding activityPinBinding = this.binding;
        Object obj = this.pinLock;
        switch (i) {
            case 0:
                PinLock pinLock2 = (PinLock) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.SHOWN), LocaleHelper.INSTANCE.getCountry(pinLock2), true);
                // When fromSettings holds true, the back arrow shows, the fingerprint group hides,
                // and pinLockCheckEnabledCoroutine is launched with an observer of action 2, which
                // sets the title from the Boolean it is given.
                if (((Boolean) pinLock2.fromSettings.getValue()).booleanValue()) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.SETTINGS), LocaleHelper.INSTANCE.getCountry(pinLock2), true);
                    AppCompatImageView appCompatImageView = activityPinBinding.ivBack;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBack");
                    ViewExtensionsKt.show(appCompatImageView);
                    Group group = activityPinBinding.groupFingerprint;
                    Intrinsics.checkNotNullExpressionValue(group, "groupFingerprint");
                    ViewExtensionsKt.hide(group);
                    PinLockStateObserver pinLockStateObserver = new PinLockStateObserver(activityPinBinding, pinLock2, 2);
                    PinLockViewModel viewModel = pinLock2.getViewModel();
                    viewModel.getClass();
                    // launchIO is called on the view model, and the lambda ignores the scope and
                    // forwards only the continuation.
                    ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> PinLockCheckEnabledCoroutineKt.pinLockCheckEnabledCoroutine(viewModel, pinLockStateObserver, continuation));
                } else {
                    // Otherwise the title is set first, pinLockLoadFlagCoroutine is launched with
                    // an observer of action 0, whose Boolean shows the biometric prompt when true
                    // and drives the fingerprint group, and the forgot-password link is shown.
                    activityPinBinding.tvPinTitle.setText(pinLock2.getString(2131951761));
                    PinLockStateObserver pinLockStateObserver2 = new PinLockStateObserver(pinLock2, activityPinBinding, 0);
                    PinLockViewModel viewModel2 = pinLock2.getViewModel();
                    viewModel2.getClass();
                    ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> PinLockLoadFlagCoroutineKt.pinLockLoadFlagCoroutine(viewModel2, pinLockStateObserver2, continuation));
                    AppCompatTextView appCompatTextView = activityPinBinding.tvForgotPassword;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvForgotPassword");
                    ViewExtensionsKt.show(appCompatTextView);
                }
                // These steps run in both branches: the dots get indicator type 0 and are attached
                // to the pin view.
                activityPinBinding.indicatorDots.setIndicatorType(0);
                activityPinBinding.pinLockView.attachIndicatorDots(activityPinBinding.indicatorDots);
                TextView textView = activityPinBinding.tvForgotPassword;
                textView.setPaintFlags(textView.getPaintFlags() + 8);
                return;
            case 1:
                PinLock pinLock3 = (PinLock) obj;
                // Actions 1 and 3 restore the same title 2131951761 and action 2 uses 2131951759;
                // each colour comes from theme attribute 2130969863 through getThemeColor,
                // replacing the 2131100817 colour that the observer's error branch applied.
                activityPinBinding.tvPinTitle.setText(pinLock3.getString(2131951761));
                AppCompatTextView appCompatTextView2 = activityPinBinding.tvPinTitle;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvPinTitle");
                ViewExtensionsKt.textColor(appCompatTextView2, ContextExtensionsKt.getThemeColor(pinLock3, 2130969863));
                return;
            case 2:
                PinLock pinLock4 = (PinLock) obj;
                activityPinBinding.tvPinTitle.setText(pinLock4.getString(2131951759));
                AppCompatTextView appCompatTextView3 = activityPinBinding.tvPinTitle;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvPinTitle");
                ViewExtensionsKt.textColor(appCompatTextView3, ContextExtensionsKt.getThemeColor(pinLock4, 2130969863));
                return;
            case 3:
                PinLock pinLock5 = (PinLock) obj;
                activityPinBinding.tvPinTitle.setText(pinLock5.getString(2131951761));
                AppCompatTextView appCompatTextView4 = activityPinBinding.tvPinTitle;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvPinTitle");
                ViewExtensionsKt.textColor(appCompatTextView4, ContextExtensionsKt.getThemeColor(pinLock5, 2130969863));
                return;
            default:
                // Any action other than 0 to 3 lands here, using title 2131951721 with the same
                // theme colour.
                PinLock pinLock6 = (PinLock) obj;
                activityPinBinding.tvPinTitle.setText(pinLock6.getString(2131951721));
                AppCompatTextView appCompatTextView5 = activityPinBinding.tvPinTitle;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "tvPinTitle");
                ViewExtensionsKt.textColor(appCompatTextView5, ContextExtensionsKt.getThemeColor(pinLock6, 2130969863));
                return;
        }
    }

    /**
     * Always sets action 0, the full initial setup; this is the constructor PinLockStateObserver
     * action 1 uses.
     */
    public PinLockUiUpdater(PinLock obj, ActivityPinBinding activityPinBinding) {
        this.action = 0;
        this.pinLock = obj;
        this.binding = activityPinBinding;
    }
}
