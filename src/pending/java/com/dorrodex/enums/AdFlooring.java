package com.dorrodex.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

@Keep
public enum AdFlooring {
    /**
     * Each value carries an explicit code, so reordering constants does not change getValue
     * results.
     */
    DEFAULT(0),
    GOOGLE_OPTIMIZED(1),
    MEDIUM_FLOORING(2),
    HIGH_FLOORING(3);

    public static final a_2 getEntries() {
        return entries;
    }

    private final int value;

    private static final a_2 entries = b_2.q(values());

    private AdFlooring(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
