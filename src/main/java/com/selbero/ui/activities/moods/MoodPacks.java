/*
 * Runs the mood packs screen on the hooks of InjectedBaseActivity. Ad data loads through the view
 * model, and moods load on its IO scope. The packs list sits in a RecyclerView backed by
 * moodPacksAdapter, and bindObservers starts a sync on the activity's IO scope. A receiver
 * registered under the premium-user name hides the ad container when its broadcast arrives, and
 * onDestroy unregisters it. A back press shows a moods interstitial when canShowInterstitial
 * allows it, or else returns RESULT_OK with the launching intent. showRewardAd swaps a visible
 * WatchAdDialog for a rewarded ad and turns interstitials off.
 */
package com.selbero.ui.activities.moods;

import app.dispatch3.ThemeAdapter;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;


import app.ads.util.AdUtils;

import com.selbero.databinding.ActivityMoodsPackBinding;

import ui.watchad.WatchAdDialog;

import app.moods.packs.InjectedBaseActivity;
import app.moods.packs.MoodPacksCallback;
import app.moods.packs.AdShowAction;
import app.moods.packs.MoodPacksAction;
import app.moods.packs.MoodPacksRewardAdClosedHandler;
import app.moods.packs.MoodPacksAdResultHandler;
import app.moods.packs.MoodPacksSyncLambda;
import app.moods.packs.ActivityViewModelFactoryProvider;
import app.moods.packs.LoadMoodsLambda;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Reflection;

public final class MoodPacks extends InjectedBaseActivity {

    /**
     * Unlike the default setup, the factory comes from ActivityViewModelFactoryProvider bound to
     * this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MoodPacksViewModel.class), this::getViewModelStore, new ActivityViewModelFactoryProvider(this), this::getDefaultViewModelCreationExtras);
    /**
     * Must be assigned before bindViews or bindListeners run, because getMoodPacksAdapter throws
     * while it is null.
     */
    public ThemeAdapter moodPacksAdapter;

    public MoodPacks() {
        super();
    }

    @Override
    public void loadAds(ActivityMoodsPackBinding binding) {
        MoodPacksViewModel moodPacksViewModel = getViewModel();
        // MoodPacksAdResultHandler is the Function1 callback that loadData passes on, together
        // with this view model, to MoodFlagLambda.
        moodPacksViewModel.loadData(new MoodPacksAdResultHandler(this, binding, moodPacksViewModel));
    }

    @Override
    public void setTheme() {
        MoodPacksViewModel moodPacksViewModel = getViewModel();
        MoodPacksCallback callback = new MoodPacksCallback(this, 0);
        ContextExtensionsKt.launchIO(moodPacksViewModel, (scope, cont) -> new LoadMoodsLambda(moodPacksViewModel, callback).invoke(cont));
    }

    @Override
    public void bindViews(ActivityMoodsPackBinding binding) {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS,
                EventEnums.SHOWN), LocaleHelper.INSTANCE.getCountry(this), true);
        // onReceivedBroadcast is the handler that pairs with this registration; it hides the ad
        // container once that broadcast arrives.
        registerReceiver(ConstantsKt.getPREMIUM_USER().getName());
        ThemeAdapter adapter = getMoodPacksAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // With no item animator, list updates appear without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onReceivedBroadcast(ActivityMoodsPackBinding binding) {
        ConstraintLayout frameLayout = binding.includedAdLayout.adContainer;
        ViewExtensionsKt.hide(frameLayout);
    }

    @Override
    public void bindListeners(ActivityMoodsPackBinding binding) {
        AppCompatImageView ivBack = binding.ivClose;
        ViewExtensionsKt.setSmartClickListener(ivBack, new MoodPacksCallback(this, 5));
        // Assigning the field replaces any listener the adapter already had.
        getMoodPacksAdapter().listener = new AdShowAction(1, this, binding);
    }

    @Override
    public void bindObservers(ActivityMoodsPackBinding binding) {
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new MoodPacksSyncLambda(this, binding).invoke(cont));
    }

    @Override
    public void setStatusBarColor(ActivityMoodsPackBinding viewBinding, boolean isLight) {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(9472);
        if (!isLight) {
            window.getDecorView().setSystemUiVisibility((window.getDecorView().getSystemUiVisibility()) & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in bindViews.
        unregisterReceiver();
    }

    @Override
    public void onBackPress() {
        MoodPacksViewModel moodPacksViewModel = getViewModel();
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.BACK_PRESSED),
                "ad_available:" + moodPacksViewModel.canShowInterstitial(), true);
        // This turns false once showRewardAd has cleared interstitialEnabled, so later back
        // presses skip the interstitial even when an ad is loaded.
        if (moodPacksViewModel.canShowInterstitial()) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.INTERSTITIAL_SHOWN),
                    LocaleHelper.INSTANCE.getCountry(this), true);
            AdUtils.showInterstitialAd(this, AdPlacement.MOODS_INT,
                    new MoodPacksAction(this, 0), null);
        } else {
            // The result is set before the base back handling, so the caller receives RESULT_OK
            // and the original intent as data.
            setResult(RESULT_OK, getIntent());
            super.onBackPress();
        }
    }

    public void showRewardAd() {
        MoodPacksViewModel moodPacksViewModel = getViewModel();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("WatchAdDialog");
        // If the tag finds nothing or a fragment of another type, this is null and the method does
        // nothing.
        WatchAdDialog watchAdDialog = fragment instanceof WatchAdDialog ? (WatchAdDialog) fragment : null;
        boolean isVisible = watchAdDialog != null && watchAdDialog.isVisible();
        if (isVisible) {
            watchAdDialog.dismiss();
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS,
                    EventEnums.REWARD_AD_SHOWN), LocaleHelper.INSTANCE.getCountry(this), true);
            // Both flags are set before the rewarded ad starts; with interstitialEnabled false,
            // canShowInterstitial returns false for the rest of this view model's life unless
            // something resets it.
            moodPacksViewModel.rewardRequestAllowed = true;
            moodPacksViewModel.interstitialEnabled = false;
            // Two MoodPacksRewardAdClosedHandler instances sharing this view model fill the third
            // and fifth arguments, and the fourth is null.
            AdUtils.showRewardedAd(this, AdPlacement.MOODS_REWARDED,
                    new MoodPacksRewardAdClosedHandler(this, moodPacksViewModel, 0),
                    null,
                    new MoodPacksRewardAdClosedHandler(this, moodPacksViewModel, 1));
        }
    }

    /**
     * Static, so the interstitial callback can set the same RESULT_OK result as onBackPress's else
     * branch and then run the base back handling directly.
     */
    public static void finishWithResult(MoodPacks moodPacks) {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS,
                EventEnums.INTERSTITIAL_CLOSED), LocaleHelper.INSTANCE.getCountry(moodPacks), true);
        moodPacks.setResult(RESULT_OK, moodPacks.getIntent());
        moodPacks.superOnBackPress();
    }

    public MoodPacksViewModel getViewModel() {
        return (MoodPacksViewModel) viewModel.getValue();
    }

    /**
     * Mirrors Kotlin lateinit: it returns the adapter once assigned, or throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public ThemeAdapter getMoodPacksAdapter() {
        ThemeAdapter themeAdapter = moodPacksAdapter;
        if (themeAdapter != null) {
            return themeAdapter;
        }
        throw new UninitializedPropertyAccessException("lateinit property moodPacksAdapter has not been initialized");
    }

    // Lets the static interstitial callback reach the base back handling without showing the ad again.
    private void superOnBackPress() {
        super.onBackPress();
    }
}
