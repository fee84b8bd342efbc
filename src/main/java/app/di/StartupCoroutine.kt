package app.di

import androidx.appcompat.app.AppCompatDelegate
import app.ads.RemoteAdConfig
import app.ads.RemoteConfigFetchListener
import app.coroutines.TextFormatHandler
import app.emoji.EmojiRegistry
import app.ads.util.AdUtils
import com.selbero.MyApp
import com.dorrodex.ad_managers.RemoteConfigValues
import com.fenrelix.core.utils.TimberTree
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import timber.log.Timber
import java.util.Collections
import java.util.regex.Pattern

/**
 * Runs the startup steps in a fixed order: remote config, emoji index, default mode, logging tree,
 * then notifications.
 */
object StartupCoroutine {

    fun run(app: MyApp) {
        FirebaseApp.initializeApp(app)
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()

            val settings = FirebaseRemoteConfigSettings.Builder().apply {
                setMinimumFetchIntervalInSeconds(3600)
            }

            // Applies the fetch settings on the remote config's executor
            remoteConfig.setConfigSettingsAsync(settings.build())


            remoteConfig.setDefaultsAsync(
                mapOf(
                    Pair(
                        "diary_config_release",
                        Gson().toJson(
                            RemoteConfigValues()
                        )
                    )
                )
            )

            // A stored default that can't be read back yields a fresh RemoteConfigValues, so the
            // ad config is not left null after this line.
            RemoteAdConfig.config = Gson().fromJson(remoteConfig.getString("diary_config_release"), RemoteConfigValues::class.java)
                ?: RemoteConfigValues()

            val fetchHandler = TextFormatHandler(23)
            val fetchConfig = FirebaseRemoteConfig.getInstance()
            fetchConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener(fetchConfig, fetchHandler, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the block, including a failed cast above, leaves the ad config at
            // defaults and startup carries on.
            RemoteAdConfig.config = RemoteConfigValues()
        }
        EmojiRegistry.INSTANCE.run {
            categories = EmojiRegistry.DEFAULT_PROVIDER.categories
            val emojiMapSize = 3000
            emojiMap = LinkedHashMap<Any?, Any?>(emojiMapSize)
            provider = EmojiRegistry.DEFAULT_PROVIDER

            var pattern: String
            val emojiListSize = 3000
            val emojiList = ArrayList<String>(emojiListSize)
            // Each emoji and each of its variants is keyed by its unicode string; a repeated key
            // replaces the earlier entry in emojiMap but is still added to emojiList again.
            for (emojiCategory in categories) {
                val emojies = emojiCategory.emojis ?: error("emojies == null")
                for (emoji in emojies) {
                    val unicode = emoji.unicode
                    val variants = emoji.variants.toMutableList()
                    emojiMap[unicode] = emoji
                    emojiList.add(unicode)
                    for (variant in variants) {
                        val variantUnicode = variant.unicode
                        emojiMap[variantUnicode] = variant
                        emojiList.add(variantUnicode)
                    }
                }
            }

            // This sits outside the try, so an empty provider throws IllegalArgumentException and
            // stops startup.
            require(emojiList.isNotEmpty()) {
                "Your EmojiProvider must at least have one category with at least one emoji."
            }
            // Regex alternation tries alternatives left to right, so longer emoji come first and
            // win when one is a prefix of another.
            Collections.sort(emojiList) { first, second -> second.length - first.length }

            val sbPattern = StringBuilder(emojiListSize * 4)
            for (i in emojiList.indices) {
                // Quoting makes characters such as '*' or '#' inside an emoji match literally.
                sbPattern.append(Pattern.quote(emojiList[i]))
                sbPattern.append('|')
            }

            // Drops the trailing '|'; the list is non-empty here, so there is one to drop. For
            // ["a", "b"] the pattern is "\Qa\E|\Qb\E".
            pattern = sbPattern.deleteCharAt(sbPattern.length - 1).toString()
            emojiPattern = Pattern.compile(pattern)
            Pattern.compile("($pattern)+")
        }
        // Switches the default night mode to 1 (light) and re-applies it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Plants the app's logging tree
        Timber.plant(TimberTree())

        AdUtils.initFirebaseNotificationDelegation(app)
    }

}
