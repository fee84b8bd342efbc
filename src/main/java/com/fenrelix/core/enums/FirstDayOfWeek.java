package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
