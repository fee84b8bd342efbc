package app.di

import app.ads.RemoteAdConfig
import app.ads.RemoteConfigFetchListener
import app.coroutines.TextFormatHandler
import app.diary.DiaryMapper
import app.language.LanguageSheetState
import app.notifications.NotificationInitializer
import com.selbero.MyApp
import com.google.android.gms.tasks.Tasks
import com.dorrodex.ad_managers.RemoteConfigValues
import com.fenrelix.core.utils.TimberTree
import app.dialog2.l_2
import app.dialog2.x_2
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.regex.Pattern

/**
 * Runs the startup steps in a fixed order: remote config, emoji index, default mode, logging tree,
 * then notifications.
 */
object StartupCoroutine {

    fun run(app: MyApp) {
        com.google.firebase.e_2.f(app)
        try {
            val remoteConfig = a.a_2.r()

            val settings = k8.d_2().apply {
                a(3600)
            }

            // Applies the fetch settings on the remote config's executor
            Tasks.call(remoteConfig.b, com.google.firebase.messaging.j(4, remoteConfig, k8.d_2(settings)))


            remoteConfig.f(
                mapOf(
                    Pair(
                        "diary_config_release",
                        LanguageSheetState().f(
                            RemoteConfigValues()
                        )
                    )
                )
            )

            // A stored default that can't be read back yields a fresh RemoteConfigValues, so the
            // ad config is not left null after this line.
            RemoteAdConfig.config = LanguageSheetState().b(remoteConfig.d()) as RemoteConfigValues?
                ?: RemoteConfigValues()

            val fetchHandler = TextFormatHandler(23)
            val fetchConfig = a.a_2.r()
            fetchConfig.a().addOnCompleteListener(RemoteConfigFetchListener(fetchConfig, fetchHandler, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the block, including a failed cast above, leaves the ad config at
            // defaults and startup carries on.
            RemoteAdConfig.config = RemoteConfigValues()
        }
        DiaryMapper(18)


        X6.c_2.e.run {
            b = arrayOf<Y6.b_2>(
                c7.f_2(),
                c7.d_2(),
                c7.c_2(),
                c7.a_2(),
                c7.h_2(),
                c7.e_2(),
                c7.g_2(),
                c7.b_2()
            )
            val emojiMapSize = 3000
            a = LinkedHashMap(emojiMapSize)
            d = X6.c_2.g

            var pattern: String
            val emojiListSize = 3000
            val emojiList = ArrayList<String>(emojiListSize)
            // Each emoji and each of its variants is keyed by its unicode string; a repeated key
            // replaces the earlier entry in a but is still added to emojiList again.
            for (emojiCategory in X6.c_2.e.b) {
                val emojies = emojiCategory.a() ?: error("emojies == null")
                for (emoji in emojies) {
                    val unicode = emoji.a
                    val variants = emoji.c.toMutableList()
                    X6.c_2.e.a[unicode] = emoji
                    emojiList.add(unicode)
                    for (variant in variants) {
                        val variantUnicode = variant.a
                        X6.c_2.e.a[variantUnicode] = variant
                        emojiList.add(variantUnicode)
                    }
                }
            }

            // This sits outside the try, so an empty provider throws IllegalArgumentException and
            // stops startup.
            require(emojiList.isNotEmpty()) {
                "Your EmojiProvider must at least have one category with at least one emoji."
            }
            // Regex alternation tries alternatives left to right, so this order decides which
            // emoji wins when one is a prefix of another.
            Collections.sort(emojiList, X6.c_2.f)

            val sbPattern = StringBuilder(emojiListSize * 4)
            for (i in emojiList.indices) {
                // Quoting makes characters such as '*' or '#' inside an emoji match literally.
                sbPattern.append(Pattern.quote(emojiList[i]))
                sbPattern.append('|')
            }

            // Drops the trailing '|'; the list is non-empty here, so there is one to drop. For
            // ["a", "b"] the pattern is "\Qa\E|\Qb\E".
            pattern = sbPattern.deleteCharAt(sbPattern.length - 1).toString()
            X6.c_2.e.c = Pattern.compile(pattern)
            Pattern.compile("($pattern)+")
            // Switches the default mode to 1 and re-applies it to every live delegate
            if (l_2.b != 1) {
                l_2.b = 1
                // Cleared references are skipped; only delegates still reachable are re-applied,
                // under the lock on l_2.h_3.
                synchronized(l_2.h_3) {
                    for (delegateRef in l_2.g) {
                        val delegate = (delegateRef as WeakReference<*>).get() as l_2?
                        if (delegate != null) {
                            (delegate as x_2).n(true, true)
                        }
                    }
                }
            }
        }

        // Plants the app's logging tree
        val forest = w8.c_2.a
        val tree: w8.b_2 = TimberTree()
        // Identity check only; a different tree instance is always accepted.
        if (tree === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = w8.c_2.b
        synchronized(trees) {
            // c is rebuilt from b inside the same lock after each add, so the array always matches
            // the list at that moment.
            trees.add(tree)
            w8.c_2.c = trees.toTypedArray()
        }

        NotificationInitializer.initialize()
    }

}
