/*
 * Handles clicks on the settings rows, with the caseIndex chosen at construction selecting the
 * row. Each branch logs an event built from SETTINGS plus the row's enum, with the country read
 * from the binding root's context. It then opens that row's screen, sheet or dialog from the
 * fragment. Indices 0 to 7 have their own branches, and every other value takes the language
 * branch. The premium and language branches write static fields of other classes before showing a
 * dialog, so those values outlive this click.
 */
package app.settings;

import app.dispatch3.LanguageBottomSheet;
import app.ads.RemoteAdConfig;
import app.billing.ui.CallbackLambda;
import app.billing.ui.PremiumDialogFragment;
import app.dayofweek.DayOfWeekBottomSheet;
import ui.ratesheet.ActivityAliveCheck;
import ui.ratesheet.RateUsSheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvonor.BillingClientWrapper;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.fragments.settings.SettingsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import com.selbero.databinding.FragmentSettingsBinding;
import kotlin.collections.ArraysKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsRowClick implements Function1 {
    public final int caseIndex;
    public final FragmentSettingsBinding binding;
    public final SettingsFragment fragment;

    public SettingsRowClick(FragmentSettingsBinding settingsBinding, SettingsFragment settingsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = settingsBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Every branch logs before acting, so the event is recorded even when the step
                // after it fails or is skipped.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.FEEDBACK),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                // Branches 0 to 4 call pauseAppLocker before acting. Branches 5, 6, 7 and the
                // default, which show sheets or dialogs in the child FragmentManager, do not.
                ConstantsKt.pauseAppLocker();
                Pair[] pairs = new Pair[0];
                try {
                    ContextExtensionsKt.isAlive(this.fragment, new ActivityAliveCheck(pairs, this.fragment, 6));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.APP_THEMES),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                ConstantsKt.pauseAppLocker();
                Context context = view.getContext();
                Intent intent = new Intent(context, AppThemes.class);
                SettingsFragment settingsFragment = this.fragment;
                // Launched through the fragment's activityLauncher rather than startActivity.
                // Branches 2 and 3 take the same route; branch 4 does not.
                settingsFragment.activityLauncher.launch(intent);
                FragmentActivity activity = settingsFragment.getActivity();
                // The launch has already been issued when getActivity is checked, so a null
                // activity skips only animateActivity.
                if (activity != null) {
                    ContextExtensionsKt.animateActivity(activity);
                }

                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.MOODS),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                ConstantsKt.pauseAppLocker();
                Context context2 = view2.getContext();
                Intent intent2 = new Intent(context2, MoodPacks.class);
                SettingsFragment settingsFragment2 = this.fragment;
                settingsFragment2.activityLauncher.launch(intent2);
                FragmentActivity activity2 = settingsFragment2.getActivity();
                if (activity2 != null) {
                    ContextExtensionsKt.animateActivity(activity2);
                }

                return Unit.INSTANCE;
            case 3:
                View view3 = (View) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.REMINDER_SETTINGS),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                ConstantsKt.pauseAppLocker();
                Context context3 = view3.getContext();
                Intent intent3 = new Intent(context3, ReminderSettings.class);
                SettingsFragment settingsFragment3 = this.fragment;
                settingsFragment3.activityLauncher.launch(intent3);
                FragmentActivity activity3 = settingsFragment3.getActivity();
                if (activity3 != null) {
                    ContextExtensionsKt.animateActivity(activity3);
                }

                return Unit.INSTANCE;
            case 4:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.LOCK_SETTING),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                ConstantsKt.pauseAppLocker();
                SettingsFragment settingsFragment4 = this.fragment;
                // Unlike branches 1 to 3, a null activity here skips the whole navigation, because
                // the Intent is built from the activity and started by it.
                Activity activity4 = settingsFragment4.getActivity();
                if (activity4 != null) {
                    activity4.startActivity(new Intent(activity4, LockSettings.class));
                    // The transition override runs only when isVersionLessThanEqualTo returns true
                    // for TIRAMISU (API level 33). Otherwise overridePendingTransition is not
                    // called at all.
                    if (AppExtensionsKt.isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
                        activity4.overridePendingTransition(2130772027, 2130772031);
                    }
                }

                return Unit.INSTANCE;
            case 5:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.DAY_OF_WEEK),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                new DayOfWeekBottomSheet().show(this.fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            case 6:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.PREMIUM),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                SettingsFragment settingsFragment5 = this.fragment;
                // viewModel is read through getValue to get the SettingsViewModel. launchIO is
                // then given a block that runs splashPremiumTimerCoroutine on it, before any of
                // the dialog setup below.
                SettingsViewModel settingsViewModel = (SettingsViewModel) settingsFragment5.viewModel.getValue();
                ContextExtensionsKt.launchIO(settingsViewModel, (scope, cont) -> SplashPremiumTimerCoroutineKt.splashPremiumTimerCoroutine(settingsViewModel, cont));
                // Exactly two product ids are taken from the settings-premium entry of
                // RemoteAdConfig.config, id1 then id2. They are wrapped as a fixed-size list over
                // the array.
                List productNames = ArraysKt.asList(new String[]{RemoteAdConfig.config.getSettingsPremium().getId1(), RemoteAdConfig.config.getSettingsPremium().getId2()});
                PremiumDialogFragment.isShowing = true;
                // Both static fields are set before the dialog is created, so anything reading
                // subscriptionIds while the dialog is set up sees this pair. They stay set after
                // this click returns.
                BillingClientWrapper.subscriptionIds = productNames;
                PremiumDialogFragment premiumDialogFragment = new PremiumDialogFragment();
                // The callback, holding the fragment, the dialog and this binding, is attached
                // before show so it is already in place once the dialog is displayed. The dialog
                // is added under the SubscriptionDialog tag in the child FragmentManager.
                premiumDialogFragment.callback = new CallbackLambda(settingsFragment5, premiumDialogFragment, this.binding);
                premiumDialogFragment.show(settingsFragment5.getChildFragmentManager(), "SubscriptionDialog");

                return Unit.INSTANCE;
            case 7:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.RATE_US),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                // Shows the same sheet as SettingsRowAction's non-zero branch, but this log call
                // passes the country instead of a fixed value.
                new RateUsSheet().show(this.fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            // Covers index 8 and any other value not matched above, including negatives, by
            // opening the language sheet.
            default:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.LANGUAGE),
                        LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                // The dismiss callback is a static field on LanguageBottomSheet. Setting it here
                // replaces whatever callback was stored there before, and it takes effect before
                // the sheet is created. SettingsRowAction with index 0 runs the TextFormatHandler
                // check against this fragment.
                LanguageBottomSheet.onDismissCallback = new SettingsRowAction(this.fragment, 0);
                new LanguageBottomSheet().show(this.fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
