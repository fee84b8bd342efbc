/*
 * Stores the given key as both the key and the value of a pair.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel

internal suspend fun splashSaveJob(vm: SplashViewModel, key: String) {
    (vm.repository as SettingsStore).writePair(key, key)
}
