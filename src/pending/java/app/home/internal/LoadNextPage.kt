/*
 * Asks the repository for the page after position, so position 2 loads page 3.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel

class LoadNextPage(val viewModel: HomeViewModel, val position: Int) {
    suspend fun run() {
        viewModel.repository.loadPage(position + 1)
    }
}
