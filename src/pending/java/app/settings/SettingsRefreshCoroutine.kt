package app.settings

import com.selbero.ui.fragments.settings.SettingsViewModel
import com.fenrelix.core.extensions.withMain

/**
 * Stores the flag as true, then runs the follow-up action on the main thread.
 */
internal suspend fun settingsRefreshCoroutine(viewModel: SettingsViewModel) {
    // The write finishes before the main-thread action runs.
    viewModel.settingsStore.writeFlagE(true)

    withMain { motionController() }
}
