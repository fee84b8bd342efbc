package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * SortingType enum specifies sorting on list screen
 */
public enum SortingType {
    /**
     * Exactly two directions; newest-first is declared first, so its ordinal is 0.
     */
    NEWEST_TO_OLDEST,
    OLDEST_TO_NEWEST;


    // Static reference to entries
    private static final EnumEntries<SortingType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SortingType> getEntries() {
        return entries;
    }
}
