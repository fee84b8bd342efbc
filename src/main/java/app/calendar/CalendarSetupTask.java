package app.calendar;

import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.SimpleMonthView;
import com.haibin.calendarview.SimpleWeekView;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

// Starts the calendar loaders, or sets up the calendar view and the diary list.
public final class CalendarSetupTask implements Runnable {
    /**
     * kind 0 launches the two IO loaders. Any other value sets up the views and scrolls to the
     * current date.
     */
    public final int kind;

    public final CalendarFragment fragment;

    public final FragmentCalendarBinding binding;

    public CalendarSetupTask(int kind, CalendarFragment calendarFragment, FragmentCalendarBinding fragmentCalendarBinding) {
        this.kind = kind;
        fragment = calendarFragment;
        binding = fragmentCalendarBinding;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CalendarFragment fragment2 = fragment;
                FragmentCalendarBinding binding2 = binding;
                // Both jobs are launched independently on IO, and nothing orders their completion.
                ContextExtensionsKt.launchIO(fragment2, new CalendarDateChangeHandler(fragment2, binding2, null));
                ContextExtensionsKt.launchIO(fragment2, new CalendarDiariesJob(fragment2, binding2, null));
                return;
            default:
                final CalendarFragment fragment3 = fragment;
                CalendarViewModel value = (CalendarViewModel) fragment3.viewModel.getValue();
                value.getClass();
                // CalendarNavHandler type 2 is its FirstDayOfWeek branch, so this loader gets a
                // handler that applies a first-day-of-week value.
                ContextExtensionsKt.launchIO(value, new CalendarSchemesLoader(value, new CalendarNavHandler(binding, 2), null));
                // The header is the month name from toEnglishMonth, a space, then the year.
                String formatString = DataTypeExtensionsKt.formatString("%s %d", new Object[]{DataTypeExtensionsKt.toEnglishMonth(binding.calendarView.getCurMonth()), binding.calendarView.getCurYear()});
                binding.tvMonth.setText(formatString);
                binding.calendarView.setWeekView(SimpleWeekView.class);
                binding.calendarView.setMonthView(SimpleMonthView.class);
                binding.calendarLayout.a(0);
                // Scroll the calendar to the current date.
                if (binding.calendarView.a(binding.calendarView.a.h0)) {
                    binding.calendarView.a.b();
                    binding.calendarView.a.q0 = binding.calendarView.a.p0 = binding.calendarView.a.b();
                    binding.calendarView.a.f();
                    binding.calendarView.f.getClass();
                    if (binding.calendarView.b.getVisibility() == 0) {
                        binding.calendarView.b.j = true;
                        // n is the target page index. For example, h0.a = 2024, W = 2020, h0.b = 3
                        // and Y = 1 give (2024 − 2020) × 12 + 3 − 1 = 50.
                        int n = (binding.calendarView.b.c.h0.a - binding.calendarView.b.c.W) * 12 + binding.calendarView.b.c.h0.b - binding.calendarView.b.c.Y;
                        // j stays true only when setCurrentItem will actually move to another
                        // page.
                        if (binding.calendarView.b.getCurrentItem() == n) {
                            binding.calendarView.b.j = false;
                        }
                        binding.calendarView.b.setCurrentItem(n, false);
                        // The page may not be created yet. In that case findViewWithTag returns
                        // null and the selection update is skipped.
                        final BaseMonthView monthView = (BaseMonthView) binding.calendarView.b.findViewWithTag(n);
                        if (monthView != null) {
                            monthView.setSelectedCalendar(binding.calendarView.b.c.h0);
                            monthView.invalidate();
                            if (binding.calendarView.b.g != null) {
                                binding.calendarView.b.g.g(monthView.o.indexOf(binding.calendarView.b.c.h0));
                            }
                        }
                        if (binding.calendarView.b.c.n0 != null && binding.calendarView.b.getVisibility() == 0) {
                            binding.calendarView.b.c.n0.j(binding.calendarView.b.c.p0);
                        }
                        binding.calendarView.c.m(binding.calendarView.a.q0);
                    } else {
                        binding.calendarView.c.e = true;
                        // The page position is the result of s minus 1, so s = 1 maps to page 0.
                        int n2 = M5.u_2.s(binding.calendarView.c.c.h0, binding.calendarView.c.c.W, binding.calendarView.c.c.Y, binding.calendarView.c.c.a0, binding.calendarView.c.c.b) - 1;
                        if (binding.calendarView.c.getCurrentItem() == n2) {
                            binding.calendarView.c.e = false;
                        }
                        binding.calendarView.c.setCurrentItem(n2, false);
                        final BaseWeekView weekView = (BaseWeekView) binding.calendarView.c.findViewWithTag(n2);
                        if (weekView != null) {
                            weekView.g(binding.calendarView.c.c.h0, false);
                            weekView.setSelectedCalendar(binding.calendarView.c.c.h0);
                            weekView.invalidate();
                        }
                        if (binding.calendarView.c.c.n0 != null && binding.calendarView.c.getVisibility() == 0) {
                            binding.calendarView.c.c.n0.j(binding.calendarView.c.c.p0);
                        }
                        if (binding.calendarView.c.getVisibility() == 0) {
                            binding.calendarView.c.c.o0.s(binding.calendarView.c.c.h0, false);
                        }
                        binding.calendarView.c.d.h(M5.u_2.t(binding.calendarView.c.c.h0, binding.calendarView.c.c.b));
                    }
                    // The e pager moves to h0.a − W whichever branch ran, e.g. 2024 − 2020 = 4.
                    binding.calendarView.e.setCurrentItem(binding.calendarView.a.h0.a - binding.calendarView.e.b.W, false);
                }
                // diaryAdapter must be set before this task runs; otherwise an exception is thrown
                // here.
                if (fragment3.diaryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
                    throw null;
                }
                binding.rvDiaries.setAdapter(fragment3.diaryAdapter);
                // A null item animator disables RecyclerView item animations when the list
                // changes.
                binding.rvDiaries.setItemAnimator(null);
                return;
        }
    }
}
