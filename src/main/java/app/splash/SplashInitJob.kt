/*
 * Clears the settings store's flags through the view model's repository.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel

internal suspend fun splashInitJob(vm: SplashViewModel) {
    (vm.repository as SettingsStore).resetFlags()
}
