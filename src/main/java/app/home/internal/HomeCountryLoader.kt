/*
 * Reads the repository's home background value in the caller's context, then passes it to the
 * handler after switching to Dispatchers.Main.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeCountryLoader(private val viewModel: HomeViewModel, private val callback: HomeActionHandler) {

    suspend operator fun invoke() {
        val country = viewModel.repository.readHomeImageBg()
        withContext(Dispatchers.Main) { callback(country) }
    }
}
