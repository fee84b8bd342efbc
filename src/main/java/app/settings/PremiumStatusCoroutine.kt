package app.settings

import com.selbero.ui.fragments.settings.SettingsViewModel
import com.fenrelix.core.extensions.withMain

/**
 * Reads the stored premium flag and hands it to [then] on the main thread.
 *
 * @param viewModel - Contains the settings store for reading premium status
 * @param then - Callback that receives the premium status (true/false)
 */
internal suspend fun premiumStatusCoroutine(
    viewModel: SettingsViewModel,
    then: (Boolean) -> Unit
) {
    // The read runs in the caller's context. Only the callback below moves to the main thread.
    val data = viewModel.settingsStore.readFlagFalse()

    // Switch to UI thread to safely update views
    withMain {
        then(data)
    }
}
