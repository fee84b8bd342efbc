/*
 * Reads flag G from the settings store and copies it into the app-wide diary-lock setting.
 */
package app.splash

import app.prefs.SettingsStore
import com.selbero.ui.activities.splash_screen.SplashViewModel
import com.fenrelix.core.utils.ConstantsKt

internal suspend fun diaryLockJob(vm: SplashViewModel) {
    val value = (vm.repository as SettingsStore).readFlagFalseG()
    ConstantsKt.setDiaryLockEnabled(value)
}
