package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

/**
 * BulletType enum specifies types of bullets
 */
public enum BulletType {
    /**
     * Adding or reordering constants changes each ordinal() and the order of entries.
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
