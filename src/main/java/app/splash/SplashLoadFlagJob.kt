/*
 * Reads the flag whose getter defaults to true, then switches to Main and hands the value and
 * callback to the notifying step.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun splashLoadFlagJob(vm: SplashViewModel, callback: (Boolean) -> Unit) {
    // The cast throws ClassCastException if the repository is not a SettingsStore.
    val value = (vm.repository as SettingsStore).readFlagTrue()
    withContext(Dispatchers.Main) { FlagNotifyCoroutine(callback, value, null).invoke(this, null) }
}
