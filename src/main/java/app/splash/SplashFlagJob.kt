/*
 * Reads flag F from settings on the caller's dispatcher, then switches to Main so the step
 * handling the callback runs there.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun splashFlagJob(vm: SplashViewModel, callback: (Boolean) -> Unit) {
    // The cast throws ClassCastException if the repository is not a SettingsStore.
    val value = (vm.repository as SettingsStore).readFlagFalseF()
    withContext(Dispatchers.Main) { ConsentFlagCoroutine(callback, value, null).invoke(this, null) }
}
