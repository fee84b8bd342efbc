/*
 * One Function1 serves three calendar callbacks, chosen by the type given at construction. Types 0
 * and 1 take the clicked View, log a calendar analytics event tagged with the device country, and
 * page the calendar forward or back. Any other type takes a FirstDayOfWeek and sets the week start
 * from its ordinal.
 */
package app.calendar;

import android.view.View;

import com.selbero.databinding.FragmentCalendarBinding;
import com.haibin.calendarview.CalendarView;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.FirstDayOfWeek;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Calendar callbacks: move to the next/previous page (year, week or month) and apply the first day of the week.
public final class CalendarNavHandler implements Function1 {
    /**
     * 0 pages forward, 1 pages back, and any other value sets the first day of the week;
     * CalendarSetupTask builds this with 2.
     */
    public final int type;

    public final FragmentCalendarBinding binding;

    public CalendarNavHandler(FragmentCalendarBinding fragmentCalendarBinding, int type) {
        this.type = type;
        binding = fragmentCalendarBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                com.fenrelix.core.extensions.AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.NEWEST), LocaleHelper.INSTANCE.getCountry(binding.getRoot().getContext()), true);
                // Steps the visible pager (year, week or month) one page on, animated.
                binding.calendarView.scrollToNext();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                com.fenrelix.core.extensions.AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.OLDEST), LocaleHelper.INSTANCE.getCountry(binding.getRoot().getContext()), true);
                // Mirrors case 0 but logs the OLDEST event and moves one page back.
                binding.calendarView.scrollToPre();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FirstDayOfWeek) obj, "it");
                // The ordinal is matched directly, so 0 starts weeks on Sunday, 1 on Monday and 2
                // on Saturday; reordering the enum's constants changes which day is applied.
                switch (((FirstDayOfWeek) obj).ordinal()) {
                    case 0:
                        binding.calendarView.setWeekStarWithSun();
                        return Unit.INSTANCE;
                    case 1:
                        binding.calendarView.setWeekStarWithMon();
                        return Unit.INSTANCE;
                    case 2:
                        binding.calendarView.setWeekStarWithSat();
                        return Unit.INSTANCE;
                    default:
                        // An ordinal above 2, such as that of an added enum constant, throws
                        // instead of leaving the week start unchanged.
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
