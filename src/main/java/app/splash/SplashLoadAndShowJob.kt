package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import com.fenrelix.core.extensions.withMain

/** Reads a stored string for the given key and passes it to the startup step on Main. */
internal suspend fun splashLoadAndShowJob(
    vm: SplashViewModel,
    prefKey: String,
    onReady: SplashStartupTask,
) {
    // Whatever readStringValue returns for prefKey is handed on unchanged; the step then runs on
    // Main.
    val value = (vm.repository as SettingsStore).readStringValue(prefKey)
    withMain { ActionIfKeyCoroutine(value, onReady, null).invoke(this, null) }
}
