/*
 * Builds, once when the class loads, a table that turns an AdPlacement into a small fixed index
 * for use in switch statements. The array has one slot per constant that exists at run time. The
 * 27 constants listed get the indices 1 to 27 in the order shown, and every other slot keeps 0.
 * Lookups index the table by a placement's ordinal() and switch on the stored number.
 */
package app.ads;

import com.dorrodex.enums.AdPlacement;

public abstract class AdPlacementOrdinals {
    // Maps each placement's ordinal to a switch index; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$com$my_ads$enums$AdPlacement;

    static {
        // Sized from values() at run time, so every present constant has a slot. Slots for
        // constants not listed below keep Java's default 0, which falls to a switch's default
        // branch. Example: if SPLASH_INT had ordinal 4, indices[4] would be set to 2, and looking
        // up SPLASH_INT would yield 2.
        int[] indices = new int[AdPlacement.values().length];
        try {
            // Each entry sits in its own try block. A missing constant therefore leaves only its
            // own index unassigned and does not stop the entries after it.
            indices[AdPlacement.APP_OPEN_AD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.SPLASH_INT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.SPLASH_LANGUAGE_INT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.SPLASH_THEMES_INT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.LANGUAGE_INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.THEMES_INT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.THEMES_SPLASH_INT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.THEMES_REWARDED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.HOME_TAB_INT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.WRITE_DIARY_INT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.MOODS_INT.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.MOODS_REWARDED.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.REMINDER_INT.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.LOCK_SETTINGS_INT.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.DIARY_THEMES_REWARDED.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.BULLETS_REWARDED.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.FONTS_REWARDED.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.SPLASH_NATIVE_BANNER.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.LANGUAGE_NATIVE.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.EXIT_NATIVE.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.HOME_NATIVE_BANNER.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.THEMES_NATIVE_BANNER.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.WRITE_DIARY_NATIVE_BANNER.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.MOODS_NATIVE_BANNER.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.REMINDER_NATIVE_BANNER.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[AdPlacement.LOCK_SETTINGS_NATIVE_BANNER.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after every entry has been written. The array itself is still writable
        // through this public field, and any write would change later lookups.
        $SwitchMap$com$my_ads$enums$AdPlacement = indices;
    }
}
