/*
 * Writes one part of a colon-separated time into the fragment's Calendar. fieldIndex picks the
 * part: 0 for hour, 1 for minute, and anything else for AM/PM. Text that does not parse as an
 * integer falls back to hour 8, minute 0 and PM.
 */
package app.reminder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;

public final class TimeFieldUpdater implements Function1 {

    public final int fieldIndex;
    public final ReminderTimeSheetState fragment;

    public TimeFieldUpdater(ReminderTimeSheetState fragment, int fieldIndex)
    {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value)
    {
        int index = this.fieldIndex;
        String string = (String) value;

        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(string, "hour");
                Calendar calendar = this.fragment.getCalendar();
                Integer hour = StringsKt.toIntOrNull(string);
                // Stores the hour minus one in the 0–11 HOUR field. For example, "12" becomes 11
                // and an unparsable hour becomes 7; ReminderTimeHandler adds the one back when
                // displaying.
                calendar.set(Calendar.HOUR, (hour != null ? hour : 8) - 1);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(string, "minute");
                Calendar calendar = this.fragment.getCalendar();
                Integer minute = StringsKt.toIntOrNull(string);
                calendar.set(Calendar.MINUTE, minute != null ? minute : 0);
            }
            default -> {
                Intrinsics.checkNotNullParameter(string, "amPM");
                Calendar calendar = this.fragment.getCalendar();
                Integer amPm = StringsKt.toIntOrNull(string);
                // The fallback 1 equals Calendar.PM.
                calendar.set(Calendar.AM_PM, amPm != null ? amPm : 1);
            }
        }

        return Unit.INSTANCE;
    }
}
