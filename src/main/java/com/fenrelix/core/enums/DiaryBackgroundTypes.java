/*
 * Lists four diary background kinds, image or plain color, each in a light and a dark form, and
 * exposes them through a cached Kotlin EnumEntries list.
 */
package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * DiaryBackgroundTypes enum specifies types of backgrounds
 */
@Keep
public enum DiaryBackgroundTypes {
    LIGHT_IMAGE_BACKGROUND,
    DARK_IMAGE_BACKGROUND,
    LIGHT_COLOR_BACKGROUND,
    DARK_COLOR_BACKGROUND;

    // Static reference to entries
    private static final EnumEntries<DiaryBackgroundTypes> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list each time, built once from values() in declaration order.
     */
    public static EnumEntries<DiaryBackgroundTypes> getEntries() {
        return entries;
    }
}
