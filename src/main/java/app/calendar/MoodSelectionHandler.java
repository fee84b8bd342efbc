/*
 * Runs one of two handlers, picked by kind. Kind 0 treats the target as a CalendarViewModel and
 * restarts the month diary load with the given sorting, position and mood id. Every other kind
 * treats the target as a MoodPacks fragment: it deselects the passed pack, refreshes that row,
 * looks up the index of the pack whose packNumber equals moodId, and passes that index to a
 * ViewActionDispatcher with code 11.
 */
package app.calendar;

import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.fenrelix.core.enums.SortingType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import app.dispatch3.ViewActionDispatcher;
import app.ui.models.MoodPackModel;

import java.util.Iterator;
import java.util.List;

public final class MoodSelectionHandler implements kotlin.jvm.functions.Function1 {

  // selects which of the two handlers this instance runs
  public final int kind;
  public final Object target;
  public final int position;
  public final int moodId;

  /**
   * The argument order differs from the field order: position and moodId come first, then kind and
   * target.
   */
  public MoodSelectionHandler(int position, int moodId, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.position = position;
    this.moodId = moodId;
  }

  @Override
  public Object invoke(Object o) {
    switch (kind) {
      case 0:
        SortingType sortingType = (SortingType) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortingType, "sortingType");

        CalendarViewModel viewModel = (CalendarViewModel) target;
        // Cancelling the previous job before launching keeps only the newest month load in
        // monthJob.
        if (viewModel.monthJob != null) viewModel.monthJob.cancel(null);
        viewModel.monthJob = ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> MonthDiariesLoaderKt.MonthDiariesLoader(
            viewModel, sortingType, this.position, this.moodId, continuation));
        return kotlin.Unit.INSTANCE;

      default:
        MoodPackModel moodPack = (MoodPackModel) o;
        moodPack.isSelected = false;

        MoodPacks moodPacksFragment = (MoodPacks) target;

        moodPacksFragment.getMoodPacksAdapter().notifyItemChanged(this.position);

        // The search is linear and stops at the first match. For example, with pack numbers 3, 5
        // and 7 and a moodId of 5, i ends at 1. With no match, i is -1.
        int i = 0;
        Iterator<MoodPackModel> iterator = ConstantsKt.getDiaryMoodPacks().iterator();
        while (true) {
          if (iterator.hasNext()) {

            if (iterator.next().packNumber == moodId) {
              break;
            }
            i++;

          } else {

            i = -1;
            break;
          }
        }

        List<Object> currentList = moodPacksFragment.getMoodPacksAdapter().getCurrentList();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

        // The found index, possibly -1, goes to isValidPosition against the adapter's current
        // list.
        DataTypeExtensionsKt.isValidPosition(currentList, i, new ViewActionDispatcher(i,
            11, moodPacksFragment));
        return kotlin.Unit.INSTANCE;
    }
  }
}
