/*
 * The settings screen. Its ViewModel is scoped through a lazy owner that resolves to this
 * fragment, and an activity-result launcher is registered with a RewardAdCallback. bindViews
 * fetches the ViewModel and launches premiumStatusCoroutine with a UiActionHandler of code 5.
 * bindListeners logs a settings-shown event, then attaches a click listener to each row. Each row
 * uses SettingsRowClick with its own code from 0 to 8, except the privacy policy row, which uses
 * an ActionHandler with code 9.
 */
package app.settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;
import app.callbacks.RewardAdCallback;
import app.dispatch3.ActionHandler;
import app.ui.handlers.UiActionHandler;
import com.selbero.databinding.FragmentSettingsBinding;
import com.selbero.ui.fragments.settings.SettingsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsFragment extends SettingsBaseFragment {

    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher activityLauncher;

    public SettingsFragment() {
        // Resolves to the fragment itself, so the ViewModel lives in this fragment's own store.
        // NONE skips synchronization of the lazy value.
        Lazy activityArgs = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);

        // Nothing is created here: the ViewModel is built on the first getValue, in bindViews, and
        // reused after that.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                () -> ((ViewModelStoreOwner) activityArgs.getValue()).getViewModelStore(),
                new OwnerViewModelFactory(this, activityArgs),
                new OwnerCreationExtras(activityArgs)
        );

        // Done in the constructor because AndroidX requires result launchers to be registered
        // before the fragment reaches STARTED.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new RewardAdCallback(this, 11)
        );
    }

    @Override
    public final void bindViews(final ViewBinding diaryHolder) {
        FragmentSettingsBinding binding = (FragmentSettingsBinding) diaryHolder;
        // Throws if the binding is null.
        Intrinsics.checkNotNullParameter(binding, "<this>");

        final SettingsViewModel vm = (SettingsViewModel) viewModel.getValue();
        UiActionHandler premiumHandler = new UiActionHandler(5, binding, vm);
        // The lambda ignores its scope argument and hands vm, premiumHandler and the continuation
        // to premiumStatusCoroutine.
        ContextExtensionsKt.launchIO(vm, (scope, cont) -> PremiumStatusCoroutineKt.premiumStatusCoroutine(vm, premiumHandler, cont));

    }

    @Override
    public final void bindListeners(final ViewBinding diaryHolder) {
        FragmentSettingsBinding binding = (FragmentSettingsBinding) diaryHolder;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        final SettingsFragment fragment = (SettingsFragment) this;

        // Joins SETTINGS and SHOWN with an underscore, so the event is logged each time the
        // listeners are bound.
        String eventName = DataTypeExtensionsKt.underscore(EventEnums.SETTINGS, EventEnums.SHOWN);
        LocaleHelper.INSTANCE.logEvent(binding.root.getContext(), eventName, true);

        // The integer passed to SettingsRowClick selects the row's action, for example 1 for this
        // app-theme row.
        ViewExtensionsKt.setSmartClickListener(binding.ivAppThemeBg, new SettingsRowClick(binding, fragment, 1));

        ViewExtensionsKt.setSmartClickListener(binding.ivMoodStyleBg, new SettingsRowClick(binding, fragment, 2));

        ViewExtensionsKt.setSmartClickListener(binding.ivReminderBg, new SettingsRowClick(binding, fragment, 3));

        ViewExtensionsKt.setSmartClickListener(binding.ivLockSettingsBg, new SettingsRowClick(binding, fragment, 4));

        ViewExtensionsKt.setSmartClickListener(binding.ivDatetimeFormatBg, new SettingsRowClick(binding, fragment, 5));

        ViewExtensionsKt.setSmartClickListener(binding.ivPremiumBg, new SettingsRowClick(binding, fragment, 6));

        ViewExtensionsKt.setSmartClickListener(binding.ivRateUsBg, new SettingsRowClick(binding, fragment, 7));

        ViewExtensionsKt.setSmartClickListener(binding.ivLanguageBg, new SettingsRowClick(binding, fragment, 8));

        // Only the privacy policy row uses ActionHandler, and it gets the binding but not the
        // fragment.
        ViewExtensionsKt.setSmartClickListener(binding.ivPrivacyPolicyBg, new ActionHandler(binding, 9));

        // The feedback row takes code 0.
        ViewExtensionsKt.setSmartClickListener(binding.ivFeedbackBg,
                new SettingsRowClick(binding, fragment, 0)
        );
    }
}
