/*
 * Reads flag B from settings, then switches to Main so the step that handles the callback runs
 * there.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun splashUnlockJob(vm: SplashViewModel, callback: (Boolean) -> Unit) {
    // The cast throws ClassCastException if the repository is not a SettingsStore.
    val value = (vm.repository as SettingsStore).readFlagFalseB()
    withContext(Dispatchers.Main) { AdsFlagCoroutine(callback, value, null).invoke(this, null) }
}
