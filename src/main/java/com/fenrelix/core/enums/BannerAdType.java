package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * BannerAdType enum specifies banner ad placements
 */
@Keep
public enum BannerAdType {
    SPLASH_BANNER();

    // Static reference to entries
    private static final EnumEntries<BannerAdType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Built once at class initialization from values(), in declaration order.
     */
    public static EnumEntries<BannerAdType> getEntries() {
        return entries;
    }
}
