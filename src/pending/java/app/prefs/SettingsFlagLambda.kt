package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlagLambda(
    private val fieldId: Int,
) {
    /**
     * Ids 0, 1 and 2 share one fallback; every other id takes the other branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?, argument: Any?): Any? = when (fieldId) {
        // On a read failure an empty preference set is emitted instead.
        0, 1, 2 -> (receiver as FlowCollector<Preferences>).emit(emptyPreferences())
        else -> h0.c_2.a(receiver as h0.c_2)
    }
}
