package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * FontType enum specifies types of fonts
 */
public enum FontType {
    /**
     * Same three tiers as ThemeType and BulletType, but a separate type.
     */
    FREE,
    PREMIUM,
    FREEMIUM;


    // Static reference to entries
    private static final EnumEntries<FontType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FontType> getEntries() {
        return entries;
    }
}
