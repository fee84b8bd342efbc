/*
 * Collects diary-list results from a flow and turns each successful list into calendar marks.
 * Error and Loading results do nothing and emit completes with Unit. For a Success result, each
 * DiaryModel's date is split into day, month and year and wrapped in a calendar day that carries a
 * colour and the scheme text "MyDiary " plus the title, keyed in a map by that day's string form.
 * The finished map goes to SchemeDatesContinuation on the main dispatcher, because Android views
 * are updated on the main thread.
 */
package app.calendar;

import com.selbero.databinding.FragmentCalendarBinding;
import com.haibin.calendarview.CalendarView;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.Resource;

import app.ui.models.DiaryModel;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

// Marks the dates of the loaded diaries on the calendar view.
public final class CalendarDataCollector implements FlowCollector {
    /**
     * Binding read on every emit for the calendar view and the root context, and passed on to the
     * main-thread step.
     */
    public final FragmentCalendarBinding binding;

    public CalendarDataCollector(final FragmentCalendarBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final Resource resource = (Resource) o;
        if (!(resource instanceof Resource.Error) && !(resource instanceof Resource.Loading)) {
            if (!(resource instanceof Resource.Success)) {
                // Any Resource subtype other than Error, Loading and Success makes emit throw this
                // instead of returning.
                throw new NoWhenBranchMatchedException();
            }
            final HashMap<String, com.haibin.calendarview.Calendar> hashMap = new HashMap<>();
            for (final DiaryModel diaryModel : (List<DiaryModel>) ((Resource.Success) resource).getData()) {
                final Triple<Integer, Integer, Integer> dayMonthYear = DataTypeExtensionsKt.toDayMonthYear(diaryModel.diaryDate);
                final int intValue = dayMonthYear.component1();
                final int intValue2 = dayMonthYear.component2();
                final int intValue3 = dayMonthYear.component3();
                final CalendarView calendarView = binding.calendarView;
                final String string = "MyDiary " + diaryModel.title;
                calendarView.getClass();
                final com.haibin.calendarview.Calendar calendarDay = new com.haibin.calendarview.Calendar();
                // The triple is (day, month, year), so component3 is the year and component1 the day.
                calendarDay.setYear(intValue3);
                calendarDay.setMonth(intValue2);
                calendarDay.setDay(intValue);
                // The scheme colour is a colour value, resolved from the mark colour resource.
                calendarDay.setSchemeColor(androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099921));
                calendarDay.setScheme(string);
                // Days whose toString() values are equal share one key, so a later diary in the
                // list replaces an earlier one and only its title is marked.
                hashMap.put(calendarDay.toString(), calendarDay);
            }
            // withContext suspends this collector until setSchemeDate has run, so the next
            // emission is not handled before the current marks are applied.
            final Object v = BuildersKt.withContext(Dispatchers.getMain(), new SchemeDatesContinuation(this.binding, hashMap, null), continuation);
            // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too; in every
            // other case emit finishes with Unit.
            if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return v;
            }
        }
        return Unit.INSTANCE;
    }
}
