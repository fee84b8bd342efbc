/*
 * Finds the diary next to a given id in the order the user has chosen and hands it, mapped to a
 * DiaryModel, to a callback. The sort type arrives as the invoke argument, and together with
 * direction it picks which DAO query runs. A missing neighbour is passed on as null. Direction 0
 * delivers through InvokeCallbackCoroutine and any other value through NotifyCallbackCoroutine,
 * each started with launchMain on the view model.
 */
package app.diary.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.mapper.DiaryMapper;
import app.ui.models.DiaryModel;
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel;
import com.fenrelix.core.enums.SortingType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.data.source.local.dao.DiaryDao;
import com.fenrelix.data.source.local.enitities.DiaryEntity;

public final class AdjacentDiaryLookup implements Function1 {
    // 0 and 1 step in opposite directions through the diaries in the current sort order
    public final int direction;
    public final WriteDiaryViewModel viewModel;
    public final long diaryId;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        final WriteDiaryViewModel viewModel1 = viewModel;
        final long j = diaryId;
        final Function1 callback1 = callback;
        // The argument must be a SortingType or this cast throws. The DAO queries below run on
        // whatever thread calls invoke; only the callback step is launched with launchMain.
        final SortingType sortingType = (SortingType) obj;
        final int i = this.direction;

        switch (i) {
            case 0: {
                final DiaryModel await;
                // Example: direction 0 with NEWEST_TO_OLDEST and id 42 calls
                // getPreviousDiaryById(42), while any other sort type calls getNextDiaryById(42)
                // instead.
                if (sortingType == SortingType.NEWEST_TO_OLDEST) {
                    final DiaryEntity previous = ((DiaryDao) viewModel1.settingsRepository.dao).getPreviousDiaryById(j);
                    await = previous != null ? DiaryMapper.toDiaryEntry(previous) : null;
                } else {
                    final DiaryEntity next = ((DiaryDao) viewModel1.settingsRepository.dao).getNextDiaryById(j);
                    await = next != null ? DiaryMapper.toDiaryEntry(next) : null;
                }
                ContextExtensionsKt.launchMain(viewModel1, new InvokeCallbackCoroutine(callback1, await, null));
                return Unit.INSTANCE;
            }
            // Every direction other than 0 lands here, so the two queries are swapped relative to
            // case 0.
            default: {
                final DiaryModel await2;
                if (sortingType == SortingType.NEWEST_TO_OLDEST) {
                    final DiaryEntity next = ((DiaryDao) viewModel1.settingsRepository.dao).getNextDiaryById(j);
                    await2 = next != null ? DiaryMapper.toDiaryEntry(next) : null;
                } else {
                    final DiaryEntity previous = ((DiaryDao) viewModel1.settingsRepository.dao).getPreviousDiaryById(j);
                    await2 = previous != null ? DiaryMapper.toDiaryEntry(previous) : null;
                }
                ContextExtensionsKt.launchMain(viewModel1, new NotifyCallbackCoroutine(callback1, await2, null));
                return Unit.INSTANCE;
            }
        }
    }

    public AdjacentDiaryLookup(WriteDiaryViewModel writeDiaryViewModel, long j, Function1 function1, int i) {
        this.direction = i;
        viewModel = writeDiaryViewModel;
        this.diaryId = j;
        callback = function1;
    }
}
