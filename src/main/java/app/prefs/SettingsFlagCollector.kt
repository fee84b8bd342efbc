/*
 * Maps each Preferences snapshot to one nullable boolean setting chosen by fieldId and forwards it
 * downstream, so one class serves several flag flows.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import com.fenrelix.core.utils.ConstantsKt
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlagCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val fieldId: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Any fieldId outside 0 to 4, negatives included, selects the reminder key, and an absent
        // key emits null.
        downstream.emit(
            when (fieldId) {
                0 -> value[ConstantsKt.getRATED_APP()]
                1 -> value[ConstantsKt.getFINGERPRINT_ENABLED()]
                2 -> value[ConstantsKt.getGOOGLE_CONSENT()]
                3 -> value[ConstantsKt.getLANGUAGE_SCREEN()]
                4 -> value[ConstantsKt.getLOCK_ENABLED()]
                else -> value[ConstantsKt.getREMINDER_ENABLED()]
            }
        )
    }
}
