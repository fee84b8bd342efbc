/*
 * Size variants for banner and native display ads, grouped by BANNER_ and NATIVE_ prefixes, with
 * an entries list kept in declaration order.
 */
package com.dorrodex.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum DisplayAdSize {
    BANNER_ADAPTIVE,
    BANNER_SMART,
    BANNER_MEDIUM,
    BANNER_LARGE,

    NATIVE_SMALL,
    NATIVE_MEDIUM,
    NATIVE_MEDIUM_50,
    NATIVE_LARGE,
    NATIVE_LARGE_LANGUAGE;

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
