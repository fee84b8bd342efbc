package app.calendar;

import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.enums.SortingType;
import com.fenrelix.core.extensions.ContextExtensionsKt;

/**
 * Keeps the date fixed at creation. Each chosen sorting type starts a new WeekDiariesLoader for
 * that same year, month and day through launchIO.
 */
public final class SortingTypeHandler implements s7.l_2 {
  public final CalendarViewModel viewModel;
  public final int year;
  public final int month;
  public final int day;

  public SortingTypeHandler(CalendarViewModel viewModel, int year, int month,
                            int day) {
    this.viewModel = viewModel;
    this.year = year;
    this.month = month;
    this.day = day;
  }

  @Override
  public Object invoke(Object o) {
    SortingType sortingType = (SortingType) o;
    t7.i_2.e(sortingType, "sortingType");

    CalendarViewModel viewModel = this.viewModel;
    ContextExtensionsKt.launchIO(viewModel, new WeekDiariesLoader(
        viewModel, sortingType, this.year, this.month, this.day, null));
    return f7.w_2.a;
  }
}
