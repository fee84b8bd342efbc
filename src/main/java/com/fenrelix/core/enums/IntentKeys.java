package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

/**
 * IntentKeys enum class of labels
 */
public enum IntentKeys {
    /**
     * No string value is attached; renaming a constant changes its name(), and moving it changes
     * its ordinal().
     */
    FROM_PIN_LOCK,
    FROM_SETTINGS,
    FROM_FINGERPRINT,
    FROM_SCREEN,
    CHANGE_PIN,
    RESET_PIN,
    SHOW_AD,
    RATING,
    POSITION,
    HOME_BACKGROUND,
    DIARY_ID,
    DATE;

    // Static reference to entries
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
