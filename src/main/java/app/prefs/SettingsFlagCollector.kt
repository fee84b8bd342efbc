package app.prefs

import androidx.datastore.preferences.core.Preferences
import com.fenrelix.core.utils.FINGERPRINT_ENABLED
import com.fenrelix.core.utils.GOOGLE_CONSENT
import com.fenrelix.core.utils.LANGUAGE_SCREEN
import com.fenrelix.core.utils.LOCK_ENABLED
import com.fenrelix.core.utils.RATED_APP
import com.fenrelix.core.utils.REMINDER_ENABLED
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one Boolean per Preferences snapshot; an unset key is emitted as null.
 */
class SettingsFlagCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val fieldId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Any id outside 0..4, negatives included, reads REMINDER_ENABLED.
        downstream.emit(
            when (fieldId) {
                0 -> value[RATED_APP]
                1 -> value[FINGERPRINT_ENABLED]
                2 -> value[GOOGLE_CONSENT]
                3 -> value[LANGUAGE_SCREEN]
                4 -> value[LOCK_ENABLED]
                else -> value[REMINDER_ENABLED]
            }
        )
    }
}
