package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
