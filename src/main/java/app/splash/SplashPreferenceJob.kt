/*
 * Stores the purchase flag in settings, then passes the same value to a step started through
 * withMain.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import com.fenrelix.core.extensions.withMain

internal suspend fun splashPreferenceJob(vm: SplashViewModel, isBought: Boolean) {
    (vm.repository as SettingsStore).writeFlagE(isBought)
    // The Main step starts only after the write returns.
    withMain { RemoveAdsCoroutine(isBought, null).invoke(this, null) }
}
