/*
 * Reads flag E from the settings store, then passes it with the callback to a step that runs on
 * the Main dispatcher.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun splashConfigJob(vm: SplashViewModel, callback: (Boolean) -> Unit) {
    // The cast throws ClassCastException if the repository is not a SettingsStore.
    val value = (vm.repository as SettingsStore).readFlagFalseE()
    withContext(Dispatchers.Main) { SdkFlagCoroutine(callback, value, null).invoke(this, null) }
}
