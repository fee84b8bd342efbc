/*
 * Hosts the calendar screen. Its ViewModel is resolved lazily, with store, factory and creation
 * extras all taken from the fragment itself. bindViews logs a shown event with the device country
 * and hands kind 0 of CalendarActionHandler to isAlive, and loadData does the same with kind 2.
 * bindListeners wires the month arrows, day selection and the diary adapter's listener. The
 * adapter field must be assigned before bindListeners or selectPosition run, or they throw
 * UninitializedPropertyAccessException. A long press on either arrow opens a date picker that
 * scrolls the calendar to the picked day.
 */
package app.calendar;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;

import com.selbero.databinding.FragmentCalendarBinding;
import app.dispatch3.ThemeAdapter;
import android.view.View;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.android.material.datepicker.MaterialDatePicker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.selbero.ui.fragments.calendar.CalendarViewModel;
import app.listeners.CalendarSchemeListener;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import java.util.List;

public final class CalendarFragment extends BaseCalendarFragment {

  public int currentMonth;
  public int currentYear;
  /** The collectors of the shown month's marks and the picked day's entries; a new one cancels the one before. */
  public kotlinx.coroutines.Job marksJob, entriesJob;
  /**
   * A single handler instance is shared by both arrows, with kind 0 set in the constructor.
   */
  public final OnLongClickHandler longClickListener;
  public final ViewModelLazy<CalendarViewModel> viewModel;

  /**
   * Must be assigned before bindListeners or selectPosition run, and before a Success state
   * reaches DiaryStateObserver, or each of them throws UninitializedPropertyAccessException.
   */
  public ThemeAdapter diaryAdapter;

  public CalendarFragment() {

    Function0<ViewModelStoreOwner> ownerFactory = () -> this;
    // The owner is the fragment itself. LazyThreadSafetyMode.NONE skips locking, so the lazy value
    // must be resolved from a single thread.
    Lazy<ViewModelStoreOwner> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerFactory);

    kotlin.reflect.KClass<CalendarViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(CalendarViewModel.class);

    // The store is read only when the ViewModel is first requested, which scopes the ViewModel to
    // this fragment's ViewModelStore.
    Function0<ViewModelStore> storeProducer = () -> lazy.getValue().getViewModelStore();
    OwnerCreationExtrasFactory extrasProducer = new OwnerCreationExtrasFactory(lazy);
    OwnerViewModelFactory factoryProducer = new OwnerViewModelFactory(this, lazy);

    // ViewModelLazy creates or fetches the ViewModel on first getValue, combining the class,
    // store, factory and extras producers built above.
    viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    FragmentCalendarBinding binding = (FragmentCalendarBinding) getBinding();

    // The binding is read while the fragment is being constructed. If it is null or has no
    // calendarView, the month starts at 0.
    currentMonth = (binding != null && binding.calendarView != null) ? binding.calendarView.getCurMonth() : 0;

    longClickListener = new OnLongClickHandler(this, 0);
  }

  @Override
  public void bindListeners(FragmentCalendarBinding viewBinding) {
    FragmentCalendarBinding binding = viewBinding;
    Intrinsics.checkNotNullParameter(binding, "<this>");

    binding.ivPrevious.setOnLongClickListener(longClickListener);
    binding.ivNext.setOnLongClickListener(longClickListener);

    ViewExtensionsKt.setSmartClickListener(binding.ivPrevious, new CalendarNavHandler(binding, 1));

    ViewExtensionsKt.setSmartClickListener(binding.ivNext, new CalendarNavHandler(binding, 0));

    CalendarSchemeListener calendarSchemeListener = new CalendarSchemeListener(binding, this);
    binding.calendarView.setOnCalendarSelectListener(calendarSchemeListener);

    ThemeAdapter adapter = diaryAdapter;
    if (adapter != null) {
      // The listener is replaced each time bindListeners runs, so it always holds the binding
      // passed in the latest call.
      adapter.listener = new CalendarActionHandler(this, binding);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
      throw null;
    }
  }

  @Override
  public void bindViews(FragmentCalendarBinding viewBinding) {
    FragmentCalendarBinding binding = viewBinding;
    Intrinsics.checkNotNullParameter(binding, "<this>");

    // The event name is derived from the CALENDAR and SHOWN enum values and logged with the
    // country taken from the view's context.
    String eventName = DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.SHOWN);
    LocaleHelper localeHelper = LocaleHelper.INSTANCE;

    Context context = binding.root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

    String country = localeHelper.getCountry(context);
    AppExtensionsKt.log(eventName, country, true);

    // The setup work is handed to isAlive rather than run directly. Kind 0 here differs from kind
    // 2, which loadData uses.
    ContextExtensionsKt.isAlive(this, new CalendarActionHandler(0, this, binding));
  }

  public final void selectPosition(FragmentCalendarBinding binding, int position, boolean smoothScroll) {
    androidx.recyclerview.widget.ListAdapter adapter = diaryAdapter;
    if (adapter != null) {
      List<Object> currentList = adapter.getCurrentList();
      Intrinsics.checkNotNull(currentList);
      // The current list, the requested position and a DiaryWriteCallback holding the binding and
      // the smooth-scroll flag all go to isValidPosition.
      DataTypeExtensionsKt.isValidPosition(currentList, position, new DiaryWriteCallback(binding, this, smoothScroll, 0));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
      throw null;
    }
  }

  @Override
  public void loadData(FragmentCalendarBinding viewBinding) {
    FragmentCalendarBinding binding = viewBinding;
    Intrinsics.checkNotNullParameter(binding, "<this>");

    ContextExtensionsKt.isAlive(this, new CalendarActionHandler(2, this, binding));
  }

  /**
   * Long press on a month arrow: a date picker opens and the calendar moves to the picked day.
   */
  public final void openLongClickDialog(View view) {
    // Posting defers building the picker until the long-click event has been handled on the view's
    // queue.
    view.post(() -> {
      MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
      picker.addOnPositiveButtonClickListener(selection -> {
        // The picker's selection is milliseconds at UTC midnight, so it is read in UTC. For
        // example, a selection of 0 gives 1970-01-01, which read in a UTC-5 zone would fall on the
        // previous day.
        java.util.Calendar picked = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        picked.setTimeInMillis(selection);
        FragmentCalendarBinding binding = (FragmentCalendarBinding) getBinding();
        // Calendar.MONTH is zero-based, so one is added. A March pick reads as 2 and is passed as
        // 3.
        binding.calendarView.scrollToCalendar(picked.get(java.util.Calendar.YEAR), picked.get(java.util.Calendar.MONTH) + 1, picked.get(java.util.Calendar.DAY_OF_MONTH));
      });
      picker.show(getChildFragmentManager(), null);
    });
  }
}
