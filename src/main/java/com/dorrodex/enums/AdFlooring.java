/*
 * Enumerates four ad flooring levels, each carrying a fixed integer code exposed through getValue.
 */
package com.dorrodex.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdFlooring {
    DEFAULT(0),
    GOOGLE_OPTIMIZED(1),
    MEDIUM_FLOORING(2),
    HIGH_FLOORING(3);

    public static final EnumEntries getEntries() {
        return entries;
    }

    /**
     * Stored code 0 to 3; it matches the ordinal now but stays the same if the constants are
     * reordered.
     */
    private final int value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private AdFlooring(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
