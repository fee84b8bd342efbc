package app.diary.ui

import app.ui.models.DiaryBackgroundModel
import com.fenrelix.core.extensions.withMain
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel
import diary.ApplyBackgroundCoroutine
import kotlinx.coroutines.CoroutineScope

/** Follows the selected background index and hands each value to [callback] on the main thread. */
suspend fun BackgroundsLoadJob(viewModel: DiaryBackgroundsViewModel, callback: (Int) -> Any?) {
    viewModel.selectedIndexFlow.collect { index -> withMain { callback(index) } }
}

/** Selects the background at [index] of diaryBackgrounds and hands it to the diary screen. */
suspend fun SelectBackgroundJob(viewModel: DiaryBackgroundsViewModel, index: Int) {
    viewModel.selectedIndex = index
    viewModel.isChanged = true
    viewModel.selectedIndexFlow.emit(index)
    val background: DiaryBackgroundModel = ConstantsKt.getDiaryBackgrounds().getOrNull(index) ?: return
    withMain(ApplyBackgroundCoroutine(background, null) as suspend CoroutineScope.() -> Unit)
}

/** Whether locked backgrounds are free (premium); the answer goes to [callback] on the main thread. */
suspend fun SetDiaryBackgroundCoroutine(viewModel: DiaryBackgroundsViewModel, callback: (Boolean) -> Any?) {
    val premium = viewModel.repository.readFlagFalse()
    withMain { callback(premium) }
}
