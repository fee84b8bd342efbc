/*
 * Holds the process-wide remote ad settings and answers whether a placement is switched on. The
 * settings start as a default RemoteConfigValues and are replaced whole when
 * RemoteConfigFetchListener parses a remote value, so each check reads the most recently assigned
 * object.
 */
package app.ads;

import com.dorrodex.ad_managers.RemoteConfigValues;
import com.dorrodex.enums.AdPlacement;

public abstract class RemoteAdConfig {
    /**
     * Replaced as a whole rather than edited field by field. isPlacementEnabled copies the
     * reference once, so one call reads one object even if a fetch assigns a new one meanwhile.
     */
    public static RemoteConfigValues config = new RemoteConfigValues();

    public static boolean isPlacementEnabled(AdPlacement adPlacement) {
        boolean z;
        RemoteConfigValues remoteConfigValues = config;
        // A null placement makes this switch throw NullPointerException. Each native or
        // interstitial placement reads the enable flag of its own section, and a placement without
        // a case here falls to the default and counts as off.
        switch (adPlacement) {
            case SPLASH_NATIVE_BANNER:
                z = remoteConfigValues.getSplashNativeBanner().getEnable();
                return z;
            case LANGUAGE_NATIVE:
                z = remoteConfigValues.getLanguagesNativeBanner().getEnable();
                return z;
            case EXIT_NATIVE:
                z = remoteConfigValues.getExitNative().getEnable();
                return z;
            case THEMES_NATIVE_BANNER:
                z = remoteConfigValues.getThemesNativeBanner().getEnable();
                return z;
            case THEMES_FULLSCREEN_NATIVE_BANNER:
                z = remoteConfigValues.getThemesFullscreenNativeBanner().getEnable();
                return z;
            case HOME_NATIVE_BANNER:
                z = remoteConfigValues.getHomeNativeBanner().getEnable();
                return z;
            case WRITE_DIARY_NATIVE_BANNER:
                z = remoteConfigValues.getWriteDiaryNativeBanner().getEnable();
                return z;
            case MOODS_NATIVE_BANNER:
                z = remoteConfigValues.getMoodsNativeBanner().getEnable();
                return z;
            case REMINDER_NATIVE_BANNER:
                z = remoteConfigValues.getReminderNativeBanner().getEnable();
                return z;
            case LOCK_SETTINGS_NATIVE_BANNER:
                z = remoteConfigValues.getLockSettingsNativeBanner().getEnable();
                return z;
            case APP_OPEN_AD:
                z = remoteConfigValues.getAppOpen().getEnable();
                return z;
            case SPLASH_INT:
                z = remoteConfigValues.getSplashInterstitial().getEnable();
                return z;
            case SPLASH_LANGUAGE_INT:
                z = remoteConfigValues.getSplashLanguagesInterstitial().getEnable();
                return z;
            // SPLASH_THEMES_INT and THEMES_SPLASH_INT read separate sections, as do
            // SPLASH_LANGUAGE_INT and LANGUAGE_INT, so each pair is switched independently.
            case SPLASH_THEMES_INT:
                z = remoteConfigValues.getSplashThemesInterstitial().getEnable();
                return z;
            case LANGUAGE_INT:
                z = remoteConfigValues.getLanguagesInt().getEnable();
                return z;
            case THEMES_SPLASH_INT:
                z = remoteConfigValues.getThemesSplashInterstitial().getEnable();
                return z;
            case THEMES_INT:
                z = remoteConfigValues.getThemesInterstitial().getEnable();
                return z;
            case HOME_TAB_INT:
                z = remoteConfigValues.getHomeTabInterstitial().getEnable();
                return z;
            case WRITE_DIARY_INT:
                z = remoteConfigValues.getWriteDiaryInterstitial().getEnable();
                return z;
            case MOODS_INT:
                z = remoteConfigValues.getMoodsInterstitial().getEnable();
                return z;
            case REMINDER_INT:
                z = remoteConfigValues.getReminderInterstitial().getEnable();
                return z;
            case LOCK_SETTINGS_INT:
                z = remoteConfigValues.getLockSettingsInterstitial().getEnable();
                return z;
            // The five rewarded placements ignore remote config and return true even with the
            // default settings object.
            case THEMES_REWARDED:
            case DIARY_THEMES_REWARDED:
            case FONTS_REWARDED:
            case BULLETS_REWARDED:
            case MOODS_REWARDED:
                return true;
            // Any placement not listed above is reported as disabled.
            default:
                return false;
        }
    }
}
