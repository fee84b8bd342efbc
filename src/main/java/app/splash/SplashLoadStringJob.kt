package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun splashLoadStringJob(
    vm: SplashViewModel,
    callback: SplashActionHandler,
) {
    val value = (vm.repository as SettingsStore).readHomeImageBg()
    // The read runs on the caller's dispatcher; only the step taking the callback runs on Main.
    withContext(Dispatchers.Main) { StringCallbackCoroutine(callback, value, null).invoke(this, null) }
}
