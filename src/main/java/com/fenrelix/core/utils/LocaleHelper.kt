/*
 * Keeps the user's chosen language code in the default SharedPreferences, applies it to a
 * Context's resources, and works out a country code for event logging. onAttach reads the stored
 * code, falling back to a default, then setLocale writes it back and updates the context's
 * Resources in place. That update also changes the process-wide default Locale. getCountry tries
 * the SIM, then the network, then the configuration locale, and returns "unknown" when all of them
 * are blank.
 */
package com.fenrelix.core.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import androidx.annotation.Keep
import java.util.Locale

@Keep
object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun onAttach(context: Context): Context {
        // Locale.getDefault() may already hold a language set by an earlier setLocale, since that
        // call changes the default.
        val lang = getPersistedData(context, Locale.getDefault().language)
        return setLocale(context, lang)
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        return setLocale(context, lang)
    }

    private fun getPersistedData(context: Context, defaultLanguage: String): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
            ?: Locale.getDefault().language
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getPersistedData already sees the new value.
        editor.apply()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources
        val configuration = resources.configuration
        // This changes the shared Resources of the given context instead of building a new
        // context, which is why the same context is returned. setLayoutDirection switches to
        // right-to-left for languages such as "ar".
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }


    @Suppress("DEPRECATION")
    fun getCountry(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = telephonyManager.simCountryIso
            // Telephony codes are lowercased, so a SIM code of "DE" gives "de"; the locale
            // fallbacks below are returned as the locale stores them, for example "US".
            if (!simCountry.isNullOrEmpty() && simCountry.length == 2) {
                return simCountry.lowercase(Locale.ROOT)
            }
            // Network country is skipped on CDMA phones, where the platform marks it as possibly
            // unreliable.
            if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountry = telephonyManager.networkCountryIso
                if (!networkCountry.isNullOrEmpty() && networkCountry.length == 2) {
                    return networkCountry.lowercase(Locale.ROOT)
                }
            }
            var country = context.resources.configuration.locale.country
            if (country.isBlank()) {
                if (context.resources.configuration.locales.size() > 0) {
                    country = context.resources.configuration.locales[0].country
                }
            }
            // A blank country becomes null, so the elvis below yields "unknown".
            country.ifBlank { null }
        } catch (e: Exception) {
            var country = context.resources.configuration.locale.country
            if (country.isBlank()) {
                if (context.resources.configuration.locales.size() > 0) {
                    country = context.resources.configuration.locales[0].country
                }
            }
            country.ifBlank { null }
        } ?: "unknown"
    }


    /** Logs [event] with the user's country as its value, as the screens' event logs do. */
    fun logEvent(context: Context, event: String, toAnalytics: Boolean) {
        com.fenrelix.core.extensions.log(event, getCountry(context), toAnalytics)
    }

    fun getLanguage(context: Context): String {
        return getPersistedData(context, Locale.getDefault().language)
    }

    fun setLocale(context: Context, language: String): Context {
        // The language is saved before it is applied, so getLanguage and later onAttach calls
        // return it.
        persist(context, language)

        return updateResourcesLegacy(context, language)
    }

}
