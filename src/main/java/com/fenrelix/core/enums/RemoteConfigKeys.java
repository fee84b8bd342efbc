/*
 * Maps each of fifteen placement constants to the string key it is looked up under. The string is
 * stored in value, read through getValue(), and listed in declaration order by getEntries().
 */
package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RemoteConfigKeys {
    /**
     * Unlike most entries, this key is not the constant name in lowercase.
     */
    HOME_BANNER_NATIVE("home_ba_na"),
    EXIT_NATIVE("exit_native"),
    APP_OPEN_AD("app_open_ad"),
    SPLASH_INT("splash_int"),
    SPLASH_LANGUAGE_INT("splash_language_int"),
    SPLASH_THEME_INT("splash_theme_int"),
    SPLASH_BANNER("splash_banner"),
    LANGUAGE_NATIVE("language_native"),
    LANGUAGE_INT("language_int"),
    WRITE_DIARY_INT("write_diary_int"),
    LOCK_SETTINGS_INT("lock_settings_int"),
    HOME_TAB_INT("home_tab_int"),
    MOODS_INT("moods_int"),
    THEMES_INT("themes_int"),
    REMINDER_INT("reminder_int");

    private final String value;

    RemoteConfigKeys(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    // Static entries property
    private static final EnumEntries<RemoteConfigKeys> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RemoteConfigKeys> getEntries() {
        return entries;
    }
}
