/*
 * View model for the themes screen in which each action launches an IO coroutine. That coroutine
 * builds a new single-use helper around this view model to load or store a theme setting, passing
 * any result to the given Function1 callback. It also reports whether either themes interstitial
 * placement has an ad ready.
 */
package com.selbero.ui.activities.app_themes;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.themes.viewmodel.ThemeEnabler;
import app.themes.viewmodel.ThemeFlagLoader;
import app.themes.viewmodel.ThemeNameLoader;
import app.themes.viewmodel.ThemeSaver;

import app.prefs.SettingsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.data.DataSourceHolder;

public final class AppThemesViewModel extends BaseViewModel {
    /**
     * Holds the settings store passed to the constructor, seen through the DataSourceHolder type.
     */
    public final DataSourceHolder themeSource;

    public AppThemesViewModel(SettingsStore settingsStore) {
        this.themeSource = settingsStore;
    }

    public final boolean hasInterstitialAd() {
        AdsRepository repository = AdsRepository.INSTANCE;
        // THEMES_INT is checked first; the splash placement is checked only when that one has no
        // ad.
        return repository.isInterstitialAdAvailable(AdPlacement.THEMES_INT)
                || repository.isInterstitialAdAvailable(AdPlacement.THEMES_SPLASH_INT);
    }

    public final void loadThemes(Function1 callback) {
        // Each call starts its own coroutine and loader, so overlapping calls run side by side
        // rather than being merged.
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new ThemeFlagLoader(this, callback).load(cont));
    }

    /** Reads the stored theme name on IO and hands it to the callback on main. */
    public final void getCurrentTheme(Function1 callback) {
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new ThemeNameLoader(this, callback).load(cont));
    }

    /** Stores the themes-screen flag as true. */
    public final void enableTheme() {
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new ThemeEnabler(this).enable(cont));
    }

    public final void saveTheme(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The null check runs on the caller's thread, so a null value fails before any coroutine
        // starts.
        ContextExtensionsKt.launchIO(this, (scope, cont) -> new ThemeSaver(this, value).save(cont));
    }
}
