/*
 * Lists five interstitial ad placements: splash, language, write-diary, moods and themes. @Keep
 * stops code shrinking from removing or renaming the constants, so their names stay usable at
 * runtime.
 */
package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * InterstitialAdType enum specifies interstitial ad placements
 */
@Keep
public enum InterstitialAdType {
    SPLASH_INTERSTITIAL(),
    LANGUAGE_INTERSTITIAL(),
    WRITE_DIARY_INTERSTITIAL(),
    MOODS_INTERSTITIAL(),
    THEMES_INTERSTITIAL();

    // Static reference to entries
    private static final EnumEntries<InterstitialAdType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InterstitialAdType> getEntries() {
        return entries;
    }
}
