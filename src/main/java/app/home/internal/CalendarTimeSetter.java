package app.home.internal;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets one Calendar field from a string. Index 0 sets HOUR (default 8), 1 sets MINUTE (default 0)
 * and any other index sets AM_PM (default 1). A default is used when toIntOrNull returns null.
 */
public final class CalendarTimeSetter implements Function1 {
    public final int index;
    public final Calendar calendar;

    public CalendarTimeSetter(Calendar calendar, int index) {
        this.index = index;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object time) {
        Calendar calendar = this.calendar;
        String str = (String) time;

        switch (this.index) {
            case 0:
                Integer valueInteger = kotlin.text.StringsKt.toIntOrNull(str);
                int v = valueInteger != null ? valueInteger.intValue() : 8;

                // HOUR is the 12-hour field, so the time comes from HOUR and AM_PM together: 8
                // with AM_PM 1 gives 20:00.
                calendar.set(Calendar.HOUR, v);
                return Unit.INSTANCE;

            case 1:
                Integer valueInteger2 = kotlin.text.StringsKt.toIntOrNull(str);
                int v2 = valueInteger2 != null ? valueInteger2.intValue() : 0;

                calendar.set(Calendar.MINUTE, v2);
                return Unit.INSTANCE;

            default:
                Integer valueInteger3 = kotlin.text.StringsKt.toIntOrNull(str);
                int v3 = valueInteger3 != null ? valueInteger3.intValue() : 1;

                calendar.set(Calendar.AM_PM, v3);
                return Unit.INSTANCE;
        }
    }
}
