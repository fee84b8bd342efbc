package app.settings

import app.splash.RemoveAdsCoroutine
import com.selbero.ui.fragments.settings.SettingsViewModel
import com.fenrelix.core.extensions.withMain

/**
 * Stores the premium flag as true, then removes the ads on the main thread.
 */
internal suspend fun settingsRefreshCoroutine(viewModel: SettingsViewModel) {
    // The write finishes before the main-thread action runs.
    viewModel.settingsStore.writeFlagE(true)

    withMain { RemoveAdsCoroutine(true, null).invoke(this, null) }
}
