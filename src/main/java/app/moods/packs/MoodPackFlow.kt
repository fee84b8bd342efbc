package app.moods.packs

import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.SettingsStore
import com.fenrelix.core.utils.ConstantsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Stored mood pack number (0 while unset; a failed read counts as unset), read on the IO dispatcher. */
fun moodPackFlow(store: SettingsStore): Flow<Int> =
    store.store.data.catch { emit(emptyPreferences()) }.map { it[ConstantsKt.getMOOD_PACK()] ?: 0 }.flowOn(Dispatchers.IO)
