/*
 * Persists app settings in a Jetpack DataStore of Preferences and exposes them through the
 * DataSourceHolder methods. Each write is one `store.edit` transaction inside `runCatching`, so a
 * failed write is dropped silently and the caller learns nothing. Each read takes the first
 * snapshot of `store.data`, replaces an upstream error with empty preferences, picks one key and
 * substitutes a fixed or clock-based default. Apart from the DataStore itself the class keeps no
 * state, so calls may come in any order.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.data.DataSourceHolder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

// Reads fall back to their default when the value is missing or reading fails; writes ignore failures.
class SettingsStore(val store: DataStore<Preferences>) : DataSourceHolder {
    /**
     * `catch` turns a failing data stream into empty preferences, so the key lookup yields null
     * and the elvis supplies true; the outer `runCatching` covers anything thrown outside the
     * stream, such as by `firstOrNull` itself.
     */
    override suspend fun readFlagOrTrue(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_OR_TRUE] }.firstOrNull() ?: true
    }.getOrDefault(true)

    override suspend fun writeStringValue(value: String) {
        runCatching {
            // `edit` runs its block as one atomic read-modify-write and suspends until the new
            // snapshot is written, but the `runCatching` result is discarded, so a write error
            // looks the same as success.
            store.edit { it[PrefKeys.STRING_VALUE] = value }
        }
    }

    override suspend fun writeIntValue(value: Int) {
        runCatching {
            store.edit { it[PrefKeys.INT_VALUE] = value }
        }
    }

    override suspend fun clearValues() {
        runCatching {
            // The reward lasts one hour from now.
            store.edit { it[PrefKeys.VALUES] = System.currentTimeMillis() + 3600000L }
        }
    }

    override suspend fun writeFlagA(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_A] = value }
        }
    }

    override suspend fun writeStringB(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_B] = value }
        }
    }

    override suspend fun clearAll() {
        runCatching {
            // Removing a key that is already absent leaves the preferences unchanged, so calling
            // this twice is harmless.
            store.edit { it.remove(PrefKeys.SAVED_STATE) }
        }
    }

    override suspend fun writeFlagB(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_B] = value }
        }
    }

    override suspend fun resetFlags() {
        runCatching {
            // Only the single key `PrefKeys.FLAGS` is removed; every other flag key keeps its
            // value.
            store.edit { it.remove(PrefKeys.FLAGS) }
        }
    }

    override suspend fun resetPrefs() {
        runCatching {
            // The first request is behind us, so later checks no longer count as the first.
            store.edit { it[PrefKeys.PREFS] = false }
        }
    }

    override suspend fun writePair(key: String, value: String) {
        runCatching {
            // The key is built at runtime from the caller's string. It pairs with
            // `readStringValue`: after `writePair("theme", "dark")`, `readStringValue("theme")`
            // returns "dark".
            store.edit { it[stringPreferencesKey(key)] = value }
        }
    }

    override suspend fun writeFlagC(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_C] = value }
        }
    }

    override suspend fun writeFlagD(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_D] = value }
        }
    }

    override suspend fun writeIndex(index: Int) {
        runCatching {
            // The index is stored as given, with no range check, so negative or out-of-bounds
            // values persist unchanged.
            store.edit { it[PrefKeys.INDEX] = index }
        }
    }

    override suspend fun writeTimestamp(value: Long) {
        runCatching {
            store.edit { it[PrefKeys.TIMESTAMP] = value }
        }
    }

    override suspend fun writeFlagE(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_E] = value }
        }
    }

    override suspend fun clearCache() {
        runCatching {
            // The prompt may show again 12 hours from now.
            store.edit { it[PrefKeys.CACHE] = System.currentTimeMillis() + 43200000L }
        }
    }

    override suspend fun writeFlagF(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_F] = value }
        }
    }

    override suspend fun writeStringC(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_C] = value }
        }
    }

    override suspend fun writeStringD(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_D] = value }
        }
    }

    override suspend fun writeStringE(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_E] = value }
        }
    }

    override suspend fun writeStringF(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_F] = value }
        }
    }

    override suspend fun writeIntB(value: Int) {
        runCatching {
            store.edit { it[PrefKeys.INT_B] = value }
        }
    }

    override suspend fun writeStringG(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_G] = value }
        }
    }

    override suspend fun writeIntC(value: Int) {
        runCatching {
            store.edit { it[PrefKeys.INT_C] = value }
        }
    }

    override suspend fun writeStringH(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_H] = value }
        }
    }

    override suspend fun writeIntD(value: Int) {
        runCatching {
            store.edit { it[PrefKeys.INT_D] = value }
        }
    }

    override suspend fun writeFlagG(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_G] = value }
        }
    }

    override suspend fun writeStringI(value: String) {
        runCatching {
            store.edit { it[PrefKeys.STRING_I] = value }
        }
    }

    override suspend fun writeFlagH(value: Boolean) {
        runCatching {
            store.edit { it[PrefKeys.FLAG_H] = value }
        }
    }

    // Load the saved home image background key or return default
    override suspend fun readHomeImageBg(): String = runCatching {
        // The same string is the default in both places, so a missing key and a failed read both
        // return it.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.HOME_IMAGE_BG] }.firstOrNull() ?: "iv_home_img_bg_2"
    }.getOrDefault("iv_home_img_bg_2")

    // Return stored integer count (defaults to 0)
    override suspend fun readCount(): Int = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.COUNT] }.firstOrNull() ?: 0
    }.getOrDefault(0)

    override suspend fun readLastSyncTime(): Long = runCatching {
        // Missing data falls back to 100 ms before the current clock. The `getOrDefault` argument
        // is evaluated on every call, even when the read succeeds, so the clock is read once or
        // twice per call.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.LAST_SYNC_TIME] }.firstOrNull() ?: (System.currentTimeMillis() - 100L)
    }.getOrDefault(System.currentTimeMillis() - 100L)

    override suspend fun readCacheTime(): Long = runCatching {
        // This uses the same clock-based fallback as `readLastSyncTime`, so a fresh store reports
        // a time just in the past rather than 0.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.CACHE_TIME] }.firstOrNull() ?: (System.currentTimeMillis() - 100L)
    }.getOrDefault(System.currentTimeMillis() - 100L)

    // Read boolean flag from storage (defaults to true)
    override suspend fun readFlagTrue(): Boolean = runCatching {
        // A missing key counts as enabled, so this flag is on until something stores false.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_TRUE] }.firstOrNull() ?: true
    }.getOrDefault(true)

    // Read alternate boolean flag B (defaults to true)
    override suspend fun readFlagTrueB(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_TRUE_B] }.firstOrNull() ?: true
    }.getOrDefault(true)

    // Read boolean flag (defaults to false)
    override suspend fun readFlagFalse(): Boolean = runCatching {
        // Unlike the two methods above, a missing key here counts as disabled.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Generic string getter with empty default
    override suspend fun readStringValue(key: String): String = runCatching {
        // The empty-string default makes an absent key indistinguishable from a stored empty
        // string.
        store.data.catch { emit(emptyPreferences()) }.map { it[stringPreferencesKey(key)] }.firstOrNull() ?: ""
    }.getOrDefault("")

    // Read integer value (defaults to 0)
    override suspend fun readIntValue(): Int = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.STORED_INT] }.firstOrNull() ?: 0
    }.getOrDefault(0)

    // Read long value (defaults to 0)
    override suspend fun readLongValue(): Long = runCatching {
        // Unlike the time readers, this falls back to a literal 0 rather than to the clock.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.STORED_LONG] }.firstOrNull() ?: 0L
    }.getOrDefault(0L)

    // Read long value used as timestamp with fallback
    override suspend fun readTimeValue(): Long = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.TIME_VALUE] }.firstOrNull() ?: (System.currentTimeMillis() - 100L)
    }.getOrDefault(System.currentTimeMillis() - 100L)

    override suspend fun readLanguage(): String = runCatching {
        // An empty result means no language was stored or the read failed; callers must treat ""
        // as "unset".
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.LANGUAGE] }.firstOrNull() ?: ""
    }.getOrDefault("")

    // Read week flags as string with default sequence
    override suspend fun readWeekFlags(): String = runCatching {
        // The default is seven "true" tokens joined by '#'. The stored text is returned without
        // validation, so a malformed value reaches the caller unchanged.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.WEEK_FLAGS] }.firstOrNull() ?: "true#true#true#true#true#true#true"
    }.getOrDefault("true#true#true#true#true#true#true")

    // Read time string
    override suspend fun readTimeFormat(): String = runCatching {
        // The value is returned as text in the shape of the "08:00:01" default and is not parsed
        // or checked here.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.TIME_OF_DAY] }.firstOrNull() ?: "08:00:01"
    }.getOrDefault("08:00:01")

    override suspend fun readSortOrderText(): String = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.SORT_ORDER_TEXT] }.firstOrNull() ?: ""
    }.getOrDefault("")

    // Read integer value (defaults to 0)
    override suspend fun readIndexValue(): Int = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.INDEX_VALUE] }.firstOrNull() ?: 0
    }.getOrDefault(0)

    // Read locale code with default 'en'
    override suspend fun readLocaleCode(): String = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.LOCALE_CODE] }.firstOrNull() ?: "en"
    }.getOrDefault("en")

    // Read sort order with default
    override suspend fun readSortOrder(): String = runCatching {
        // The sort order is returned as a raw string; a stored value that matches no known order
        // is passed through as is.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.SORT_ORDER] }.firstOrNull() ?: "NEWEST_TO_OLDEST"
    }.getOrDefault("NEWEST_TO_OLDEST")

    // Read position index (defaults to 0)
    override suspend fun readPosition(): Int = runCatching {
        // The position has no lower or upper bound, so callers indexing a list with it must check
        // the range themselves.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.POSITION] }.firstOrNull() ?: 0
    }.getOrDefault(0)

    // Read display text string
    override suspend fun readDisplayText(): String = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.DISPLAY_TEXT] }.firstOrNull() ?: ""
    }.getOrDefault("")

    // Read boolean flag (defaults to false)
    override suspend fun readFlagFalseB(): Boolean = runCatching {
        // Flags B through G all share the false default and the same error handling, differing
        // only in their key.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_B] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Read boolean flag C (defaults to false)
    override suspend fun readFlagFalseC(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_C] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Read boolean flag D (defaults to false)
    override suspend fun readFlagFalseD(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_D] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Read boolean flag E (defaults to false)
    override suspend fun readFlagFalseE(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_E] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Read boolean flag F (defaults to false)
    override suspend fun readFlagFalseF(): Boolean = runCatching {
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_F] }.firstOrNull() ?: false
    }.getOrDefault(false)

    // Read boolean flag G (defaults to false)
    override suspend fun readFlagFalseG(): Boolean = runCatching {
        // This is the last reader; like every other method here, it opens a fresh one-shot read of
        // `store.data` instead of keeping a cached value.
        store.data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.FLAG_FALSE_G] }.firstOrNull() ?: false
    }.getOrDefault(false)
}
