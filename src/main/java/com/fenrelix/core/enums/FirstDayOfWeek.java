package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * FirstDayOfWeek enum specifies first day of the week
 */
public enum FirstDayOfWeek {
    /**
     * Only three start days are offered; declaration order fixes each ordinal().
     */
    SUNDAY,
    MONDAY,
    SATURDAY;


    // Static reference to entries
    private static final EnumEntries<FirstDayOfWeek> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FirstDayOfWeek> getEntries() {
        return entries;
    }
}
