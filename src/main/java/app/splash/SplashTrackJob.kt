/*
 * Sets flag B in the settings store to true, without reading it first.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel

internal suspend fun splashTrackJob(vm: SplashViewModel) {
    (vm.repository as SettingsStore).writeFlagB(true)
}
