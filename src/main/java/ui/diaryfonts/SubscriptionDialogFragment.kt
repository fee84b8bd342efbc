package ui.diaryfonts

import com.fenrelix.core.extensions.withMain
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Whether every font is free: for premium users, or while a watched font reward is still in
 * time; the answer goes to [callback] on the main thread.
 */
suspend fun SubscriptionDialogFragment(viewModel: DiaryFontsViewModel, callback: (Boolean) -> Unit) {
    val unlocked = viewModel.repository.readFlagFalse() || viewModel.repository.readCacheTime() > System.currentTimeMillis()
    withMain(InvokeCallbackCoroutine(callback, unlocked, null) as suspend CoroutineScope.() -> Unit)
}
