/*
 * Load lifecycle of a placement's ad; AdsRepository treats unset placements as INITIAL and permits
 * reloading from INITIAL, FAILED or SHOWED.
 */
package com.dorrodex.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AdState {
    INITIAL,
    LOADING,
    LOADED,
    FAILED,
    SHOWED;

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
