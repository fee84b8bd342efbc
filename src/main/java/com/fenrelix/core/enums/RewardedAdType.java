package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<RewardedAdType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RewardedAdType> getEntries() {
        return entries;
    }
}
