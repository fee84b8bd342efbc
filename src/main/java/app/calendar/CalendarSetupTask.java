/*
 * A Runnable with two jobs, chosen by kind. Kind 0 launches the date-change handler on an IO
 * coroutine and restarts the job that collects the view model's entriesState, handing each
 * Resource to DiaryStateObserver on the main thread. Any other kind loads the calendar schemes
 * through the view model, with a CalendarNavHandler of type 2 as the callback. It then sets up the
 * calendar header, week and month views, expanded layout and current position, and attaches the
 * diary adapter.
 */
package app.calendar;

import com.selbero.databinding.FragmentCalendarBinding;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.haibin.calendarview.SimpleMonthView;
import com.haibin.calendarview.SimpleWeekView;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.fenrelix.core.utils.Resource;

// Starts the calendar loaders, or sets up the calendar view and the diary list.
public final class CalendarSetupTask implements Runnable {
    /**
     * 0 starts the loaders and collectors; any other value runs the view setup.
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
                ContextExtensionsKt.launchIO(fragment2, (scope, continuation) -> CalendarDateChangeHandlerKt.CalendarDateChangeHandler(fragment2, binding2, continuation));
                // The selected day's entries are shown as they load.
                if (fragment2.entriesJob != null) fragment2.entriesJob.cancel(null);
                // The job is stored on the fragment so the next run can cancel it before starting
                // again, which leaves at most one collector of entriesState.
                fragment2.entriesJob = ContextExtensionsKt.launchIO(fragment2, (scope, continuation) -> fragment2.viewModel.getValue().entriesState.collect((value, valueContinuation) -> {
                    // Collection runs on an IO coroutine, so each state is passed with the binding
                    // and fragment to a main-thread coroutine.
                    ContextExtensionsKt.launchMain(fragment2, new DiaryStateObserver((Resource) value, binding2, fragment2, null));
                    return Unit.INSTANCE;
                }, continuation));
                return;
            default:
                final CalendarFragment fragment3 = fragment;
                CalendarViewModel value = (CalendarViewModel) fragment3.viewModel.getValue();
                value.getClass();
                // Whatever the loader passes to this callback must be a FirstDayOfWeek, since
                // CalendarNavHandler type 2 casts its argument to that type.
                ContextExtensionsKt.launchIO(value, (scope, continuation) -> CalendarSchemesLoaderKt.CalendarSchemesLoader(value, new CalendarNavHandler(binding, 2), continuation));
                // "%s %d" puts the English name of the current month, a space, and the current
                // year into the header.
                String formatString = DataTypeExtensionsKt.formatString("%s %d", new Object[]{DataTypeExtensionsKt.toEnglishMonth(binding.calendarView.getCurMonth()), binding.calendarView.getCurYear()});
                binding.tvMonth.setText(formatString);
                binding.calendarView.setWeekView(SimpleWeekView.class);
                binding.calendarView.setMonthView(SimpleMonthView.class);
                binding.calendarLayout.expand(0);
                // Moves the calendar to today and selects it.
                binding.calendarView.scrollToCurrent();
                // diaryAdapter must be assigned before this task runs; if it is still null, this
                // throws UninitializedPropertyAccessException naming the property.
                if (fragment3.diaryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
                    throw null;
                }
                binding.rvDiaries.setAdapter(fragment3.diaryAdapter);
                // With no item animator, list updates appear without change animations.
                binding.rvDiaries.setItemAnimator(null);
                return;
        }
    }
}
