package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
