package com.dorrodex.enums;

import androidx.annotation.Keep;

import com.google.firebase.b_2;

import m7.a_2;

@Keep
public enum AdState {
    /**
     * LOADING and LOADED block shouldLoadAd; every other state, including an absent one, allows
     * loading.
     */
    INITIAL,
    LOADING,
    LOADED,
    FAILED,
    SHOWED;

    public static final a_2 getEntries() {
        return entries;
    }

    private static final a_2 entries = b_2.q(values());
}
