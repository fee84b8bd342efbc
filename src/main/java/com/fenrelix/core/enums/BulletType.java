package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries<BulletType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BulletType> getEntries() {
        return entries;
    }
}
