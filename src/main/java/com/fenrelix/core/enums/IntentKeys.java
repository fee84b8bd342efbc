/*
 * Declares twelve constant names with no fields, exposed through a cached EnumEntries list. Any
 * string form of a key comes from name().
 */
package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * IntentKeys enum class of labels
 */
public enum IntentKeys {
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
    private static final EnumEntries<IntentKeys> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IntentKeys> getEntries() {
        return entries;
    }
}
