package com.selbero.ui.activities.app_themes;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.themes.viewmodel.ThemeFlagLoader;
import app.themes.viewmodel.ThemeSaver;

import app.prefs.SettingsStore;

import functions.Function1;

import intrinsics.Intrinsics;

import datasource.DataSourceHolder;

public final class AppThemesViewModel extends BaseViewModel {
    public final DataSourceHolder themeSource;

    public AppThemesViewModel(SettingsStore settingsStore) {
        this.themeSource = settingsStore;
    }

    /**
     * True when either themes placement has an interstitial ready; AppThemes.onBackPress relies on
     * this before choosing a placement.
     */
    public final boolean hasInterstitialAd() {
        AdsRepository repository = AdsRepository.INSTANCE;
        return repository.isInterstitialAdAvailable(AdPlacement.THEMES_INT)
                || repository.isInterstitialAdAvailable(AdPlacement.THEMES_SPLASH_INT);
    }

    /**
     * Work is launched on IO and not awaited, so this returns before the callback can run.
     */
    public final void loadThemes(Function1 callback) {
        ContextExtensionsKt.launchIO(this, new ThemeFlagLoader(this, callback, null));
    }

    public final void saveTheme(String value) {
        // Checked here because the value is only used later on the IO coroutine.
        Intrinsics.checkNotNullParameter(value, "value");
        ContextExtensionsKt.launchIO(this, new ThemeSaver(this, value, null));
    }
}
