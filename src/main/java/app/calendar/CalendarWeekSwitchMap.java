/*
 * Builds, once at class load, an int array indexed by FirstDayOfWeek ordinal that maps SUNDAY to
 * 1, MONDAY to 2 and SATURDAY to 3, with 0 for other ordinals.
 */
package app.calendar;

import com.fenrelix.core.enums.FirstDayOfWeek;

// Maps FirstDayOfWeek values to switch case numbers.
public abstract class CalendarWeekSwitchMap {
    public static final int[] $SwitchMap$com$my_constants$core$enums$FirstDayOfWeek;

    static {
        int[] enumSwitchMapping = new int[FirstDayOfWeek.values().length];
        try {
            // If a constant is absent from the FirstDayOfWeek class loaded at run time,
            // NoSuchFieldError is swallowed and that slot stays 0.
            enumSwitchMapping[FirstDayOfWeek.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enumSwitchMapping[FirstDayOfWeek.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            enumSwitchMapping[FirstDayOfWeek.SATURDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$my_constants$core$enums$FirstDayOfWeek = enumSwitchMapping;
    }
}
