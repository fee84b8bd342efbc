package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * ThemeType enum specifies types of themes
 */
public enum ThemeType {
    /**
     * Declaration order fixes ordinal(); append new tiers to keep existing ones stable.
     */
    FREE,
    PREMIUM,
    FREEMIUM;

    // Static reference to entries
    private static final EnumEntries<ThemeType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThemeType> getEntries() {
        return entries;
    }
}
