/*
 * Names each screen slot that can request an ad; AdsRepository uses these constants as map keys
 * for cached ads and per-placement load states.
 */
package com.dorrodex.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdPlacement {
    APP_OPEN_AD,
    SPLASH_NATIVE_BANNER,
    SPLASH_INT,
    SPLASH_LANGUAGE_INT,
    SPLASH_THEMES_INT,

    LANGUAGE_NATIVE,
    LANGUAGE_INT,
    THEMES_SPLASH_INT,
    THEMES_INT,
    THEMES_REWARDED,
    THEMES_NATIVE_BANNER,
    THEMES_FULLSCREEN_NATIVE_BANNER,

    HOME_NATIVE_BANNER,
    HOME_TAB_INT,
    EXIT_NATIVE,

    WRITE_DIARY_NATIVE_BANNER,
    WRITE_DIARY_INT,

    MOODS_NATIVE_BANNER,
    MOODS_INT,
    MOODS_REWARDED,

    REMINDER_NATIVE_BANNER,
    REMINDER_INT,

    LOCK_SETTINGS_NATIVE_BANNER,
    LOCK_SETTINGS_INT,

    DIARY_THEMES_REWARDED,
    BULLETS_REWARDED,
    FONTS_REWARDED;

    public static final EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values() at class load; getEntries returns this same list, in declaration
     * order, on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
