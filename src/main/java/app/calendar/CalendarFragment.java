package app.calendar;

import android.content.Context;

import androidx.lifecycle.ViewModelLazy;

import app.databinding.FragmentCalendarBinding;
import app.dispatch3.DiaryAdapter;
import app.listeners.CalendarSchemeListener;
import app.ui.handlers.LazyInitializer;
import app.ui.handlers.OwnerProvider;
import app.ui.handlers.StoreOwnerProvider;

import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import java.util.List;

public final class CalendarFragment extends BaseCalendarFragment {

  public int currentMonth;
  public final OnLongClickHandler longClickListener;
  public final ViewModelLazy viewModel;

  public DiaryAdapter diaryAdapter;

  public CalendarFragment() {

    final DelegateComponentActivity owner = DelegateComponentActivity.INSTANCE;

    OwnerProvider ownerFactory = new OwnerProvider(this, 9);
    f7.e_2 lazy = A1.a_2.z(f7.f_2.NONE, new LazyInitializer(9, ownerFactory));

    t7.d_2 viewModelClass = t7.r_2.a(CalendarViewModel.class);

    // All three producers share one lazy, so the store, extras and factory come from the same
    // owner instance.
    StoreOwnerProvider storeProducer = new StoreOwnerProvider(lazy, 9);
    OwnerCreationExtrasFactory extrasProducer = new OwnerCreationExtrasFactory(lazy);
    OwnerViewModelFactory factoryProducer = new OwnerViewModelFactory(this, lazy);

    // Nothing is resolved until the view model is first read.
    viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);

    FragmentCalendarBinding binding = (FragmentCalendarBinding) getBinding();

    // When no binding or calendar view exists yet at construction, currentMonth starts at 0.
    currentMonth = (binding != null && binding.calendarView != null) ? binding.calendarView.getCurMonth() : 0;

    longClickListener = new OnLongClickHandler(this, 0);
  }

  @Override
  public void bindListeners(R0.a_2 viewBinding) {
    FragmentCalendarBinding binding = (FragmentCalendarBinding) viewBinding;
    t7.i_2.e(binding, "<this>");

    // Both arrow buttons share one long-click listener.
    binding.prevButton.setOnLongClickListener(longClickListener);
    binding.nextButton.setOnLongClickListener(longClickListener);

    ViewExtensionsKt.setSmartClickListener(binding.prevButton, new CalendarNavHandler(binding, 0));

    ViewExtensionsKt.setSmartClickListener(binding.nextButton, new CalendarNavHandler(binding, 1));

    CalendarSchemeListener calendarSchemeListener = new CalendarSchemeListener(binding, this);
    binding.calendarView.setOnCalendarSelectListener(calendarSchemeListener);

    // diaryAdapter must be set before bindListeners runs, otherwise this throws a
    // NullPointerException.
    DiaryAdapter adapter = diaryAdapter;
    if (adapter != null) {
      adapter.listener = new CalendarActionHandler(this, binding);
    } else {
      t7.i_2.i("diaryAdapter");
      throw null;
    }
  }

  @Override
  public void bindViews(R0.a_2 viewBinding) {
    FragmentCalendarBinding binding = (FragmentCalendarBinding) viewBinding;
    t7.i_2.e(binding, "<this>");

    String eventName = DataTypeExtensionsKt.underscore(EventEnums.CALENDAR, EventEnums.SHOWN);
    LocaleHelper localeHelper = LocaleHelper.INSTANCE;

    Context context = binding.root.getContext();
    t7.i_2.d(context, "getContext(...)");

    String country = localeHelper.getCountry(context);
    AppExtensionsKt.log(eventName, country, true);

    // bindViews and loadData pass the same fragment and binding and differ only in the handler
    // kind, 0 here and 2 in loadData.
    ContextExtensionsKt.isAlive(this, new CalendarActionHandler(0, this, binding));
  }

  public final void selectPosition(FragmentCalendarBinding binding, int position, boolean smoothScroll) {
    androidx.recyclerview.widget.ListAdapter adapter = diaryAdapter;
    if (adapter != null) {
      List<Object> currentList = adapter.getCurrentList();
      t7.i_2.b(currentList);
      // The position is checked against the adapter's current list, and the callback receives the
      // smoothScroll flag.
      DataTypeExtensionsKt.isValidPosition(currentList, position, new DiaryWriteCallback(binding, this, smoothScroll, 0));
    } else {
      t7.i_2.i("diaryAdapter");
      throw null;
    }
  }

  @Override
  public void loadData(R0.a_2 viewBinding) {
    FragmentCalendarBinding binding = (FragmentCalendarBinding) viewBinding;
    t7.i_2.e(binding, "<this>");

    ContextExtensionsKt.isAlive(this, new CalendarActionHandler(2, this, binding));
  }
}
