/*
 * Runs collectBackgrounds while the fragment is at least RESUMED, restarting it on each resume and
 * cancelling it when the fragment pauses.
 */
package app.backgrounds.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selbero.databinding.AppBackgroundsBinding
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment

suspend fun BackgroundsLifecycleJob(
    fragment: AppBackgroundsFragment,
    binding: AppBackgroundsBinding
) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectBackgrounds(fragment, binding)
    }
}
