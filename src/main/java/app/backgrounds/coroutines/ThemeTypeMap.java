/*
 * Builds, once at class load, an array indexed by ThemeType ordinal holding 1 for FREE, 2 for
 * PREMIUM and 3 for FREEMIUM; other ordinals stay 0.
 */
package app.backgrounds.coroutines;

import com.fenrelix.core.enums.ThemeType;

// Maps ThemeType ordinals to switch case numbers.
public abstract class ThemeTypeMap {
    public static final int[] $SwitchMap$com$my_constants$core$enums$ThemeType;

    static {
        int[] cases = new int[ThemeType.values().length];
        // Each entry has its own guard, so a constant absent at run time only leaves its own slot
        // at 0.
        try {
            cases[ThemeType.FREE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[ThemeType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[ThemeType.FREEMIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$my_constants$core$enums$ThemeType = cases;
    }
}
