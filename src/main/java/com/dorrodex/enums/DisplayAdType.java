/*
 * Kinds of display ad, native, banner and two mixed orders, each with a fixed integer code
 * returned by getValue.
 */
package com.dorrodex.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DisplayAdType {
    NATIVE(0),
    BANNER(1),
    NATIVE_BANNER(2),
    BANNER_NATIVE(3);

    public static final EnumEntries getEntries() {
        return entries;
    }

    /**
     * Code 0 to 3, kept apart from the ordinal so reordering the constants keeps it.
     */
    private final int value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private DisplayAdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
