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
     * type 0 steps one page forward and type 1 steps one page back. Any other value treats obj as
     * a FirstDayOfWeek and applies it.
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
                CalendarView calendar = binding.calendarView;
                // The pagers are checked in the order e, c, b, and only the first visible one is
                // stepped (0 is View.VISIBLE). b is stepped when neither e nor c is visible.
                if (calendar.e.getVisibility() == 0) {
                    // Passing true makes the move to the adjacent page animated.
                    calendar.e.setCurrentItem(calendar.e.getCurrentItem() + 1, true);
                } else if (calendar.c.getVisibility() == 0) {
                    calendar.c.setCurrentItem(calendar.c.getCurrentItem() + 1, true);
                } else {
                    calendar.b.setCurrentItem(calendar.b.getCurrentItem() + 1, true);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                com.fenrelix.core.extensions.AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.OLDEST), LocaleHelper.INSTANCE.getCountry(binding.getRoot().getContext()), true);
                CalendarView calendar2 = binding.calendarView;
                if (calendar2.e.getVisibility() == 0) {
                    calendar2.e.setCurrentItem(calendar2.e.getCurrentItem() - 1, true);
                } else if (calendar2.c.getVisibility() == 0) {
                    calendar2.c.setCurrentItem(calendar2.c.getCurrentItem() - 1, true);
                } else {
                    calendar2.b.setCurrentItem(calendar2.b.getCurrentItem() - 1, true);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((FirstDayOfWeek) obj, "it");
                // This switch uses the ordinal directly, not CalendarWeekSwitchMap. Reordering the
                // FirstDayOfWeek constants changes which method runs. An ordinal above 2 throws
                // NoWhenBranchMatchedException.
                switch (((FirstDayOfWeek) obj).ordinal()) {
                    case 0:
                        binding.calendarView.e();
                        return Unit.INSTANCE;
                    case 1:
                        binding.calendarView.c();
                        return Unit.INSTANCE;
                    case 2:
                        binding.calendarView.d();
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
