package com.fenrelix.core.enums;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
