/*
 * Activity for the themes screen that fills in hooks its generated base class calls: back button,
 * two tabs over a view pager, theme loading, status bar styling and the stored theme. The view
 * model is created on first use and scoped to this activity. On back press it logs and sets an OK
 * result. If a themes interstitial is ready, it shows the ad and leaves the default back handling
 * to onInterstitialClosed; otherwise it goes back at once.
 */
package com.selbero.ui.activities.app_themes.listing;

import app.billing.ui.CallbackLambda;

import app.backgrounds.coroutines.UiActionThunk;

import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import app.ads.util.AdUtils;

import com.selbero.R;
import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.themes.viewmodel.ThemeNameLoader;

import com.selbero.databinding.ActivityAppThemesBinding;

import themes.ui.AppThemesCallbacks;
import themes.ui.DefaultViewModelFactoryGetter;
import themes.ui.GeneratedAppThemesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppThemes extends GeneratedAppThemesActivity {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public AppThemes() {
        super();
        DefaultViewModelFactoryGetter factory = new DefaultViewModelFactoryGetter(this);
        // Created on the first getValue from this activity's ViewModelStore, so the same instance
        // survives configuration changes.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppThemesViewModel.class),
                this::getViewModelStore, factory,
                this::getDefaultViewModelCreationExtras);
    }

    /**
     * Static entry for the ad-closed action; it logs the close with its placement before finishing
     * the back press.
     */
    public static void onInterstitialClosed(AdPlacement adPlacement, AppThemes appThemes) {
        AppExtensionsKt.log(
                DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.INTERSTITIAL_CLOSED),
                adPlacement.toString(), true);
        // Go straight to the default back handling, the interstitial was already shown
        appThemes.superOnBackPress();
    }

    @Override
    public final void bindListeners(ActivityAppThemesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        AppCompatImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtensionsKt.setSmartClickListener(ivBack, new AppThemesCallbacks(this, 1));
    }

    @Override
    public final void bindViews(ActivityAppThemesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        AppExtensionsKt.log(
                DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.SHOWN),
                LocaleHelper.INSTANCE.getCountry(this), true);
        TabLayout tabLayout = binding.tabLayout;
        // setupWithViewPager creates the tabs from the pager's adapter, so a tab exists only for
        // an existing page and getTabAt returns null otherwise, hence the checks; with one page
        // only the first tab is relabelled.
        tabLayout.setupWithViewPager(binding.viewPager);
        TabLayout.Tab itObtained = tabLayout.getTabAt(0);
        if (itObtained != null) {
            itObtained.setText(getString(R.string.label_captured));
        }
        TabLayout.Tab tabDownloaded = tabLayout.getTabAt(1);
        if (tabDownloaded != null) {
            tabDownloaded.setText(getString(R.string.label_downloaded));
        }
    }

    @Override
    public final void loadAds(ActivityAppThemesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        AppThemesViewModel appThemesViewModel = (AppThemesViewModel) viewModel.getValue();
        // This hook requests the theme flag load; the result goes to a CallbackLambda built with
        // the activity, binding and view model.
        appThemesViewModel.loadThemes(
                new CallbackLambda(this, binding, appThemesViewModel, 8));
    }

    @Override
    public final void onBackPress() {
        EventEnums enums = EventEnums.APP_THEMES;
        AppExtensionsKt.log(
                DataTypeExtensionsKt.underscore(enums, EventEnums.BACK_PRESSED),
                LocaleHelper.INSTANCE.getCountry(this), true);
        // -1 is Activity.RESULT_OK; it is set before the ad decision so the caller receives it on
        // both paths.
        setResult(-1, getIntent());
        if (((AppThemesViewModel) viewModel.getValue()).hasInterstitialAd()) {
            AdsRepository adsRepository = AdsRepository.INSTANCE;
            AdPlacement adPlacement = AdPlacement.THEMES_INT;
            // THEMES_INT is preferred; when only the splash placement has an ad, that one is used,
            // e.g. THEMES_INT empty and splash ready gives THEMES_SPLASH_INT.
            if (!adsRepository.isInterstitialAdAvailable(adPlacement)) {
                adPlacement = AdPlacement.THEMES_SPLASH_INT;
            }
            AppExtensionsKt.log(
                    DataTypeExtensionsKt.underscore(enums, EventEnums.INTERSTITIAL_SHOWN),
                    adPlacement.toString(), true);
            AdUtils.showInterstitialAd(this, adPlacement, new UiActionThunk(7, adPlacement, this), null);
            // Returning here leaves the default back handling to the action that runs when the ad
            // closes.
            return;
        }
        super.onBackPress();
    }

    @Override
    public final void setStatusBarColor(ActivityAppThemesBinding binding, boolean lightStatusBar) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        Window window = getWindow();
        // 9472 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024) plus
        // LIGHT_STATUS_BAR (8192): content is laid out behind the status bar, with dark icons.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!lightStatusBar) {
            // Clear the light status bar flag
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
        }
        // Color 0 is fully transparent, so the content drawn behind the bar shows through.
        window.setStatusBarColor(0);
    }

    @Override
    public final void setTheme() {
        AppThemesViewModel appThemesViewModel = (AppThemesViewModel) viewModel.getValue();
        AppThemesCallbacks callback = new AppThemesCallbacks(this, 2);
        // Loads the stored theme name the same way getCurrentTheme does and hands it to an
        // AppThemesCallbacks built for this activity.
        ContextExtensionsKt.launchIO(appThemesViewModel, (scope, cont) -> new ThemeNameLoader(appThemesViewModel, callback).load(cont));
    }

    /**
     * Lets the static onInterstitialClosed reach the base onBackPress, which a static method
     * cannot call through super.
     */
    private void superOnBackPress() {
        super.onBackPress();
    }
}
