/*
 * Resets the home repository's preferences when run inside a coroutine.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel

class RefreshHomeData(val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.repository.resetPrefs()
    }
}
