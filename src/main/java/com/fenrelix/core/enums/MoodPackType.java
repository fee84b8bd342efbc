package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * MoodPackType enum specifies types of mood packs
 */
public enum MoodPackType {
    /**
     * Declaration order fixes ordinal(); append new tiers to keep existing ones stable.
     */
    FREE,
    PREMIUM,
    FREEMIUM;

    // Static reference to entries
    private static final EnumEntries<MoodPackType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MoodPackType> getEntries() {
        return entries;
    }
}
