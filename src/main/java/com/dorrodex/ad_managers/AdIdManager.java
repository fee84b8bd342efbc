/*
 * Maps each ad placement to the ad unit id to request, reading most ids from the current
 * RemoteAdConfig.config on every call, so config changes show up on the next lookup. Fullscreen
 * lookups return one string: the app-open id comes from its config entry through
 * AdExtensionsKt.fullAdId, and each interstitial comes from its own entry through interstitialId.
 * Rewarded placements instead pick one of three fixed suffixes from a rotation index. Display
 * lookups return a primary and secondary id pair for native and banner placements. Placements a
 * method has no case for get empty strings instead of an exception.
 */
package com.dorrodex.ad_managers;

import ads.extensions.AdExtensionsKt;

import androidx.annotation.Keep;

import com.dorrodex.enums.AdPlacement;

import kotlin.Pair;

import app.ads.RemoteAdConfig;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AdIdManager {

    /**
     * The only instance, since the constructor is private; callers such as AppOpenManager.fetchAd
     * use it directly.
     */
    public static final AdIdManager INSTANCE = new AdIdManager();

    private AdIdManager() {
    }


    /**
     * Each call may advance the shared rotation for rewarded placements, so calling it only to
     * inspect an id still changes which id the next rewarded call gets.
     */
    public final String getFullscreenAdId(AdPlacement adPlacement) {
        // A null placement fails here with an exception before the switch, so the switch itself
        // never sees null.
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        return switch (adPlacement) {

            case APP_OPEN_AD -> {
                // The entry is read fresh from the config object on each call, not cached in this
                // class.
                RemoteConfigAdData appOpen = RemoteAdConfig.config.getAppOpen();

                // A null app-open config entry throws here instead of reaching getAppOpenId.
                Intrinsics.checkNotNullParameter(appOpen, "<this>");
                // A value that AdExtensionsKt.isFullAdId accepts is returned unchanged. Any
                // other value is prefixed with the fixed prefix that
                // the rewarded cases also use.
                yield AdExtensionsKt.fullAdId("ca-app-pub-0000000000000000/", appOpen.getAppOpenId());
            }

            case SPLASH_INT -> {
                // Each interstitial placement reads its own config entry, and
                // AdExtensionsKt.interstitialId turns that entry into the id.
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getSplashInterstitial());
            }

            case SPLASH_LANGUAGE_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getSplashLanguagesInterstitial());
            }

            case SPLASH_THEMES_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getSplashThemesInterstitial());
            }

            case LANGUAGE_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getLanguagesInt());
            }

            case THEMES_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getThemesInterstitial());
            }

            case THEMES_SPLASH_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getThemesSplashInterstitial());
            }

            case THEMES_REWARDED -> {
                // Rotates between three rewarded ad units.
                // The counter is shared by every rewarded placement, so a call for one placement
                // also moves the rotation for the others. Java's % keeps the sign, so a negative
                // index gives -1 or -2 and falls through to the first id.
                int i = AdExtensionsKt.nextRotationIndex() % 3;
                // The default covers a remainder of 0 and any negative remainder. Example: index 4
                // gives 4 % 3 = 1, selecting "0000000003"; index 5 gives 2, selecting
                // "0000000002"; index 3 gives 0, keeping "0000000001".
                String str1 = "0000000001";
                if (i != 1) {
                    if (i == 2) {
                        str1 = "0000000002";
                    }
                } else {
                    str1 = "0000000003";
                }
                yield "ca-app-pub-0000000000000000/".concat(str1);
            }

            case HOME_TAB_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getHomeTabInterstitial());
            }

            case WRITE_DIARY_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getWriteDiaryInterstitial());
            }

            case MOODS_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getMoodsInterstitial());
            }

            case MOODS_REWARDED -> {
                // Same selection as THEMES_REWARDED with this placement's own three suffixes:
                // remainder 1 picks "0000000006", remainder 2 picks "0000000005", and anything
                // else keeps "0000000004".
                int i2 = AdExtensionsKt.nextRotationIndex() % 3;
                String str2 = "0000000004";
                if (i2 != 1) {
                    if (i2 == 2) {
                        str2 = "0000000005";
                    }
                } else {
                    str2 = "0000000006";
                }
                yield "ca-app-pub-0000000000000000/".concat(str2);
            }

            case REMINDER_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getReminderInterstitial());
            }

            case LOCK_SETTINGS_INT -> {
                yield AdExtensionsKt.interstitialId(RemoteAdConfig.config.getLockSettingsInterstitial());
            }

            case DIARY_THEMES_REWARDED -> {
                // Remainder 1 picks "0000000009", remainder 2 picks "0000000008", and anything
                // else keeps "0000000007".
                int i3 = AdExtensionsKt.nextRotationIndex() % 3;
                String str3 = "0000000007";
                if (i3 != 1) {
                    if (i3 == 2) {
                        str3 = "0000000008";
                    }
                } else {
                    str3 = "0000000009";
                }
                yield "ca-app-pub-0000000000000000/".concat(str3);
            }

            case BULLETS_REWARDED -> {
                // Remainder 1 picks "0000000012", remainder 2 picks "0000000011", and anything
                // else keeps "0000000010".
                int i4 = AdExtensionsKt.nextRotationIndex() % 3;
                String str4 = "0000000010";
                if (i4 != 1) {
                    if (i4 == 2) {
                        str4 = "0000000011";
                    }
                } else {
                    str4 = "0000000012";
                }
                yield "ca-app-pub-0000000000000000/".concat(str4);
            }

            case FONTS_REWARDED -> {
                // Remainder 1 picks "0000000015", remainder 2 picks "0000000014", and anything
                // else keeps "0000000013".
                int i5 = AdExtensionsKt.nextRotationIndex() % 3;
                String str5 = "0000000013";
                if (i5 != 1) {
                    if (i5 == 2) {
                        str5 = "0000000014";
                    }
                } else {
                    str5 = "0000000015";
                }
                yield "ca-app-pub-0000000000000000/".concat(str5);
            }

            // Native and banner placements land here and get an empty id; their ids come from
            // getDisplayAdId instead.
            default -> {
                yield "";
            }
        };
    }

    /**
     * The first element of the pair is AdExtensionsKt.primaryId and the second is secondaryId,
     * both taken from the same placement's config entry. Each case calls that entry's getter
     * twice, once for each element.
     */
    public final Pair<String, String> getDisplayAdId(AdPlacement adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        switch (adPlacement) {
            case SPLASH_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getSplashNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getSplashNativeBanner()));
            case LANGUAGE_NATIVE:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getLanguagesNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getLanguagesNativeBanner()));
            case EXIT_NATIVE:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getExitNative()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getExitNative()));
            case HOME_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getHomeNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getHomeNativeBanner()));
            case THEMES_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getThemesNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getThemesNativeBanner()));
            case THEMES_FULLSCREEN_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getThemesFullscreenNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getThemesFullscreenNativeBanner()));
            case WRITE_DIARY_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getWriteDiaryNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getWriteDiaryNativeBanner()));
            case MOODS_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getMoodsNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getMoodsNativeBanner()));
            case REMINDER_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getReminderNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getReminderNativeBanner()));
            case LOCK_SETTINGS_NATIVE_BANNER:
                return new Pair<>(AdExtensionsKt.primaryId(RemoteAdConfig.config.getLockSettingsNativeBanner()), AdExtensionsKt.secondaryId(RemoteAdConfig.config.getLockSettingsNativeBanner()));
            // Fullscreen placements and any other placement without a case get a pair of empty
            // strings, never null.
            default:
                return new Pair<>("", "");
        }
    }
}
