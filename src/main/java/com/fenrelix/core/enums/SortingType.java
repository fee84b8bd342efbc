package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
