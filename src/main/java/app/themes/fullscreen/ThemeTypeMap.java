/*
 * Fills an int table indexed by ThemeType ordinal: FREE maps to 1, PREMIUM to 2 and FREEMIUM to 3,
 * and any other ordinal stays 0.
 */
package app.themes.fullscreen;

import com.fenrelix.core.enums.ThemeType;

/* Maps ThemeType ordinals to the case labels of a switch over ThemeType. */
public abstract class ThemeTypeMap {
    public static final int[] $SwitchMap$com$my_constants$core$enums$ThemeType;

    static {
        int[] mapping = new int[ThemeType.values().length];
        // A constant absent from ThemeType at runtime raises NoSuchFieldError. The error is
        // swallowed, so that slot keeps 0 and the remaining entries still fill.
        try {
            mapping[ThemeType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeType.FREEMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$my_constants$core$enums$ThemeType = mapping;
    }
}
