/*
 * Reads a stored flag, then passes it with the callback to a step started through withMain.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import com.fenrelix.core.extensions.withMain

internal suspend fun splashMainJob(vm: SplashViewModel, callback: (Boolean) -> Unit) {
    // The cast throws if the repository is not a SettingsStore.
    val value = (vm.repository as SettingsStore).readFlagFalse()
    withMain { ScreenFlagCoroutine(callback, value, null).invoke(this, null) }
}
