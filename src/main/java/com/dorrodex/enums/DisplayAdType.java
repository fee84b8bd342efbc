package com.dorrodex.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

@Keep
public enum DisplayAdType {
    /**
     * Explicit codes equal the ordinals today but are stored separately, so reordering keeps
     * getValue stable.
     */
    NATIVE(0),
    BANNER(1),
    NATIVE_BANNER(2),
    BANNER_NATIVE(3);

    public static final a_2 getEntries() {
        return entries;
    }

    private final int value;

    private static final a_2 entries = b_2.q(values());

    private DisplayAdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
