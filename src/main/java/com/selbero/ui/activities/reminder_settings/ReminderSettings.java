/*
 * Reminder settings screen that starts every load shown here as a coroutine through launchIO on
 * ReminderSettingsViewModel. Results go to small callback objects, told apart by an index.
 * bindObservers starts three collectors, bindViews starts the scheduling work, and loadAds starts
 * a permission check. A granted permission resets the reminder. resetReminder sets the result code
 * to -1, which onBackPress reports through setResult before leaving. Leaving may first show an
 * interstitial ad; in that case the base back handling runs later, from onInterstitialClosed.
 */
package com.selbero.ui.activities.reminder_settings;

import app.billing.ui.CallbackLambda;

import interstitial.InterstitialCallback;

import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ads.util.AdUtils;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.services.alarm_manager.AndroidAlarmScheduler;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Lazy;

import com.selbero.databinding.ActivityReminderSettingsBinding;

import java.util.Calendar;

import reminder.settings.ReminderSettingsActivityBase;
import reminder.settings.ReminderSettingsUiUpdater;
import reminder.settings.ReminderSettingsViewUpdater;
import reminder.settings.ReminderSettingsClickHandler;
import reminder.settings.ViewModelFactoryProvider;
import reminder.settings.ReminderDataCollectorKt;
import reminder.settings.ReminderAlarmCollectorKt;
import reminder.settings.LoadReminderDataCoroutine;
import reminder.settings.LoadThemeCoroutine;
import reminder.settings.ReminderPermissionCoroutine;
import reminder.settings.ReminderSchedulingCoroutine;
import reminder.settings.ReminderLabelLoaderKt;
import reminder.settings.ReminderSettingsActionRunner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReminderSettings extends ReminderSettingsActivityBase {
    /**
     * Built on the first getViewModel call from the activity's ViewModelStore via
     * ViewModelFactoryProvider; every getViewModel call below returns that one instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Calendar.getInstance runs only once, on the first getCalendar call, so later reads return
     * the same object holding the time of that first access unless a caller changes it.
     */
    public final Lazy calendar;
    public final InterstitialCallback interstitialCallback;
    public boolean isReminderEnabled;
    public AndroidAlarmScheduler alarmScheduler;
    /**
     * Starts at 0, Activity.RESULT_CANCELED; resetReminder sets it to -1, RESULT_OK, and
     * onBackPress passes whichever value is current to setResult.
     */
    public int resultCode;

    public ReminderSettings() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ReminderSettingsViewModel.class),
                this::getViewModelStore,
                factoryProducer,
                this::getDefaultViewModelCreationExtras
        );
        calendar = AppExtensionsKt.lazyAndroid(Calendar::getInstance);
        isReminderEnabled = true;
        interstitialCallback = new InterstitialCallback(this, 1);
    }

    // Runs once the interstitial shown on back press is closed
    public static void onInterstitialClosed(ReminderSettings settings) {
        // Logs the close with the country from LocaleHelper, then finishes through
        // superOnBackPress instead of onBackPress, so the ad check does not run again.
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.INTERSTITIAL_CLOSED), LocaleHelper.INSTANCE.getCountry(settings), true);
        settings.superOnBackPress();
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        ActivityReminderSettingsBinding bindings = (ActivityReminderSettingsBinding)binding;
        Intrinsics.checkNotNullParameter(bindings, "<this>");
        AppCompatImageView ivBack = bindings.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // ReminderSettingsClickHandler instances differ only by index: 10 for back, 0, 1 and 2 for
        // the groups below, 8 in setTheme and 9 in resetReminder.
        ViewExtensionsKt.setSmartClickListener(ivBack, new ReminderSettingsClickHandler(this, 10));

        Group groupReminder = bindings.groupReminder;
        Intrinsics.checkNotNullExpressionValue(groupReminder, "groupReminder");
        // Unlike the other groups, this handler is built from the binding alone, with no reference
        // to the activity.
        ViewExtensionsKt.setOnAllClickListener(groupReminder, new ReminderSettingsViewUpdater(bindings, 0));

        Group groupTime = bindings.groupTime;
        Intrinsics.checkNotNullExpressionValue(groupTime, "groupTime");
        ViewExtensionsKt.setOnAllClickListener(groupTime, new ReminderSettingsClickHandler( this, 0));

        Group groupGarmeTor2 = bindings.groupGarmeTor;
        Intrinsics.checkNotNullExpressionValue(groupGarmeTor2, "groupGarmeTor");
        ViewExtensionsKt.setOnAllClickListener(groupGarmeTor2, new ReminderSettingsClickHandler(this, 1));

        Group groupDordeTo = bindings.groupDordeTo;
        Intrinsics.checkNotNullExpressionValue(groupDordeTo, "groupDordeTo");
        ViewExtensionsKt.setOnAllClickListener(groupDordeTo, new ReminderSettingsClickHandler(this, 2));
    }

    @Override
    public final void bindObservers(ViewBinding binding) {
        ActivityReminderSettingsBinding bindings = (ActivityReminderSettingsBinding)binding;
        Intrinsics.checkNotNullParameter(bindings, "<this>");

        ReminderSettingsViewModel viewModel1 = this.getViewModel();
        ReminderSettingsUiUpdater phraseCallback = new ReminderSettingsUiUpdater(this, bindings, 0);
        // The getClass() result is discarded; the call only throws a NullPointerException if the
        // model is null, which stops the launch.
        viewModel1.getClass();
        // Nothing here waits for one launch to finish before starting the next, so the three
        // callbacks are not ordered by launch order.
        ContextExtensionsKt.launchIO(viewModel1, new LoadReminderDataCoroutine(viewModel1, phraseCallback));

        ReminderSettingsViewModel viewModel = this.getViewModel();
        // Here the arguments come as (bindings, this, index), but above as (this, bindings,
        // index); both forms are used with the same class.
        ReminderSettingsUiUpdater alarmCallback = new ReminderSettingsUiUpdater(bindings, this, 1);

        viewModel.getClass();
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> ReminderAlarmCollectorKt.ReminderAlarmCollector(viewModel, alarmCallback, continuation));

        ReminderSettingsViewModel viewModel2 = this.getViewModel();
        ReminderSettingsViewUpdater viewUpdater = new ReminderSettingsViewUpdater(bindings,1);
        viewModel2.getClass();
        // Besides the view updater, this collector also receives the activity itself.
        ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> ReminderDataCollectorKt.ReminderDataCollector(viewModel2, this, viewUpdater, continuation));
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        ActivityReminderSettingsBinding bindings = (ActivityReminderSettingsBinding)binding;
        Intrinsics.checkNotNullParameter(bindings, "<this>");
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.SHOWN), LocaleHelper.INSTANCE.getCountry(this), true);

        ReminderSettingsViewModel viewModel1 = this.getViewModel();
        ReminderSettingsUiUpdater schedulerCallback = new ReminderSettingsUiUpdater(bindings, this, 3);

        viewModel1.getClass();
        // ReminderSchedulingCoroutine gets updater index 3, built in the same (bindings, this)
        // form as index 1.
        ContextExtensionsKt.launchIO(viewModel1, new ReminderSchedulingCoroutine(viewModel1, schedulerCallback));
    }

    public final Calendar getCalendar() {
        return (Calendar) calendar.getValue();
    }

    @Override
    public final void loadAds(ViewBinding binding) {
        ActivityReminderSettingsBinding bindings = (ActivityReminderSettingsBinding)binding;
        Intrinsics.checkNotNullParameter(bindings, "<this>");

        ReminderSettingsViewModel viewModel1 = this.getViewModel();
        CallbackLambda permissionCallback = new CallbackLambda(this, bindings, viewModel1,13);

        viewModel1.getClass();
        // This method requests no ad directly: it launches ReminderPermissionCoroutine, with
        // CallbackLambda index 13, holding the activity, binding and model, as its callback.
        ContextExtensionsKt.launchIO(viewModel1, new ReminderPermissionCoroutine(viewModel1, permissionCallback));
    }

    public final ReminderSettingsViewModel getViewModel() {
        return (ReminderSettingsViewModel) this.viewModel.getValue();
    }

    public final void resetReminder(ActivityReminderSettingsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");

        ReminderSettingsViewModel viewModel1 = this.getViewModel();
        ReminderSettingsClickHandler timeCallback = new ReminderSettingsClickHandler(this, 9);

        viewModel1.getClass();
        // The label load is only launched, not awaited, so the line below sets -1 while the load
        // may still be running; a back press in that window still reports -1.
        ContextExtensionsKt.launchIO(viewModel1, (scope, continuation) -> ReminderLabelLoaderKt.ReminderLabelLoader(viewModel1, this, timeCallback, continuation));

        // The next onBackPress reports -1 instead of the default 0.
        resultCode = -1;
    }

    /**
     * A static method such as onInterstitialClosed cannot call super on an instance, so this
     * instance method gives it access to the base back handling.
     */
    private void superOnBackPress() {
        super.onBackPress();
    }

    @Override
    public final void onBackPress() {
        // The result is set first, so it applies both when the screen finishes now and when it
        // finishes later, after the ad.
        setResult(resultCode, getIntent());
        ReminderSettingsViewModel viewModel1 = getViewModel();
        String key = DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.BACK_PRESSED);
        viewModel1.getClass();
        AdsRepository advertisementRepository = AdsRepository.INSTANCE;
        StringBuilder sb = new StringBuilder("ad_available:");
        // Logs, for example, "ad_available:false"; availability is queried again for the branch,
        // so the log and the decision come from two separate reads.
        sb.append(advertisementRepository.isInterstitialAdAvailable(AdPlacement.REMINDER_INT));
        AppExtensionsKt.log(key, sb.toString(), true);
        if (advertisementRepository.isInterstitialAdAvailable(AdPlacement.REMINDER_INT)) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.INTERSTITIAL_SHOWN), LocaleHelper.INSTANCE.getCountry(this), true);
            // Back handling does not complete in this method; it is left to
            // ReminderSettingsActionRunner index 0, which is passed to the ad.
            AdUtils.showInterstitialAd(this, AdPlacement.REMINDER_INT, new ReminderSettingsActionRunner( this, 0), null);
        }
        else {
            // With no ad available, the base back handling runs immediately.
            super.onBackPress();
        }

    }

    @Override
    public final void onPermissionGranted(ViewBinding binding) {
        ActivityReminderSettingsBinding binding2 = (ActivityReminderSettingsBinding)binding;
        // A granted permission goes straight to resetReminder, which also sets resultCode to -1.
        resetReminder(binding2);
    }

    @Override
    public final void setTheme() {
        ReminderSettingsViewModel viewModel1 = getViewModel();
        ReminderSettingsClickHandler themeCallback = new ReminderSettingsClickHandler(this, 8);
        // The theme loads through LoadThemeCoroutine, with handler index 8 as its callback.
        ContextExtensionsKt.launchIO(viewModel1, new LoadThemeCoroutine(viewModel1, themeCallback));
    }

    @Override
    public final void setStatusBarColor(ViewBinding binding, boolean z) {
        ActivityReminderSettingsBinding binding1 = (ActivityReminderSettingsBinding)binding;
        Intrinsics.checkNotNullParameter(binding1, "<this>");
        Window window = getWindow();
        // Same as the PIN screen: 9472 overwrites all current flags, and the mask is cleared
        // afterwards only when z is false.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!z) {
            // Clear the light status bar flag
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~0x2000);
        }
        // 0 is a fully transparent colour.
        window.setStatusBarColor(0);
    }
}
