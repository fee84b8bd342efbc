/*
 * Drives the home screen: a bottom bar switches between four lazily created tab fragments in
 * container_fl, and back presses, ads, in-app updates and reminder work are coordinated around it.
 * onViewBindingCreated creates the AppUpdateManager, registers installStateListener and launches
 * view-model coroutines. It then either calls loadInitialData at once or, when
 * isVersionGreaterThanEqualTo(33) holds, launches HomeDeferredCallback instead, and
 * onPermissionGranted also calls loadInitialData. bindViews registers a receiver whose broadcast
 * recreates the activity, then shows the listing tab. onBackPress first returns to that tab before
 * any exit, and onDestroy releases the receiver and the update listener.
 */
package com.selbero.ui.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ads.callbacks.NativeAdLoadListener;
import androidx.viewbinding.ViewBinding;
import app.billing.ui.CallbackLambda;
import app.calendar.CalendarFragment;
import app.callbacks.ResultCallback;
import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.databinding.NavigationBinding;
import com.selbero.databinding.FragmentListingBinding;
import app.diary.listing.DiaryListingFragment;
import app.dispatch3.ActionHandler;
import app.dispatch3.DefaultObjectFactory;
import app.home.internal.ActivityHomeInflater;
import app.home.internal.HiltInjectedActivity;
import app.home.internal.HomeActionHandler;
import app.home.internal.HomeActionSupplier;
import app.home.internal.HomeBooleanDispatcher;
import app.home.internal.HomeClickHandler;
import app.home.internal.HomeDeferredCallback;
import app.home.internal.HomeReminderStatusChecker;
import app.home.internal.HomeReminderHourLoader;
import app.home.internal.InstallStateListener;
import app.home.internal.ReminderCoroutine;
import app.home.internal.ViewModelFactoryProvider;
import app.insights.InsightsFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.settings.SettingsFragment;
import app.tasks.DelayedAction;
import app.ui.handlers.ExitAdDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.selbero.R;
import com.google.android.gms.tasks.Task;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseFragment;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import java.util.Objects;

public final class HomeActivity extends HiltInjectedActivity {
    /**
     * HomeViewModel comes from this activity's ViewModelStore, but its factory is supplied by
     * ViewModelFactoryProvider rather than the default one.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore, new ViewModelFactoryProvider(this), this::getDefaultViewModelCreationExtras);
    /**
     * showFragment compares fragments by Objects.equals, so each of these Lazy wrappers must keep
     * returning the same fragment instance for tab switching and back handling to work.
     */
    public final Lazy listingFragment = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(23));
    public final Lazy calendarFragment = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(20));
    public final Lazy insightsFragment = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(21));
    public final Lazy settingsFragment = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(22));
    public final Lazy extraFragment = AppExtensionsKt.lazyAndroid(new HomeActionSupplier(this, 0));
    /**
     * The tab shown last; it stays null until the first showFragment, which therefore issues no
     * hide.
     */
    public Fragment currentFragment;
    /**
     * Set by the first back press that finds no exit ad; while it is true, the next such press
     * leaves the screen.
     */
    public boolean exitPrompted;
    public AppUpdateManager updateManager;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the activity-result API requires.
     */
    public final ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 18));
    /**
     * One instance is kept so that onDestroy unregisters exactly the listener registered in
     * onViewBindingCreated.
     */
    public final InstallStateListener installStateListener = new InstallStateListener(this);
    public static final int DEFAULT_VALUE = 0;

    public HomeActivity() {
        super();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final DiaryListingFragment getListingFragment() {
        return (DiaryListingFragment) this.listingFragment.getValue();
    }

    /**
     * Starts ReminderCoroutine on the view model's IO scope, then HomeReminderStatusChecker on its
     * main scope with a HomeActionHandler callback.
     */
    public final void loadInitialData(ActivityHomeBinding binding) {
        HomeViewModel homeViewModel = getViewModel();
        ContextExtensionsKt.launchIO(homeViewModel, new ReminderCoroutine(homeViewModel, this, null));
        HomeViewModel homeViewModel2 = getViewModel();
        HomeActionHandler homeActionHandler = new HomeActionHandler(this, 1);
        ContextExtensionsKt.launchMain(homeViewModel2, (scope, continuation) -> new HomeReminderStatusChecker(homeViewModel2, homeActionHandler).invoke(continuation));
    }

    public final void showFragment(ActivityHomeBinding binding, BaseFragment fragment) {
        NavigationBinding bottomBar = binding.bottomBar;
        // All four bar items are re-checked on every call, even when the tab does not change; a
        // fragment of another type leaves all four unchecked.
        bottomBar.ivListing.setChecked(fragment instanceof DiaryListingFragment);
        bottomBar.ivCalendar.setChecked(fragment instanceof CalendarFragment);
        bottomBar.ivInsights.setChecked(fragment instanceof InsightsFragment);
        bottomBar.ivSettings.setChecked(fragment instanceof SettingsFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The transaction is always begun but committed only when the target differs, so selecting
        // the current tab again changes nothing.
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (!Objects.equals(this.currentFragment, fragment)) {
            Fragment previous = this.currentFragment;
            if (previous != null) {
                // Hiding rather than removing keeps the old fragment added. Example: going from
                // listing to calendar hides listing and adds calendar; going back hides calendar
                // and shows the already-added listing.
                transaction.hide(previous);
            }
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.container_fl, fragment);
            }
            this.currentFragment = fragment;
            // commitAllowingStateLoss does not throw when called after the activity state has been
            // saved; the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void bindListeners(ViewBinding diaryHolder) {
        ActivityHomeBinding binding = (ActivityHomeBinding) diaryHolder;
        NavigationBinding bottomBar = binding.bottomBar;
        ImageFilterView imageFilterView = bottomBar.ivAdd;
        ViewExtensionsKt.setSmartClickListener(imageFilterView, new HomeActionHandler(this, 8));
        AppCompatCheckedTextView appCompatCheckedTextView = bottomBar.ivListing;
        ViewExtensionsKt.setSmartClickListener(appCompatCheckedTextView, new HomeClickHandler(this, binding, 1));
        AppCompatCheckedTextView appCompatCheckedTextView2 = bottomBar.ivCalendar;
        ViewExtensionsKt.setSmartClickListener(appCompatCheckedTextView2, new HomeClickHandler(this, binding, 2));
        AppCompatCheckedTextView appCompatCheckedTextView3 = bottomBar.ivInsights;
        ViewExtensionsKt.setSmartClickListener(appCompatCheckedTextView3, new HomeClickHandler(this, binding, 3));
        AppCompatCheckedTextView appCompatCheckedTextView4 = bottomBar.ivSettings;
        ViewExtensionsKt.setSmartClickListener(appCompatCheckedTextView4, new HomeClickHandler(this, binding, 4));
    }

    @Override
    public void bindViews(ViewBinding diaryHolder) {
        ActivityHomeBinding binding = (ActivityHomeBinding) diaryHolder;
        // Pairs with unregisterReceiver in onDestroy; a broadcast for this receiver makes
        // onReceivedBroadcast recreate the activity.
        registerReceiver(ConstantsKt.getPREMIUM_USER().getName());
        // Views left in contentFrame are cleared before the listing tab is shown as the first
        // fragment.
        binding.contentFrame.removeAllViews();
        showFragment(binding, getListingFragment());
    }

    @Override
    public void loadAds(ViewBinding diaryHolder) {
        ActivityHomeBinding binding = (ActivityHomeBinding) diaryHolder;
        HomeViewModel viewModel = getViewModel();
        CallbackLambda callbackLambda = new CallbackLambda(this, binding, viewModel, 9);
        // HomeBooleanDispatcher runs on the view model's IO scope with a CallbackLambda as its
        // callback, which holds this activity, the binding and the view model.
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new HomeBooleanDispatcher(viewModel, callbackLambda).invoke(continuation));
    }

    @Override
    public void onBackPress() {
        String event = DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.BACK_PRESSED);
        AdsRepository repository = AdsRepository.INSTANCE;
        AdPlacement placement = AdPlacement.EXIT_NATIVE;
        // Availability is logged, for example as "exit_ad_available:true", before any branch is
        // taken.
        AppExtensionsKt.log(event, "exit_ad_available:" + repository.isDisplayAdAvailable(placement), true);
        // From any other tab, back only returns to the listing tab.
        if (!Objects.equals(this.currentFragment, getListingFragment())) {
            showFragment((ActivityHomeBinding) getBinding(), getListingFragment());
        } else {
            FragmentListingBinding fragmentListingBinding = (FragmentListingBinding) getListingFragment().getBinding();
            if (fragmentListingBinding != null) {
                View view = fragmentListingBinding.groupSearching;
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    // An open overlay in the listing is closed before leaving the screen.
                    FragmentListingBinding fragmentListingBinding2 = (FragmentListingBinding) getListingFragment().getBinding();
                    if (fragmentListingBinding2 != null) {
                        View view2 = fragmentListingBinding2.ivBack;
                        if (view2 != null) {
                            view2.performClick();
                            return;
                        }
                    }
                    // Without a back button, the press is still consumed while the overlay is
                    // visible.
                    return;
                }
            }
            // An available exit ad takes priority: the dialog is shown on every such press, and
            // exitPrompted is neither read nor set.
            if (repository.isDisplayAdAvailable(placement)) {
                new ExitAdDialog().show(getSupportFragmentManager(), null);
            } else if (this.exitPrompted) {
                // Second press while exitPrompted is true: ads are removed before the base back
                // behaviour runs.
                repository.removeAds();
                super.onBackPress();
            } else {
                this.exitPrompted = true;
                ContextExtensionsKt.toast(this, R.string.press_back_again_to_exit);
                AppExtensionsKt.delay(1000L, new DelayedAction(this, 5));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
        // updateManager is set only in onViewBindingCreated, so the check covers destruction
        // before that hook ran.
        if (this.updateManager != null) {
            this.updateManager.unregisterListener(this.installStateListener);
        }
    }

    @Override
    public void onPermissionGranted(ViewBinding diaryHolder) {
        loadInitialData((ActivityHomeBinding) diaryHolder);
    }

    @Override
    public void onReceivedBroadcast(ViewBinding diaryHolder) {
        recreate();
    }

    @Override
    public void onViewBindingCreated(Bundle bundle) {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.SHOWN), "is_internet_connected:" + ContextExtensionsKt.isInternetConnected(this), true);
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        this.updateManager = manager;
        // The update-info task is requested before the listener is registered, and a success
        // handler is attached only when a task was obtained.
        Task task = manager != null ? manager.getAppUpdateInfo() : null;
        AppUpdateManager manager2 = this.updateManager;
        if (manager2 != null) {
            manager2.registerListener(this.installStateListener);
        }
        if (task != null) {
            HomeActionHandler successHandler = new HomeActionHandler(this, 4);
            // NativeAdLoadListener wraps the HomeActionHandler so it can be passed where the Task
            // expects a success listener.
            task.addOnSuccessListener(new NativeAdLoadListener(successHandler));
        }
        HomeViewModel viewModel = getViewModel();
        // This callback is built on the view model rather than on the activity, unlike the other
        // handlers launched here.
        ActionHandler actionHandler = new ActionHandler(viewModel, 20);
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new HomeReminderHourLoader(viewModel, actionHandler).invoke(continuation));
        // On this path the early return skips the direct loadInitialData call below, leaving it to
        // onPermissionGranted.
        if (AppExtensionsKt.isVersionGreaterThanEqualTo(33)) {
            HomeViewModel viewModel2 = getViewModel();
            HomeActionHandler homeActionHandler = new HomeActionHandler(this, 0);
            ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> new HomeDeferredCallback(viewModel2, homeActionHandler).invoke(continuation));
            return;
        }
        loadInitialData((ActivityHomeBinding) getBinding());
    }

    @Override
    public void setStatusBarColor(ViewBinding diaryHolder, boolean z2) {
        Window window = getWindow();
        // Same flags as the feedback screen, but the soft-input mode is left as it is here.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!z2) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
        }
        window.setStatusBarColor(0);
    }

    @Override
    public void setTheme() {
        // No theme value is set here; a HomeActionHandler is passed to isActivityAlive.
        ContextExtensionsKt.isActivityAlive(this, new HomeActionHandler(this, 6));
    }
}
