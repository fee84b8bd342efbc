package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

/**
 * BannerAdType enum specifies banner ad placements
 */
@Keep
public enum BannerAdType {
    SPLASH_BANNER();

    // Static reference to entries
    private static final a_2 entries = b_2.q(values());

    /**
     * Built once at class initialization from values(), in declaration order.
     */
    public static a_2 getEntries() {
        return entries;
    }
}
