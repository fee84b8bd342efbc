package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * NativeAdType enum specifies native ad placements
 */
public enum NativeAdType {
    /**
     * Only two native placements; the empty parentheses pass no constructor arguments.
     */
    LANGUAGE_NATIVE(),
    EXIT_NATIVE();

    // Static reference to entries
    private static final EnumEntries<NativeAdType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NativeAdType> getEntries() {
        return entries;
    }
}
