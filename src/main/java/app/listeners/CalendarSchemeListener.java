/*
 * Reacts to a day picked in the calendar view. It rewrites the month label; when the month or year
 * differs from the fragment's current one, it reruns CalendarSetupTask 0 and posts
 * DispatchRunnable 10. Finally it launches, on IO, the load of that day's entries through a
 * SortingTypeHandler.
 */
package app.listeners;

import app.calendar.CalendarFragment;
import app.calendar.CalendarSetupTask;
import app.calendar.SortingTypeHandler;
import app.calendar.SortingTypeObserverKt;
import app.dispatch3.DispatchRunnable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

/**
 * Day picked in the calendar: the month title follows it, a new month reloads the marked days,
 * and the picked day's entries load in the saved sort order.
 */
public final class CalendarSchemeListener implements CalendarView.OnCalendarSelectListener {
    public final FragmentCalendarBinding binding;
    public final CalendarFragment fragment;

    public CalendarSchemeListener(FragmentCalendarBinding binding, CalendarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Selections outside the allowed range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The "%s %d" format gives the English month name followed by the year number.
        binding.tvMonth.setText(DataTypeExtensionsKt.formatString("%s %d", new Object[]{DataTypeExtensionsKt.toEnglishMonth(calendar.getMonth()), calendar.getYear()}));
        // Only a change of month or year triggers a reload; picking another day in the same month
        // skips it.
        if (fragment.currentMonth != calendar.getMonth() || fragment.currentYear != calendar.getYear()) {
            new CalendarSetupTask(0, fragment, binding).run();
            // Posted to the root view, so it runs on a later main-thread pass after the setup task
            // has run.
            binding.root.post(new DispatchRunnable(10, fragment, calendar));
        }
        CalendarViewModel viewModel = fragment.viewModel.getValue();
        // The handler carries the selected year, month and day for the entry query.
        SortingTypeHandler handler = new SortingTypeHandler(viewModel, calendar.getYear(), calendar.getMonth(), calendar.getDay());
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> SortingTypeObserverKt.SortingTypeObserver(handler, viewModel, continuation));
    }
}
