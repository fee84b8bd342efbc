package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
