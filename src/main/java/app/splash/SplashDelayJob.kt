/*
 * Reads a stored long, wraps it with the view model and listener in an AdResultCallback, then
 * starts the flag job on IO.
 */
package app.splash

import app.diary.ui.AdResultCallback
import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import com.fenrelix.core.extensions.launchIO

internal suspend fun splashDelayJob(vm: SplashViewModel, midListener: SplashAdsCallback) {
    val delaySeconds = (vm.repository as SettingsStore).readLongValue()
    val adsUnlockedCallback = AdResultCallback(vm, midListener, delaySeconds)
    // Each boolean that splashFlagJob delivers is forwarded unchanged to that callback.
    vm.launchIO { splashFlagJob(vm) { adsUnlockedCallback.invoke(it) } }
}
