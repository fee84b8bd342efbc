/*
 * Passes a repository flag straight to the handler, staying on the caller's dispatcher.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel

internal class HomeDeferredCallback(private val viewModel: HomeViewModel, private val callback: HomeActionHandler) {
    suspend operator fun invoke() = callback(viewModel.repository.readFlagTrueB())
}
