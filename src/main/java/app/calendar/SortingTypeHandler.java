/*
 * Reloads a day's diaries whenever a sorting type is chosen. The year, month and day are fixed
 * when the handler is built, and only the sorting varies per call. Each call cancels the
 * ViewModel's previous day job before launching a new IO job running WeekDiariesLoader.
 */
package app.calendar;

import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.enums.SortingType;
import com.fenrelix.core.extensions.ContextExtensionsKt;

public final class SortingTypeHandler implements kotlin.jvm.functions.Function1 {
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
    // A null sorting type throws NullPointerException here, before the previous job is cancelled.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortingType, "sortingType");

    CalendarViewModel viewModel = this.viewModel;
    // Cancelling first means dayJob only ever tracks the load for the latest sorting choice.
    if (viewModel.dayJob != null) viewModel.dayJob.cancel(null);
    viewModel.dayJob = ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> WeekDiariesLoaderKt.WeekDiariesLoader(
        viewModel, sortingType, this.year, this.month, this.day, continuation));
    return kotlin.Unit.INSTANCE;
  }
}
