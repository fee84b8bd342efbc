package app.lockSettings.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.LockSettingsUiState
import com.selbero.ui.activities.lock_settings.LockSettings

class LockSettingsStateCollector(
    private val settings: LockSettings,
    private val uiState: LockSettingsUiState,
) {

    /**
     * Suspends until settings is destroyed; the block restarts on each resume and is cancelled
     * when it leaves RESUMED.
     */
    suspend fun collect() {
        settings.repeatOnLifecycle(Lifecycle.State.RESUMED, LockSettingsStateBlock(settings, uiState))
    }
}
