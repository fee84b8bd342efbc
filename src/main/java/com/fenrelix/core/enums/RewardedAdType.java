package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

/**
 * RewardedAdType enum specifies rewarded ad placements
 */
public enum RewardedAdType {
    /**
     * Declaration order fixes ordinal(); add new placements at the end to keep existing ordinals
     * stable.
     */
    APP_THEMES_REWARDED,
    DIARY_THEMES_REWARDED,
    MOODS_REWARDED,
    BULLETS_REWARDED,
    FONTS_REWARDED;

    // Static reference to entries
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
