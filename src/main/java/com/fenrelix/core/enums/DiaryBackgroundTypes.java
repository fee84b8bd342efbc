package com.fenrelix.core.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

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
    private static final a_2 entries = b_2.q(values());

    public static a_2 getEntries() {
        return entries;
    }
}
