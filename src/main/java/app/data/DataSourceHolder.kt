/*
 * Declares the suspend operations that read and write the app's stored settings. Each write takes
 * the new value and each read returns a value, so callers must run them inside a coroutine and get
 * results only once the store answers.
 */
package app.data

// The preference repository that SettingsStore implements.
interface DataSourceHolder {
    suspend fun readFlagOrTrue(): Boolean
    suspend fun writeStringValue(value: String)
    suspend fun writeIntValue(value: Int)
    /**
     * The clear and reset members take no argument, so what each one removes is decided by the
     * implementation.
     */
    suspend fun clearValues()
    suspend fun writeFlagA(value: Boolean)
    suspend fun writeStringB(value: String)
    suspend fun clearAll()
    suspend fun writeFlagB(value: Boolean)
    suspend fun resetFlags()
    suspend fun resetPrefs()
    /**
     * This is the only writer that takes a key. The other writers name no key, so the
     * implementation fixes which stored entry each of them changes.
     */
    suspend fun writePair(key: String, value: String)
    suspend fun writeFlagC(value: Boolean)
    suspend fun writeFlagD(value: Boolean)
    suspend fun writeIndex(index: Int)
    suspend fun writeTimestamp(value: Long)
    suspend fun writeFlagE(value: Boolean)
    suspend fun clearCache()
    suspend fun writeFlagF(value: Boolean)
    suspend fun writeStringC(value: String)
    suspend fun writeStringD(value: String)
    suspend fun writeStringE(value: String)
    suspend fun writeStringF(value: String)
    suspend fun writeIntB(value: Int)
    suspend fun writeStringG(value: String)
    suspend fun writeIntC(value: Int)
    suspend fun writeStringH(value: String)
    suspend fun writeIntD(value: Int)
    suspend fun writeFlagG(value: Boolean)
    suspend fun writeStringI(value: String)
    suspend fun writeFlagH(value: Boolean)
    suspend fun readHomeImageBg(): String
    suspend fun readCount(): Int
    suspend fun readLastSyncTime(): Long
    suspend fun readCacheTime(): Long
    suspend fun readFlagTrue(): Boolean
    suspend fun readFlagTrueB(): Boolean
    suspend fun readFlagFalse(): Boolean
    /**
     * This is the only reader that takes a key. Every reader returns a non-null type, so an
     * implementation must supply a value even when nothing is stored.
     */
    suspend fun readStringValue(key: String): String
    suspend fun readIntValue(): Int
    suspend fun readLongValue(): Long
    suspend fun readTimeValue(): Long
    suspend fun readLanguage(): String
    suspend fun readWeekFlags(): String
    suspend fun readTimeFormat(): String
    suspend fun readSortOrderText(): String
    suspend fun readIndexValue(): Int
    suspend fun readLocaleCode(): String
    suspend fun readSortOrder(): String
    suspend fun readPosition(): Int
    suspend fun readDisplayText(): String
    suspend fun readFlagFalseB(): Boolean
    suspend fun readFlagFalseC(): Boolean
    suspend fun readFlagFalseD(): Boolean
    suspend fun readFlagFalseE(): Boolean
    suspend fun readFlagFalseF(): Boolean
    suspend fun readFlagFalseG(): Boolean
}
