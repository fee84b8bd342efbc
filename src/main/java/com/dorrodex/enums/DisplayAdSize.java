package com.dorrodex.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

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

    public static final a_2 getEntries() {
        return entries;
    }

    private static final a_2 entries = b_2.q(values());
}
