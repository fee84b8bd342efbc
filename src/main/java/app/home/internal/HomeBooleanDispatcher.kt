/*
 * Reads a repository flag in the calling coroutine, then hands it to the callback on the main
 * thread.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import com.fenrelix.core.extensions.withMain

internal class HomeBooleanDispatcher(private val viewModel: HomeViewModel, private val callback: (Boolean) -> Any?) {
    suspend operator fun invoke() {
        val value = viewModel.repository.readFlagFalse()
        withMain { callback(value) }
    }
}
