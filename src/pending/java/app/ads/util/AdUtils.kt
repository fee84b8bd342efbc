/*
 * Bundles static ad helpers with platform utilities in a companion object, and makes the class an
 * abstract kotlinx.serialization decoder. Ad loading and showing are keyed by AdPlacement, with
 * state kept in AdsRepository. Loaders reuse a LOADED entry; otherwise they pass a permission,
 * repository and AdsConfig check, mark the placement LOADING and start an AdMob request. Show
 * functions read the stored ad back and mark it SHOWED. Several helpers carry their algorithms
 * inline: a media-type parser driven by two regular expressions, an HTML parse loop that feeds
 * tokens to a tree builder, a cached serializer lookup, and key dispatch for Activity and Dialog
 * hosts before API 28 that caches reflective lookups in the companion fields. Decoder subclasses
 * supply the integer reads.
 */
package app.ads.util

import app.ads.callbacks.BannerAdListener
import app.ads.callbacks.FullScreenCallback
import app.ads.callbacks.InterstitialLoadCallback
import adcallbacks.NativeAdLoadedCallback
import app.ads.callbacks.RewardedLoadCallback
import ads.extensions.canLoadAds
import ads.extensions.getAdSize
import ads.extensions.getAdType
import ads.extensions.getBannerSize
import ads.extensions.getDisplaySize
import ads.extensions.gone
import ads.extensions.isSubscribed
import ads.extensions.log
import ads.extensions.logDebug
import ads.extensions.show
import adsmanager.AdsConfig
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import builders.SetBuilder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.dorrodex.ad_managers.AdIdManager
import com.dorrodex.ad_managers.RemoteConfigValues
import com.dorrodex.enums.AdPlacement
import com.dorrodex.enums.AdState
import com.dorrodex.enums.DisplayAdSize
import com.dorrodex.enums.DisplayAdType
import com.dorrodex.models.AdData
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.isAlive
import htmlnodes.Document
import htmlparser.CharacterReader
import htmlparser.EndTag
import htmlparser.HtmlTreeBuilder
import htmlparser.HtmlTreeBuilderState
import htmlparser.ParseErrorList
import htmlparser.ParseSettings
import htmlparser.Parser
import htmlparser.Tokeniser
import htmltoken.Token
import http.MediaType
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.regex.Matcher
import kotlin.reflect.KType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull
import messaging.ProxyNotificationPreferences
import proxy.ProxyNotificationTask
import serialcache.nullableParametrizedSerializersCache
import serialcache.nullableSerializersCache
import serialcache.parametrizedSerializerOrNull
import serialcache.parametrizedSerializersCache
import serialcache.serializersCache
import serialcache.serializersForParameters
import serialplatform.isInterface
import serialplatform.kclass
import support.TypeChecks
import tags.AdTag
import ui.BaseActivity
import viewcompat.KeyDispatchCompat
import viewcompat.KeyEventDispatcherComponent
import viewcompat.UnhandledKeyEventManager

abstract class AdUtils : Decoder, CompositeDecoder {

    companion object {
        /**
         * Set after the first search for onMenuKeyEvent on an action bar class, whether or not the
         * method was found. That search runs only once, and its result is reused for every later
         * action bar.
         */
        @JvmField
        var sKeyMenuMethodResolved = false

        /**
         * Cached result of that search. It is null when the method was not found, and then menu
         * keys skip the action bar.
         */
        @JvmField
        var sOnMenuKeyEventMethod: Method? = null

        /**
         * The same one-time pattern, applied to the Dialog key-listener field.
         */
        @JvmField
        var sOnKeyListenerResolved = false

        /**
         * Cached Dialog field for the key listener, already made accessible. It is null when the
         * field does not exist.
         */
        @JvmField
        var sOnKeyListenerField: Field? = null

        @JvmStatic
        fun logError(str: String, e: Exception?) {
            // Logs at error level under the fixed tag OMIDLIB and attaches the stack trace when e
            // is non-null; nothing is rethrown.
            Log.e("OMIDLIB", str, e)
        }

        // Finishes the backing map and hands out the shared empty set when nothing was added
        @JvmStatic
        fun normalizeEmpty(builder: SetBuilder): SetBuilder {
            // The map is finished before its length is read. A length of 0 (or less) returns
            // SetBuilder.Empty, so every empty result is that single shared instance; otherwise
            // the same builder comes back.
            val backing = builder.backing
            backing.build()
            return if (backing.length <= 0) SetBuilder.Empty else builder
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored, and only IOException from close() is swallowed; any
            // other exception still reaches the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                }
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            // Opens the raw resource and returns copyStreamToFile's result. The input stream is
            // closed in finally in every case. An unknown id makes openRawResource throw before
            // any copy starts, and that exception is not caught here.
            var stream: InputStream? = null
            return try {
                stream = resources.openRawResource(id)
                copyStreamToFile(stream, file)
            } finally {
                closeQuietly(stream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, file: File?): Boolean {
            // Disk writes are allowed on this thread only for the copy. The previous policy is
            // kept so that finally can restore it, and the target file is overwritten rather than
            // appended to.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file, false)
                // Copies in 1024-byte chunks. A 2500-byte stream takes reads of 1024, 1024 and 452
                // bytes, and then -1 ends the loop.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    // Writes only the count actually read, because the last chunk usually fills
                    // the buffer only partly.
                    fileOutputStream.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                return false
            } finally {
                closeQuietly(fileOutputStream)
                // Restored after the output has been closed, so the close itself still runs under
                // the relaxed policy. The input stream stays open for the caller to close.
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        // Pre-API 28 handling of a key event that was captured by a view earlier
        @JvmStatic
        fun keyDispatchCallback(view: View, event: KeyEvent): Boolean {
            // Applies only below API 28, where it returns true when an entry for this key code was
            // recorded. On API 28 and above it does nothing and returns false.
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                // Per-view state lives in a keyed view tag. The first call creates an empty
                // manager and stores it, so later events reuse it.
                var manager = view.getTag(2131362785) as UnhandledKeyEventManager?
                if (manager == null) {
                    manager = UnhandledKeyEventManager()
                    manager.viewsWithListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedPreViewKeyEvent = null
                    view.setTag(2131362785, manager)
                }
                val eventRef = manager.lastDispatchedPreViewKeyEvent
                // Remembering the last event lets one event be processed only once even if
                // dispatch reaches this method twice. The weak reference keeps the event itself
                // collectable.
                if (eventRef == null || eventRef.get() !== event) {
                    manager.lastDispatchedPreViewKeyEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val pressedViews = manager.capturedKeys
                    var firstHandler: WeakReference<*>? = null
                    // On key-up the entry for the key code is taken out of the map, so the record
                    // does not outlive the key press.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = pressedViews.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            firstHandler = pressedViews.valueAt(index) as WeakReference<*>?
                            pressedViews.removeAt(index)
                        }
                    }
                    // For key-down, repeats, or a key-up with no entry to remove, the entry is
                    // only read and stays in place.
                    if (firstHandler == null) {
                        firstHandler = pressedViews[event.keyCode] as WeakReference<*>?
                    }
                    if (firstHandler != null) {
                        // The target is held weakly. A collected or detached view is skipped, but
                        // the event still counts as handled because an entry existed.
                        val target = firstHandler.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val callbacks = target.getTag(2131362786) as ArrayList<*>?
                            if (callbacks != null) {
                                val i = callbacks.size - 1
                                if (i >= 0) {
                                    TypeChecks.failCast(callbacks[i])
                                    throw NullPointerException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        @JvmStatic
        fun hostDispatchKeyEvent(
            component: KeyEventDispatcherComponent?, decor: View?, back: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            // A null component means no dispatch and a result of false.
            if (component == null) {
                return false
            }
            // From API 28 on, the component's superDispatchKeyEvent alone decides.
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(event)
            } else if (back is Activity) {
                // Below API 28, an Activity callback goes through these steps in order: a
                // user-interaction notice, the menu key to the action bar, the window, the
                // unhandled-key listeners, and finally KeyEvent.dispatch to the activity.
                val activity = back

                // Let's emulate the default behavior
                activity.onUserInteraction()
                val win = activity.window
                if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = activity.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The reflective search happens once. If the method is missing, the cached
                        // method stays null and later menu keys go straight to the window.
                        if (!sKeyMenuMethodResolved) {
                            try {
                                sOnMenuKeyEventMethod =
                                    actionBar.javaClass.getMethod(
                                        "onMenuKeyEvent",
                                        KeyEvent::class.java
                                    )
                            } catch (e: NoSuchMethodException) {
                                // ignore
                            }
                            sKeyMenuMethodResolved = true
                        }
                        var menuHandled = false
                        if (sOnMenuKeyEventMethod != null) {
                            try {
                                // A null return, or an access or invocation failure, counts as not
                                // handled.
                                val returnValue = sOnMenuKeyEventMethod!!.invoke(actionBar, event)
                                if (returnValue != null) {
                                    menuHandled = returnValue as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                                // ignore
                            } catch (e: InvocationTargetException) {
                                // ignore
                            }
                        }
                        if (menuHandled) {
                            return true
                        }
                    }
                }
                // The window's view hierarchy gets the event next, and a true result stops
                // dispatch here.
                if (win.superDispatchKeyEvent(event)) {
                    return true
                }
                val decorView = win.decorView
                // The unhandled-key listeners run before the activity's own key callbacks.
                // KeyEvent.dispatch receives the decor view's dispatcher state, which is what
                // tracks long presses.
                return KeyDispatchCompat.dispatchUnhandledKeyEventBeforeHierarchy(
                    decorView, event
                ) || event.dispatch(
                    activity,
                    decorView?.keyDispatcherState, activity
                )
            } else if (back is Dialog) {
                // For a Dialog, its key listener gets the first chance. The listener is read by
                // reflection from a private field that is looked up only once.
                val dialog = back
                if (!sOnKeyListenerResolved) {
                    try {
                        sOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        sOnKeyListenerField!!.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        // ignore
                    }
                    sOnKeyListenerResolved = true
                }
                var listener: DialogInterface.OnKeyListener? = null
                if (sOnKeyListenerField != null) {
                    try {
                        listener =
                            sOnKeyListenerField!![dialog] as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        // ignore
                    }
                }
                // A listener that returns true consumes the event before the dialog's window sees
                // it.
                if (listener != null && listener.onKey(
                        dialog, event.keyCode,
                        event
                    )
                ) {
                    return true
                }
                val window = dialog.window
                if (window!!.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor2 = window.decorView
                // The same ending as the activity path, with the dialog receiving
                // KeyEvent.dispatch.
                return KeyDispatchCompat.dispatchUnhandledKeyEventBeforeHierarchy(
                    decor2,
                    event
                ) || event.dispatch(
                    dialog,
                    decor2?.keyDispatcherState, dialog
                )
            } else {
                // For any other callback, the decor's unhandled-key listeners run first when a
                // decor exists, and then the component's super dispatch. Precedence groups this as
                // (decor != null && …) || super dispatch, so a null decor goes straight to the
                // component.
                return decor != null && KeyDispatchCompat.dispatchUnhandledKeyEventBeforeHierarchy(
                    decor,
                    event
                ) || component.superDispatchKeyEvent(event)
            }
        }

        @JvmStatic
        fun parseMediaType(toMediaType: String): MediaType {
            // The type/subtype pattern must match at the very start. No match throws
            // IllegalArgumentException, which parseMediaTypeOrNull turns into null.
            val typeMatcher: Matcher = MediaType.TYPE_SUBTYPE.matcher(toMediaType)
            if (!typeMatcher.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + toMediaType + '"')
            }
            val print = typeMatcher.group(1)
            val lowerCase = print.lowercase(Locale.US)

            val subtype = typeMatcher.group(2)
            val lowerCase2 = subtype.lowercase(Locale.US)
            val parameters =
                ArrayList<String?>()
            val parameterMatcher: Matcher = MediaType.PARAMETER.matcher(toMediaType)
            // Parameters are matched one after another, starting where the type/subtype match
            // ended. Each match must begin exactly where the previous one ended, and leftover text
            // that does not fit throws with the rest of the string in the message.
            var s = typeMatcher.end()
            while (s < toMediaType.length) {
                parameterMatcher.region(s, toMediaType.length)
                if (!parameterMatcher.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" +
                                toMediaType.substring(s) + "\" for: \"" + toMediaType + '"'
                    )
                }
                val name = parameterMatcher.group(1)
                // A match with no name group is skipped, and nothing is recorded for it.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }
                var eval = parameterMatcher.group(2)
                eval = if (eval != null) {
                    // A value in single quotes loses them only when there is something between
                    // them: 'abc' becomes abc, while '' (length 2) is kept as it is.
                    if (eval.startsWith("'") && eval.endsWith("'") && eval.length > 2) {
                        eval.substring(1, eval.length - 1)
                    } else {
                        eval
                    }
                } else {
                    // When group 2 is absent, group 3 supplies the value, and that value may also
                    // be null.
                    parameterMatcher.group(3)
                }
                // Names and values are stored flat and in pairs: two parameters give name1,
                // value1, name2, value2.
                parameters.add(name)
                parameters.add(eval)
                s = parameterMatcher.end()
            }
            // The result keeps the input string exactly as given, together with the parameter
            // array.
            return MediaType(
                toMediaType, parameters.toTypedArray()
            )
        }

        @JvmStatic
        fun callerLocationWithMethod(): String {
            // Index 0 of a freshly created stack trace is this method, so index 1 is the method
            // that called it.
            val info = Throwable().stackTrace[1]
            return (".("
                    + info.fileName
                    + ":"
                    + info.lineNumber
                    + ") "
                    + info.methodName
                    + "()")
        }

        @JvmStatic
        fun callerLocation(): String {
            val info = Throwable().stackTrace[1]
            return ".(" + info.fileName + ":" + info.lineNumber + ")"
        }

        @JvmStatic
        fun resourceNameOrUnknown(context: Context, id: Int): String {
            return try {
                // View.NO_ID maps to UNKNOWN without any lookup. An id that cannot be resolved
                // maps to the number followed by a question mark, so 12345 gives 12345?.
                if (id != View.NO_ID) context.resources.getResourceEntryName(id) else "UNKNOWN"
            } catch (e: Exception) {
                "$id?"
            }
        }

        @JvmStatic
        fun viewResourceNameOrUnknown(view: View): String {
            return try {
                // Any lookup failure gives UNKNOWN instead of throwing, and that includes a view
                // whose id is NO_ID.
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        @JvmStatic
        fun layoutResourceName(
            layout: androidx.constraintlayout.motion.widget.MotionLayout,
            id: Int
        ): String {
            // Only NO_ID is handled specially. Any other id that cannot be resolved lets the
            // resources exception reach the caller.
            return if (id == View.NO_ID) "UNDEFINED" else layout.context.resources.getResourceEntryName(id)
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Without a cache directory no file can be made, and the result is null.
            val cacheDir = context.cacheDir ?: return null
            // Names contain the process and thread ids, so different threads try different names.
            // With pid 1234 and tid 56 the first candidate is .font1234-56-0.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            // Tries the suffixes 0 through 99. createNewFile returns false for a name that already
            // exists, and an IOException on one name moves on to the next. If all 100 names are
            // taken, the result is null.
            for (i1 in 0..99) {
                val file = File(cacheDir, prefix + i1)
                try {
                    if (file.createNewFile()) return file
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun initFirebaseNotificationDelegation(context: Context) {
            val prefs = ProxyNotificationPreferences.getPreferences(context)
            // Once the stored flag reports initialized, nothing else in this method runs.
            if (prefs.getBoolean("proxy_notification_initialized", false)) {
                return
            }
            // Delegation defaults to enabled. Only an explicit boolean in the manifest meta-data
            // changes it, and NameNotFoundException leaves the default in place.
            var proxyEnabled = true
            try {
                val appInfo: ApplicationInfo?
                val appContext: Context = context.applicationContext
                val pm: PackageManager? = appContext.packageManager
                if (pm != null) {
                    // GET_META_DATA is needed for metaData to be filled in. Without this flag
                    // metaData stays null, and the default would always win.
                    appInfo = pm.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                    if ((appInfo != null) &&
                        appInfo.metaData != null &&
                        appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                    ) {
                        proxyEnabled =
                            appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Do nothing.
            }

            // Below Android Q no delegation work happens, and only an already-completed task is
            // created.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult<Void?>(null)
            } else {
                val source = TaskCompletionSource<Void?>()
                // From Q on, the task runs synchronously on the calling thread through run(), with
                // the setting and a completion source whose task is then read.
                ProxyNotificationTask(context, proxyEnabled, source).run()
                source.task
            }
        }

        /**
         * Loads one AdMob banner into the container's FrameLayout. Results reach the caller
         * through BannerAdListener, which also receives the shimmer, the frame and the impression
         * callback.
         */
        @JvmStatic
        fun loadBannerAd(
            activity: Activity,
            adId: String,
            layoutContainer: ViewGroup?,
            bannerSize: AdSize,
            loadedCallback: (Any) -> Unit,
            failedCallback: (Any?) -> Unit,
            onImpression: () -> Unit,
        ) {
            val mShimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
            val mAdView = layoutContainer?.findViewById<FrameLayout?>(2131361901)

            // When ads may not load, the failure callback receives null and the container is left
            // untouched.
            if (!activity.canLoadAds()) {
                failedCallback(null)
                return
            }

            // Non-subscribers get the container and shimmer shown while the request runs.
            if (!isSubscribed()) {
                layoutContainer?.show()
                mShimmer?.show()
            }

            try {
                // A new AdView is made for each call, and the unit id and size are set on it
                // before loadAd is called.
                val aView = AdView(activity).apply {
                    adUnitId = adId
                    setAdSize(bannerSize)
                }
                val adRequest = AdRequest.Builder().build()
                aView.adListener = BannerAdListener(
                    loadedCallback, aView, failedCallback, mShimmer, onImpression, mAdView
                )

                aView.loadAd(adRequest)
                // The frame is emptied first so that only the new banner remains in it, attached
                // while the request is still in flight.
                mAdView?.removeAllViews()
                mAdView?.addView(aView)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun loadNativeAd(
            activity: Activity,
            adId: String,
            layoutContainer: ViewGroup?,
            loadedCallback: (Any?) -> Unit,
            failedCallback: (Any?) -> Unit,
            onImpression: () -> Unit
        ) {
            val mShimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)

            // When ads are allowed, an AdLoader is configured and started. Otherwise
            // notifyAdFailed hides the container and shimmer and gives the caller an AdData of
            // type NATIVE.
            if (activity.canLoadAds()) {
                // admob native ad
                if (!isSubscribed()) {
                    layoutContainer?.show()
                    mShimmer?.show()
                }

                // The loader is built for this one unit id. The loaded NativeAd is delivered
                // through NativeAdLoadedCallback, and the AdListener below carries impressions and
                // failures.
                val builder = AdLoader.Builder(activity, adId)
                // Video creatives start muted.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
                val nativeAdOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    // Landscape media aspect ratio.
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
                builder.withNativeAdOptions(nativeAdOptions)
                builder.forNativeAd(NativeAdLoadedCallback(loadedCallback))
                builder.withAdListener(object : AdListener() {
                    override fun onAdImpression() {
                        onImpression()
                    }

                    // The LoadAdError is dropped, so failures on this path always pass null to the
                    // callback.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        failedCallback(null)
                    }
                })
                val adLoader: AdLoader = builder.build()
                val adRequest = AdRequest.Builder().build()
                // The method returns at once, and every result arrives later through the listeners
                // set above.
                adLoader.loadAd(adRequest)
            } else {
                notifyAdFailed(failedCallback, DisplayAdType.NATIVE, layoutContainer, mShimmer)
            }
        }

        @JvmStatic
        fun loadInterstitialAd(
            activity: Activity,
            adPlacement: AdPlacement,
            adLoadedCallback: (AdData) -> Unit,
            adFailedCallback: (Any?) -> Unit
        ) {
            // A LOADED placement reuses its stored ad only when that ad is an AdData. A null or
            // differently typed stored value fires neither callback.
            if (AdsRepository.getAdState(adPlacement) == AdState.LOADED) {
                (AdsRepository.getInterstitialAd(adPlacement)
                        as? AdData)?.let { adLoadedCallback(it) }
                return
            }

            // All three checks must pass: ads allowed, the repository agreeing to a new load, and
            // the placement enabled in AdsConfig. Any refusal passes null to the failure callback.
            if (activity.canLoadAds()
                && AdsRepository.shouldLoadAd(adPlacement)
                && AdsConfig.isAdEnabled(adPlacement)
            ) {
                // LOADING is recorded before the request starts, so the stored state shows a load
                // in flight.
                AdsRepository.setAdState(adPlacement, AdState.LOADING)
                try {
                    val adId = AdIdManager.getFullscreenAdId(adPlacement)
                    // admob interstitial ad
                    activity.log("Loading admob interstitial ad - $adPlacement")
                    logDebug("InterstitialAdsManager->LoadingAdMobInterstitialAd: $adPlacement")
                    val adRequest: AdRequest = AdRequest.Builder().build()
                    // The caller's callbacks reach InterstitialLoadCallback unwrapped, together
                    // with the activity and the placement.
                    InterstitialAd.load(
                        activity,
                        adId,
                        adRequest,
                        InterstitialLoadCallback(activity, adPlacement, adLoadedCallback, adFailedCallback)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                adFailedCallback(null)
            }
        }

        /**
         * Loads the inline ad for a placement in one of four modes taken from remote config:
         * NATIVE, BANNER, or the combined NATIVE_BANNER and BANNER_NATIVE. Success goes to
         * adLoadedCallback as an AdData tagged with the type that loaded, and the failure paths
         * mark the placement FAILED and hide the container.
         */
        @JvmStatic
        fun loadDisplayAd(
            activity: Activity,
            adPlacement: AdPlacement,
            layoutContainer: ViewGroup?,
            adLoadedCallback: ((AdData) -> Unit)?,
            adFailedCallback: ((Any?) -> Unit)?,
            impressionCallback: ((Any?) -> Unit)?
        ) {
            val mShimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
            // A placement already LOADED reuses the stored ad. A stored value that is not an
            // AdData fires no callback at all.
            if (AdsRepository.getAdState(adPlacement) == AdState.LOADED) {
                val ad = AdsRepository.getDisplayAd(adPlacement)
                (ad as? AdData)?.let {
                    adLoadedCallback?.invoke(it)
                }
                return
            }

            // Uses the same three-way gate as the fullscreen loaders. A refusal marks the
            // placement FAILED and reports a failure typed NATIVE.
            if (activity.canLoadAds()
                && AdsRepository.shouldLoadAd(adPlacement)
                && AdsConfig.isAdEnabled(adPlacement)
            ) {
                if (!isSubscribed()) {
                    layoutContainer?.show()
                    mShimmer?.show()
                }
                AdsRepository.setAdState(adPlacement, AdState.LOADING)
                // The first id is used for native requests and the second for banner requests.
                // Each branch below checks only the id it needs for blankness.
                val (adId, adDesignId) = AdIdManager.getDisplayAdId(adPlacement)
                val typeConfig: RemoteConfigValues = AdsConfig.remoteConfigValues
                // Placements not listed here get a null type and end in the else branch below,
                // which fails them.
                val adType = when (adPlacement) {
                    AdPlacement.SPLASH_NATIVE_BANNER -> typeConfig.splashNativeBanner.getAdType()

                    AdPlacement.LANGUAGES_NATIVE_BANNER -> typeConfig.languagesNativeBanner.getAdType()

                    AdPlacement.EXIT_NATIVE_BANNER -> typeConfig.exitNative.getAdType()

                    AdPlacement.THEMES_NATIVE_BANNER -> typeConfig.themesNativeBanner.getAdType()

                    AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER -> typeConfig.themesFullscreenNativeBanner.getAdType()

                    AdPlacement.HOME_NATIVE_BANNER -> typeConfig.homeNativeBanner.getAdType()

                    AdPlacement.WRITE_DIARY_NATIVE_BANNER -> typeConfig.writeDiaryNativeBanner.getAdType()

                    AdPlacement.MOODS_NATIVE_BANNER -> typeConfig.moodsNativeBanner.getAdType()

                    AdPlacement.REMINDER_NATIVE_BANNER -> typeConfig.reminderNativeBanner.getAdType()

                    AdPlacement.LOCK_SETTINGS_NATIVE_BANNER -> typeConfig.lockSettingsNativeBanner.getAdType()

                    else -> null
                }

                val sizeConfig: RemoteConfigValues = AdsConfig.remoteConfigValues
                // A config entry that gives a null size, or a placement not listed here, falls
                // back to the activity's own size for the container.
                val remoteSize = when (adPlacement) {
                    AdPlacement.SPLASH_NATIVE_BANNER -> sizeConfig.splashNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.LANGUAGES_NATIVE_BANNER -> sizeConfig.languagesNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.EXIT_NATIVE_BANNER -> sizeConfig.exitNative.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.THEMES_NATIVE_BANNER -> sizeConfig.themesNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER -> sizeConfig.themesFullscreenNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.HOME_NATIVE_BANNER -> sizeConfig.homeNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.WRITE_DIARY_NATIVE_BANNER -> sizeConfig.writeDiaryNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.MOODS_NATIVE_BANNER -> sizeConfig.moodsNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.REMINDER_NATIVE_BANNER -> sizeConfig.reminderNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    AdPlacement.LOCK_SETTINGS_NATIVE_BANNER -> sizeConfig.lockSettingsNativeBanner.getBannerSize(
                        activity, layoutContainer
                    )

                    else -> null
                } ?: activity.getAdSize(layoutContainer)

                logDebug("NativeBannerAdsController->loadDisplayAd: $adType")

                when (adType) {
                    DisplayAdType.NATIVE -> {
                        // A blank native id fails at once instead of sending a request.
                        if (adId.isBlank()) {
                            AdsRepository.setAdState(adPlacement, AdState.FAILED)
                            notifyAdFailed(
                                adFailedCallback,
                                DisplayAdType.NATIVE,
                                layoutContainer,
                                mShimmer
                            )
                            return
                        }
                        // admob native ad
                        activity.log("Loading admob native ad - $adPlacement")
                        logDebug("NativeAdsManager->LoadingAdMobNativeAd: $adPlacement")
                        // Success wraps the raw ad with its type for the caller. Failure marks
                        // FAILED and hides the container. Impressions report the type NATIVE.
                        loadNativeAd(
                            activity, adId, layoutContainer,
                            { ad ->
                                adLoadedCallback?.invoke(AdData(ad, DisplayAdType.NATIVE))
                            },
                            {
                                AdsRepository.setAdState(adPlacement, AdState.FAILED)
                                notifyAdFailed(
                                    adFailedCallback,
                                    DisplayAdType.NATIVE,
                                    layoutContainer,
                                    mShimmer
                                )
                            },
                            {
                                impressionCallback?.invoke(DisplayAdType.NATIVE)
                            }
                        )
                    }

                    DisplayAdType.BANNER -> {
                        // The banner branch needs the second id, and a blank one fails at once.
                        if (adDesignId.isBlank()) {
                            AdsRepository.setAdState(adPlacement, AdState.FAILED)
                            notifyAdFailed(
                                adFailedCallback,
                                DisplayAdType.BANNER,
                                layoutContainer,
                                mShimmer
                            )
                            return
                        }
                        activity.log("Loading admob banner ad - $adPlacement")
                        logDebug("BannerAdsManager->LoadingAdMobBannerAd: $adPlacement")
                        // The configured or fallback size is used only by banner requests; native
                        // requests ignore it.
                        loadBannerAd(
                            activity, adDesignId, layoutContainer, remoteSize,
                            { ad ->
                                adLoadedCallback?.invoke(AdData(ad, DisplayAdType.BANNER))
                            },
                            {
                                AdsRepository.setAdState(adPlacement, AdState.FAILED)
                                notifyAdFailed(
                                    adFailedCallback,
                                    DisplayAdType.BANNER,
                                    layoutContainer,
                                    mShimmer
                                )
                            },
                            {
                                impressionCallback?.invoke(DisplayAdType.BANNER)
                            }
                        )
                    }

                    DisplayAdType.NATIVE_BANNER -> {
                        activity.log("Loading admob NativeBanner ad - $adPlacement")
                        logDebug("NativeBannerAdsManager->LoadingAdMobNativeBannerAd: $adPlacement")
                        // onCombinedFailed ignores its argument, so the caller always sees a
                        // NATIVE_BANNER failure, whatever type the notifyAdFailed call that
                        // invokes it was given.
                        val onCombinedLoaded: (AdData) -> Unit = { adLoadedCallback?.invoke(it) }
                        val onCombinedFailed: (Any?) -> Unit = {
                            AdsRepository.setAdState(adPlacement, AdState.FAILED)
                            notifyAdFailed(adFailedCallback, DisplayAdType.NATIVE_BANNER, layoutContainer, mShimmer)
                        }
                        // Native has priority; a banner that arrives first waits here
                        var pendingAd: AdData? = null
                        // These locals are shared by the callbacks of both requests started below
                        // and record how each request ended. INITIAL means that request has not
                        // reported yet.
                        var nativeState = AdState.INITIAL
                        var bannerState = nativeState
                        val shimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
                        if (activity.canLoadAds()) {
                            if (!isSubscribed()) {
                                layoutContainer?.show()
                                shimmer?.show()
                            }
                            // A blank native id counts as a native failure from the start, so a
                            // banner result is delivered as soon as it arrives.
                            if (!adId.isBlank()) {
                                loadNativeAd(
                                    activity, adId, layoutContainer,
                                    { ad ->
                                        nativeState = AdState.LOADED
                                        // A native success clears any waiting banner and delivers
                                        // the native ad. A banner that loads afterwards sees
                                        // LOADED and is dropped.
                                        pendingAd = null
                                        onCombinedLoaded(AdData(ad, DisplayAdType.NATIVE))
                                    },
                                    {
                                        nativeState = AdState.FAILED
                                        val bannerAd = pendingAd
                                        // A native failure releases a banner that has already
                                        // loaded. If the banner has already failed as well, the
                                        // combined failure fires. If the banner is still in
                                        // flight, its own callback decides later.
                                        if (bannerState == AdState.LOADED && bannerAd != null) {
                                            onCombinedLoaded(bannerAd)
                                        } else if (bannerState == AdState.FAILED) {
                                            notifyAdFailed(onCombinedFailed, DisplayAdType.NATIVE, layoutContainer, shimmer)
                                        }
                                    },
                                    { impressionCallback?.invoke(null) }
                                )
                            } else {
                                nativeState = AdState.FAILED
                            }
                            if (!adDesignId.isBlank()) {
                                loadBannerAd(
                                    activity, adDesignId, layoutContainer, remoteSize,
                                    { ad ->
                                        bannerState = AdState.LOADED
                                        val bannerAd = AdData(ad, DisplayAdType.BANNER)
                                        // A banner success is delivered at once only when native
                                        // has already failed. While native is in flight the banner
                                        // waits in pendingAd, and after a native success it is
                                        // discarded.
                                        if (nativeState == AdState.FAILED) {
                                            onCombinedLoaded(bannerAd)
                                        } else if (nativeState != AdState.LOADED) {
                                            pendingAd = bannerAd
                                        }
                                    },
                                    {
                                        bannerState = AdState.FAILED
                                        // The combined failure fires from whichever request fails
                                        // second. For example, if the banner fails first it sees
                                        // INITIAL and does nothing, and the later native failure
                                        // sees FAILED and reports, so the failure is reported
                                        // once.
                                        if (nativeState == AdState.FAILED) {
                                            notifyAdFailed(onCombinedFailed, DisplayAdType.BANNER, layoutContainer, shimmer)
                                        }
                                    },
                                    { impressionCallback?.invoke(null) }
                                )
                            } else {
                                bannerState = AdState.FAILED
                                // With both ids blank, both states are FAILED here and the failure
                                // is reported synchronously. With only the banner id blank, the
                                // native failure callback reports it later.
                                if (nativeState == bannerState) {
                                    notifyAdFailed(onCombinedFailed, DisplayAdType.BANNER, layoutContainer, shimmer)
                                }
                            }
                        } else {
                            // Without ad permission nothing is requested, and the combined failure
                            // is reported, which also marks the placement FAILED.
                            notifyAdFailed(onCombinedFailed, DisplayAdType.NATIVE, layoutContainer, shimmer)
                        }
                    }

                    DisplayAdType.BANNER_NATIVE -> {
                        activity.log("Loading admob BannerNative ad - $adPlacement")
                        logDebug("BannerNativeAdsManager->LoadingAdMobBannerNativeAd: $adPlacement")
                        val onCombinedLoaded: (AdData) -> Unit = { adLoadedCallback?.invoke(it) }
                        val onCombinedFailed: (Any?) -> Unit = {
                            AdsRepository.setAdState(adPlacement, AdState.FAILED)
                            notifyAdFailed(adFailedCallback, DisplayAdType.BANNER_NATIVE, layoutContainer, mShimmer)
                        }
                        // Banner has priority; a native ad that arrives first waits here
                        var pendingAd: AdData? = null
                        // The bookkeeping follows NATIVE_BANNER with the roles swapped. INITIAL
                        // means the request has not reported yet.
                        var nativeState = AdState.INITIAL
                        var bannerState = nativeState
                        val shimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
                        if (activity.canLoadAds()) {
                            // In this mode the container and shimmer are shown without the
                            // isSubscribed check that the other branches use.
                            layoutContainer?.show()
                            shimmer?.show()
                            if (!adDesignId.isBlank()) {
                                loadBannerAd(
                                    activity, adDesignId, layoutContainer, remoteSize,
                                    { ad ->
                                        bannerState = AdState.LOADED
                                        // A banner success drops any waiting native ad and
                                        // delivers the banner.
                                        pendingAd = null
                                        onCombinedLoaded(AdData(ad, DisplayAdType.BANNER))
                                    },
                                    {
                                        bannerState = AdState.FAILED
                                        val nativeAd = pendingAd
                                        // A banner failure releases a native ad that has already
                                        // loaded, or reports the combined failure if native has
                                        // already failed.
                                        if (nativeState == AdState.LOADED && nativeAd != null) {
                                            onCombinedLoaded(nativeAd)
                                        } else if (nativeState == AdState.FAILED) {
                                            notifyAdFailed(onCombinedFailed, DisplayAdType.BANNER, layoutContainer, shimmer)
                                        }
                                    },
                                    { impressionCallback?.invoke(null) }
                                )
                            } else {
                                bannerState = AdState.FAILED
                            }
                            if (!adId.isBlank()) {
                                loadNativeAd(
                                    activity, adId, layoutContainer,
                                    { ad ->
                                        nativeState = AdState.LOADED
                                        val nativeAd = AdData(ad, DisplayAdType.NATIVE)
                                        // A native success is delivered at once only after the
                                        // banner has failed, which includes a blank banner id.
                                        // While the banner is in flight the native ad is parked,
                                        // and after a banner success it is dropped.
                                        if (bannerState == AdState.FAILED) {
                                            onCombinedLoaded(nativeAd)
                                        } else if (bannerState != AdState.LOADED) {
                                            pendingAd = nativeAd
                                        }
                                    },
                                    {
                                        nativeState = AdState.FAILED
                                        if (bannerState == AdState.FAILED) {
                                            notifyAdFailed(onCombinedFailed, DisplayAdType.NATIVE, layoutContainer, shimmer)
                                        }
                                    },
                                    { impressionCallback?.invoke(null) }
                                )
                            } else {
                                nativeState = AdState.FAILED
                                // With both ids blank, the failure is reported here synchronously.
                                if (bannerState == nativeState) {
                                    notifyAdFailed(onCombinedFailed, DisplayAdType.NATIVE, layoutContainer, shimmer)
                                }
                            }
                        } else {
                            // Without ad permission the combined failure is reported and no
                            // request is made.
                            notifyAdFailed(onCombinedFailed, DisplayAdType.BANNER, layoutContainer, shimmer)
                        }
                    }

                    else -> {
                        // A null or unknown type from config fails the placement.
                        AdsRepository.setAdState(adPlacement, AdState.FAILED)
                        notifyAdFailed(adFailedCallback, DisplayAdType.NATIVE, layoutContainer, mShimmer)
                    }
                }
            } else {
                AdsRepository.setAdState(adPlacement, AdState.FAILED)
                notifyAdFailed(adFailedCallback, DisplayAdType.NATIVE, layoutContainer, mShimmer)
            }
        }

        @JvmStatic
        fun loadRewardedAd(
            activity: Activity,
            adPlacement: AdPlacement,
            adLoadedCallback: (AdData) -> Unit,
            adFailedCallback: (Any?) -> Unit
        ) {
            // Follows the same flow as loadInterstitialAd for rewarded ads. A LOADED placement
            // whose stored value is not an AdData fires neither callback.
            if (AdsRepository.getAdState(adPlacement) == AdState.LOADED) {
                (AdsRepository.getRewardedVideoAd(adPlacement)
                        as? AdData)?.let { adLoadedCallback(it) }
                return
            }
            if (activity.canLoadAds()
                && AdsRepository.shouldLoadAd(adPlacement)
                && AdsConfig.isAdEnabled(adPlacement)
            ) {
                // The state becomes LOADING before RewardedAd.load, and the caller's callbacks
                // reach RewardedLoadCallback unwrapped.
                AdsRepository.setAdState(adPlacement, AdState.LOADING)
                try {
                    val adId = AdIdManager.getFullscreenAdId(adPlacement)
                    // admob rewarded ad
                    activity.log("Loading admob RewardedVideoAd ad - $adPlacement")
                    logDebug("RewardedAdsManager->LoadingAdMobRewardedVideoAd: $adPlacement")
                    val adRequest: AdRequest = AdRequest.Builder().build()
                    RewardedAd.load(
                        activity,
                        adId,
                        adRequest,
                        RewardedLoadCallback(activity, adPlacement, adLoadedCallback, adFailedCallback)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                adFailedCallback(null)
            }
        }

        @JvmStatic
        fun loadAdWhenAlive(
            fragment: Fragment,
            adPlacement: AdPlacement,
            loadedCallback: ((AdData) -> Unit)?,
            failedCallback: ((Any?) -> Unit)?
        ) {
            // Runs inside the block given to the fragment's isAlive helper with the Activity it
            // supplies, and loads the display ad with no container and no impression callback.
            // Because there is no container, only the callbacks are affected.
            fragment.isAlive {
                loadDisplayAd(
                    it,
                    adPlacement,
                    null,
                    loadedCallback,
                    failedCallback,
                    null
                )
            }
        }

        /**
         * No container is passed, so a failure only reaches the callback and nothing is shown or
         * hidden. The impression callback defaults to null for Kotlin callers.
         */
        @JvmStatic
        fun loadDisplayAdDefault(
            activity: Activity,
            adPlacement: AdPlacement,
            adLoadedCallback: (AdData) -> Unit,
            adFailedCallback: (Any?) -> Unit,
            impressionCallback: ((Any?) -> Unit)? = null
        ) {
            loadDisplayAd(
                activity,
                adPlacement,
                null,
                adLoadedCallback,
                adFailedCallback,
                impressionCallback
            )
        }

        /**
         * Renders the stored ad for a placement into the container. A banner goes into the
         * FrameLayout slot, and a native ad goes into the NativeAdView that matches its configured
         * size. A missing ad, or an ad of another type, sets FAILED and hides the container.
         */
        @JvmStatic
        fun showDisplayAd(
            activity: BaseActivity,
            adPlacement: AdPlacement,
            layoutContainer: ViewGroup?,
            callback: (() -> Unit)?
        ) {
            // This variable is local to the call, so it only ever holds the handler created
            // further down. A pending reload from an earlier call is not cancelled by this one.
            var reloadHandler: Handler? = null

            (AdsRepository.getDisplayAd(adPlacement) as? AdData)?.let { ad ->
                val mShimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
                val mAdView = layoutContainer?.findViewById<FrameLayout?>(2131361901)
                val nativeAdView =
                    layoutContainer?.findViewById<NativeAdView?>(2131362587)

                logDebug("NativeBannerAdsController->showDisplayAd: ${ad.adType}")
                // Recorded as SHOWED before rendering, even if the rendering below fails or the
                // ad's data is null.
                AdsRepository.setAdState(adPlacement, AdState.SHOWED)

                when (ad.adType) {
                    DisplayAdType.BANNER -> {
                        // Null data skips rendering altogether and leaves the container as it was.
                        ad.data?.let { adData ->
                            mShimmer?.gone()
                            mShimmer?.stopShimmer()
                            nativeAdView?.gone()

                            val shimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
                            val adFrame = layoutContainer?.findViewById<FrameLayout?>(2131361901)

                            if (adData is AdView) {
                                layoutContainer?.show()
                                // A View can have only one parent. An AdView reused from an
                                // earlier show is therefore detached from its old parent before it
                                // is added to the frame.
                                try {
                                    (adData.parent as? ViewGroup)?.removeView(adData)
                                    adFrame?.removeAllViews()
                                    adFrame?.addView(adData)
                                    adFrame?.show()
                                    shimmer?.gone()
                                    shimmer?.stopShimmer()
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    adFrame?.gone()
                                    shimmer?.gone()
                                    shimmer?.stopShimmer()
                                }

                            } else {
                                // Data that is not an AdView hides the whole container.
                                layoutContainer?.gone()
                                shimmer?.gone()
                                shimmer?.stopShimmer()
                            }
                        }
                    }

                    DisplayAdType.NATIVE -> {
                        val sizeConfig: RemoteConfigValues = AdsConfig.remoteConfigValues
                        // Null for placements not listed here, which then render as NATIVE_SMALL
                        // below.
                        val remoteSize = when (adPlacement) {
                            AdPlacement.SPLASH_NATIVE_BANNER -> sizeConfig.splashNativeBanner.getDisplaySize()

                            AdPlacement.LANGUAGES_NATIVE_BANNER -> sizeConfig.languagesNativeBanner.getDisplaySize()

                            AdPlacement.EXIT_NATIVE_BANNER -> sizeConfig.exitNative.getDisplaySize()

                            AdPlacement.THEMES_NATIVE_BANNER -> sizeConfig.themesNativeBanner.getDisplaySize()

                            AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER -> sizeConfig.themesFullscreenNativeBanner.getDisplaySize()

                            AdPlacement.HOME_NATIVE_BANNER -> sizeConfig.homeNativeBanner.getDisplaySize()

                            AdPlacement.WRITE_DIARY_NATIVE_BANNER -> sizeConfig.writeDiaryNativeBanner.getDisplaySize()

                            AdPlacement.MOODS_NATIVE_BANNER -> sizeConfig.moodsNativeBanner.getDisplaySize()

                            AdPlacement.REMINDER_NATIVE_BANNER -> sizeConfig.reminderNativeBanner.getDisplaySize()

                            AdPlacement.LOCK_SETTINGS_NATIVE_BANNER -> sizeConfig.lockSettingsNativeBanner.getDisplaySize()

                            else -> null
                        }

                        val timerConfig: RemoteConfigValues = AdsConfig.remoteConfigValues
                        // Seconds until the reload callback runs. Placements not listed get 0,
                        // which means no reload.
                        val adTimerInSec = when (adPlacement) {
                            AdPlacement.SPLASH_NATIVE_BANNER -> timerConfig.splashNativeBanner.timer

                            AdPlacement.LANGUAGES_NATIVE_BANNER -> timerConfig.languagesNativeBanner.timer

                            AdPlacement.EXIT_NATIVE_BANNER -> timerConfig.exitNative.timer

                            AdPlacement.THEMES_NATIVE_BANNER -> timerConfig.themesNativeBanner.timer

                            AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER -> timerConfig.themesFullscreenNativeBanner.timer

                            AdPlacement.HOME_NATIVE_BANNER -> timerConfig.homeNativeBanner.timer

                            AdPlacement.WRITE_DIARY_NATIVE_BANNER -> timerConfig.writeDiaryNativeBanner.timer

                            AdPlacement.MOODS_NATIVE_BANNER -> timerConfig.moodsNativeBanner.timer

                            AdPlacement.REMINDER_NATIVE_BANNER -> timerConfig.reminderNativeBanner.timer

                            AdPlacement.LOCK_SETTINGS_NATIVE_BANNER -> timerConfig.lockSettingsNativeBanner.timer

                            else -> 0
                        }

                        ad.data?.let { adData ->
                            mShimmer?.gone()
                            mShimmer?.stopShimmer()
                            mAdView?.gone()

                            val displaySize = remoteSize ?: DisplayAdSize.NATIVE_SMALL
                            val shimmer = layoutContainer?.findViewById<ShimmerFrameLayout>(2131362724)
                            // Each size uses its own NativeAdView in the container. If no view
                            // matches, the result is null and the container is hidden below.
                            val nativeAdView: NativeAdView? = when (displaySize) {
                                DisplayAdSize.NATIVE_MEDIUM -> {
                                    layoutContainer?.findViewById(2131362590)
                                }

                                DisplayAdSize.NATIVE_MEDIUM_50 -> {
                                    layoutContainer?.findViewById(2131362591)
                                }

                                DisplayAdSize.NATIVE_LARGE -> {
                                    layoutContainer?.findViewById(2131362589)
                                }

                                DisplayAdSize.NATIVE_LARGE_LANGUAGE -> {
                                    layoutContainer?.findViewById(2131362588)
                                }

                                else -> {
                                    layoutContainer?.findViewById(2131362587)
                                }
                            }

                            if (adData is NativeAd && nativeAdView != null) {
                                layoutContainer?.show()
                                try {
                                    // Primary views.
                                    nativeAdView.apply {
                                        // The asset views are looked up and registered on the
                                        // NativeAdView before setNativeAd is called at the end.
                                        headlineView = findViewById(2131362833)
                                        bodyView = findViewById(2131362831)
                                        iconView = findViewById(2131362191)
                                        callToActionView = findViewById(2131361921)
                                    }
                                    // Only sizes other than NATIVE_SMALL get a media view. An
                                    // exception inside this block is printed, and the text assets
                                    // below are still filled in.
                                    if (displaySize != DisplayAdSize.NATIVE_SMALL) {
                                        try {
                                            nativeAdView.apply {
                                                mediaView = findViewById(2131361878)
                                                mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                                            }

                                            // Media and icon are alternatives. Without media
                                            // content, the icon is shown if the ad has one. With
                                            // media content, the icon is hidden and the media view
                                            // receives the content.
                                            if (adData.mediaContent == null) {
                                                nativeAdView.mediaView?.gone()

                                                if (adData.icon == null) {
                                                    nativeAdView.iconView?.gone()
                                                } else {
                                                    (nativeAdView.iconView as? ImageView)?.setImageDrawable(
                                                        adData.icon?.drawable
                                                    )
                                                    nativeAdView.iconView?.show()
                                                }
                                            } else {
                                                nativeAdView.iconView?.gone()
                                                nativeAdView.mediaView?.show()

                                                adData.mediaContent?.let {
                                                    nativeAdView.mediaView?.setMediaContent(it)
                                                }
                                            }

                                            // With neither media nor icon, the frame that holds
                                            // them is hidden as well.
                                            if (adData.mediaContent == null &&
                                                adData.icon == null
                                            ) {
                                                nativeAdView.findViewById<FrameLayout>(2131361995).gone()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        // NATIVE_SMALL shows only the icon, and hides it when the
                                        // ad has none.
                                        if (adData.icon == null) {
                                            nativeAdView.iconView?.gone()
                                        } else {
                                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(
                                                adData.icon?.drawable
                                            )
                                            nativeAdView.iconView?.show()
                                        }
                                    }
                                    (nativeAdView.headlineView as? TextView)?.text =
                                        adData.headline
                                    if (adData.body == null) {
                                        // INVISIBLE rather than GONE keeps the slot's space, so
                                        // the layout does not shift when the body is missing. The
                                        // call-to-action below follows the same rule.
                                        nativeAdView.bodyView?.visibility = View.INVISIBLE
                                    } else {
                                        nativeAdView.bodyView?.show()
                                        (nativeAdView.bodyView as? TextView)?.text = adData.body
                                    }

                                    if (adData.callToAction == null) {
                                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                                    } else {
                                        nativeAdView.callToActionView?.show()
                                        (nativeAdView.callToActionView as? TextView)?.text =
                                            adData.callToAction
                                    }
                                    // Binds the ad after every asset is set. Any exception in this
                                    // block hides the ad view and stops the shimmer.
                                    nativeAdView.setNativeAd(adData)
                                    nativeAdView.show()
                                    shimmer?.gone()
                                    shimmer?.stopShimmer()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    nativeAdView.gone()
                                    shimmer?.gone()
                                    shimmer?.stopShimmer()
                                }

                            } else {
                                layoutContainer?.gone()
                                shimmer?.gone()
                                shimmer?.stopShimmer()
                            }

                            logDebug("NativeBannerAdsController->reloadingIn: $adTimerInSec sec")
                            // A reload is scheduled only for 1 to 300 seconds. For example, 30
                            // runs the callback after 30000 ms on the main thread, while 0, a
                            // negative value or 301 schedules nothing. The delay is computed as a
                            // Long.
                            if (adTimerInSec in 1..300) {
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    // Clears anything else still queued on this call's handler
                                    // before the callback runs. Handlers from other calls are not
                                    // touched.
                                    reloadHandler?.removeCallbacksAndMessages(null)
                                    callback?.invoke()
                                }, adTimerInSec * 1000L)
                                reloadHandler = handler
                            }
                        }
                    }

                    else -> {
                        AdsRepository.setAdState(adPlacement, AdState.FAILED)
                        layoutContainer?.gone()
                    }
                }


            } ?: kotlin.run {
                // With no stored AdData for the placement, it is marked FAILED and the container
                // is hidden.
                AdsRepository.setAdState(adPlacement, AdState.FAILED)
                layoutContainer?.gone()
            }
        }

        @JvmStatic
        fun notifyAdFailed(
            adFailedCallback: ((Any?) -> Unit)?,
            adType: DisplayAdType,
            layoutContainer: ViewGroup?,
            mShimmer: ShimmerFrameLayout?
        ) {
            // The caller receives an AdData that carries only the failed type. The container and
            // shimmer are hidden and the shimmer stopped even when the callback is null.
            adFailedCallback?.invoke(AdData(adType = adType))
            layoutContainer?.gone()
            mShimmer?.gone()
            mShimmer?.stopShimmer()
        }

        @JvmStatic
        fun showInterstitialAd(
            activity: Activity,
            adPlacement: AdPlacement,
            onCompleted: (() -> Unit)?,
            onFailed: (() -> Unit)?
        ) {
            // Shows the stored ad only when it is an InterstitialAd. Anything else, including
            // null, clears the slot and calls onCompleted at once, so the caller's flow continues
            // without an ad.
            when (val ad = AdsRepository.getInterstitialAd(adPlacement)) {
                is InterstitialAd -> {
                    // SHOWED is set before show(), so the placement is no longer LOADED while the
                    // ad is on screen.
                    AdsRepository.setAdState(adPlacement, AdState.SHOWED)
                    val onDismissed: () -> Unit = { onCompleted?.invoke() }
                    // FullScreenCallback receives onFailed and a dismissal wrapper around
                    // onCompleted. It is attached before show() so that it receives that show's
                    // events.
                    ad.fullScreenContentCallback = FullScreenCallback(
                        onFailed,
                        onDismissed,
                        0
                    )
                    ad.show(activity)
                }

                else -> {
                    AdsRepository.setInterstitialAd(null, adPlacement)
                    onCompleted?.invoke()
                }
            }
        }

        @JvmStatic
        fun showRewardedAd(
            activity: Activity,
            adPlacement: AdPlacement,
            onCompleted: (() -> Unit)?,
            onFailed: (() -> Unit)?,
            onEarnedReward: (() -> Unit)?
        ) {
            // Follows the same flow as showInterstitialAd. In addition, the reward listener passed
            // to show() calls onEarnedReward when the SDK reports the reward, separately from
            // dismissal.
            when (val ad = AdsRepository.getRewardedVideoAd(adPlacement)) {
                is RewardedAd -> {
                    AdsRepository.setAdState(adPlacement, AdState.SHOWED)
                    val onDismissed: () -> Unit = { onCompleted?.invoke() }
                    ad.fullScreenContentCallback = FullScreenCallback(
                        onFailed,
                        onDismissed,
                        1
                    )
                    ad.show(activity) {
                        if (onEarnedReward != null) {
                            onEarnedReward()
                        }
                    }
                }

                else -> {
                    AdsRepository.setRewardedVideoAd(null, adPlacement)
                    onCompleted?.invoke()
                }
            }
        }

        @JvmStatic
        fun showInterstitialAdWhenAlive(
            fragment: Fragment,
            adPlacement: AdPlacement,
            onCompleted: (() -> Unit)?
        ) {
            // Runs through the fragment's isAlive helper with the Activity it supplies, and passes
            // no failure callback.
            fragment.isAlive {
                showInterstitialAd(
                    it,
                    adPlacement,
                    onCompleted,
                    null
                )
            }
        }

        @JvmStatic
        fun showRewardedAdWhenAlive(
            fragment: Fragment,
            adPlacement: AdPlacement,
            onCompleted: (() -> Unit)?,
            onEarnedReward: (() -> Unit)?
        ) {
            // Runs through the fragment's isAlive helper with the Activity it supplies. No failure
            // callback is passed, and onEarnedReward is passed on unchanged.
            fragment.isAlive {
                showRewardedAd(
                    it,
                    adPlacement,
                    onCompleted, null, onEarnedReward
                )
            }
        }

        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            var r: MappedByteBuffer? = null
            val contentResolver = context.contentResolver

            try {
                // Opens the content read-only. use() closes the descriptor and the stream on every
                // exit, including the early returns.
                contentResolver.openFileDescriptor(uri, "r", null).use { parcelFileDescriptor ->
                    if (parcelFileDescriptor == null) {
                        return null
                    }
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
                        val inChannel: FileChannel = inputStream.channel
                        val size: Long = inChannel.size()
                        // Maps the whole file from offset 0 to its size. A NIO mapping stays valid
                        // after its channel is closed, which is why it can be returned from inside
                        // use().
                        r = inChannel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                        return r
                    }
                }
            } catch (ignore: IOException) {
                // Any IOException from opening, sizing or mapping gives null, and a null
                // descriptor also gives null.
                return null
            }
        }

        @JvmStatic
        fun parseMediaTypeOrNull(toMediaTypeOrNull: String): MediaType? {
            try {
                // Only IllegalArgumentException, thrown by parseMediaType for a bad type or
                // parameter, becomes null; other exceptions still reach the caller.
                return parseMediaType(toMediaTypeOrNull)
            } catch (_: IllegalArgumentException) {
                return null
            }
        }

        // Sets up an HTML tree builder for the input and runs the tokeniser until the end-of-file token
        @JvmStatic
        fun parseHtml(input: String): Document {
            val treeBuilder = HtmlTreeBuilder()
            val reader = StringReader(input)
            val parser = Parser(treeBuilder)
            // The new document and the tree builder share the same parser instance.
            treeBuilder.doc = Document("")
            treeBuilder.doc.parser = parser
            treeBuilder.parser = parser
            // Parsing uses the default HTML settings.
            treeBuilder.settings = ParseSettings.htmlDefault
            // The input is read through a 32768-character buffer.
            val characterReader = CharacterReader(reader, 32768)
            treeBuilder.reader = characterReader
            val errors = parser.errors as ParseErrorList
            // Line positions are tracked only when the parser keeps errors (maxSize above 0). In
            // that case the newline list is created once and the buffer scanned; otherwise any
            // existing list is dropped.
            val trackPositions = errors.maxSize > 0
            if (trackPositions && characterReader.newlinePositions == null) {
                characterReader.newlinePositions = ArrayList(409)
                characterReader.scanBufferForNewlines()
            } else if (!trackPositions) {
                characterReader.newlinePositions = null
            }
            // The tree builder is reset to a fresh start: empty stack and formatting lists, no
            // head or form element, Initial mode, frameset allowed, and no foster inserts.
            treeBuilder.currentToken = null
            treeBuilder.tokeniser = Tokeniser(treeBuilder.reader, errors)
            treeBuilder.stack = ArrayList(32)
            treeBuilder.seenTags = HashMap()
            treeBuilder.baseUri = ""
            treeBuilder.state = HtmlTreeBuilderState.Initial
            treeBuilder.originalState = null
            treeBuilder.baseUriSetFromDoc = false
            treeBuilder.headElement = null
            treeBuilder.formElement = null
            treeBuilder.formattingElements = ArrayList()
            treeBuilder.tmplInsertMode = ArrayList()
            treeBuilder.pendingTableCharacters = ArrayList()
            treeBuilder.emptyEnd = EndTag()
            treeBuilder.framesetOk = true
            treeBuilder.fosterInserts = false
            val tokeniser = treeBuilder.tokeniser
            // While no token is pending, the tokeniser's current state reads more input, and that
            // read may queue a token.
            while (true) {
                if (!tokeniser.isEmitPending) {
                    tokeniser.state.read(tokeniser, tokeniser.reader)
                    continue
                }
                // Pending text goes out before the queued token. Text from charsBuilder or
                // charsString is placed in the reused charPending token and processed first, and
                // isEmitPending stays true, so the next pass sends the queued token.
                val charsBuilder = tokeniser.charsBuilder
                val charPending = tokeniser.charPending
                var token: Token = charPending
                if (charsBuilder.length != 0) {
                    val chars = charsBuilder.toString()
                    charsBuilder.delete(0, charsBuilder.length)
                    tokeniser.charsString = null
                    charPending.data = chars
                } else {
                    val charsString = tokeniser.charsString
                    if (charsString != null) {
                        charPending.data = charsString
                        tokeniser.charsString = null
                    } else {
                        // Only at this point is the queued token taken and the flag cleared.
                        tokeniser.isEmitPending = false
                        token = tokeniser.emitPending
                    }
                }
                treeBuilder.process(token)
                // Token objects are reused, so each one is reset right after the tree builder has
                // processed it.
                token.reset()
                // type 6 is the end-of-file token
                if (token.type == 6) {
                    // At end of file the reader is closed and the structures used during the parse
                    // are released. The finished document is returned.
                    treeBuilder.reader.close()
                    treeBuilder.reader = null
                    treeBuilder.tokeniser = null
                    treeBuilder.stack = null
                    treeBuilder.seenTags = null
                    return treeBuilder.doc
                }
            }
        }

        // Prepends an empty animator lasting as long as the longest one, then plays all together
        @JvmStatic
        fun playTogetherWithDelay(
            animatorSet: AnimatorSet,
            itemAnimators: ArrayList<Animator?>
        ) {
            var delay: Long = 0
            val count = itemAnimators.size
            for (i in 0 until count) {
                val itemAnimator = itemAnimators[i] as Animator
                val totalTime =
                    itemAnimator.startDelay + itemAnimator.duration
                delay = Math.max(delay, totalTime)
            }
            val delayAnimator: Animator = ValueAnimator.ofInt(0, 0)
            delayAnimator.duration = delay
            itemAnimators.add(0, delayAnimator)
            animatorSet.playTogether(itemAnimators)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun findSerializer(
            module: SerializersModule,
            type: KType,
            failOnMissingTypeArgSerializer: Boolean
        ): KSerializer<Any?>? {
            // Nullability is read separately here and applied at the end.
            val rootClass = type.kclass()
            val isNullable = type.isMarkedNullable
            // Star projections such as List<*> have no type and are rejected with
            // IllegalArgumentException.
            val typeArguments = type.arguments.map { projection ->
                projection.type
                    ?: throw IllegalArgumentException(
                        "Star projections in type arguments are not allowed, but had " + projection.type
                    )
            }

            // The caches are tried first. An interface with a contextual serializer in the module
            // bypasses the cache, so the module's choice is used below.
            val cachedSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                if (rootClass.isInterface() && module.getContextual(rootClass) != null) {
                    null
                } else if (!isNullable) serializersCache.get(rootClass) else nullableSerializersCache.get(rootClass)
            } else {
                (if (!isNullable) {
                    // For parameterized types, the caches are keyed by class and type arguments
                    // and return a Result; getOrNull turns a failed Result into a miss.
                    parametrizedSerializersCache.get(rootClass, typeArguments)
                } else {
                    nullableParametrizedSerializersCache.get(rootClass, typeArguments)
                }).getOrNull()
            }
            // A cache hit is returned without the nullable wrapping applied below, because
            // nullable types have their own caches.
            if (cachedSerializer != null) {
                return cachedSerializer as KSerializer<Any?>
            }

            // On a cache miss, the class's own serializer is tried first, then a contextual one
            // from the module. Failing both, an interface falls back to a polymorphic serializer;
            // any other class yields null.
            val contextualSerializer: KSerializer<*>? = if (typeArguments.isEmpty()) {
                rootClass.serializerOrNull() ?: run {
                    module.getContextual(rootClass)
                        ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
                }
            } else {
                // Type-argument serializers are resolved first. If one is missing and
                // failOnMissingTypeArgSerializer is false, this returns null, so the whole lookup
                // gives null.
                val serializers =
                    module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)
                        ?: return null
                // The lambda passes the first type argument's classifier to
                // parametrizedSerializerOrNull.
                rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier }
                    ?: run {
                        module.getContextual(rootClass, serializers)
                            ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
                    }
            }
            if (contextualSerializer == null) {
                return null
            }
            // For a nullable type such as String?, the serializer found is wrapped with .nullable
            // so that it also accepts null.
            return (if (isNullable) {
                (contextualSerializer as KSerializer<Any>).nullable
            } else {
                contextualSerializer
            }) as KSerializer<Any?>
        }

        @JvmStatic
        fun setAdTag(view: View, ad: AdTag?) {
            // Stores the tag as a keyed view tag and replaces any earlier value; passing null
            // clears it. A keyed tag does not touch the view's plain tag.
            view.setTag(2131362958, ad)
        }

        @JvmStatic
        fun putSurroundingText(
            outAttrs: EditorInfo,
            surroundingText: CharSequence?,
            selStart: Int,
            selEnd: Int
        ) {
            // Extras are created when missing, so the keys below can be added even if the editor
            // had no extras.
            if (outAttrs.extras == null) {
                outAttrs.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, so later changes to the caller's
            // text do not affect what is stored. Null is stored as null.
            val compatSurroundingText: CharSequence? = surroundingText
                ?.let { SpannableStringBuilder(it) }
            outAttrs.extras
                .putCharSequence(
                    "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                    compatSurroundingText
                )
            // The selection start is stored under the HEAD key and the end under the END key. Both
            // use EditorInfoCompat's key names, so EditorInfoCompat readers find them.
            outAttrs.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selStart
            )
            outAttrs.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selEnd
            )
        }

        // Spreads the bits of a hash code (multiply, rotate, multiply)
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // For example, smear(0) is 0, because both multiplications and the rotation keep 0.
            // toInt keeps the low 32 bits of each Long product, which gives the same bits as Int
            // multiplication with overflow.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(value: Any?): Int {
            // Null is hashed as 0, so smearedHash(null) is 0.
            return smear(value?.hashCode() ?: 0)
        }
    }

    /**
     * Apart from decodeInlineElement, the element reads below ignore the descriptor and the index
     * and call the matching plain read. Subclasses therefore only implement plain reads.
     */
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    /**
     * Byte, Short, Int and Long are the reads a subclass must supply. The other primitive reads
     * throw through decodeValue unless they are overridden.
     */
    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    override fun decodeFloat(): Float {
        // Throws through decodeValue. Because decodeValue returns Nothing, no return statement is
        // needed.
        decodeValue()
    }

    override fun decodeDouble(): Double {
        decodeValue()
    }

    // Untyped values are not supported; every untyped read ends here
    open fun decodeValue(): Nothing {
        // this::class names the concrete subclass in the message.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Structures are read by this same object: beginStructure returns this and endStructure does
     * nothing, so nested classes and collections share one decoder's state.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Inline values are read by this same decoder, not by a separate one.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeBoolean(): Boolean {
        decodeValue()
    }

    override fun decodeChar(): Char {
        decodeValue()
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // The not-null marker is consulted only for non-nullable deserializers. Here
        // decodeNotNullMark always returns true, so unless a subclass overrides it the value is
        // always decoded. previousValue is ignored.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null
        else decodeSerializableValue(deserializer)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, and each element is decoded from scratch.
        return decodeSerializableValue(deserializer)
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        // Enums throw unless a subclass overrides decodeEnum.
        decodeValue()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    abstract override fun decodeInt(): Int

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        // Passes this decoder to the deserializer, which calls back into the decode methods of
        // this class.
        return deserializer.deserialize(this)
    }

    override fun decodeString(): String {
        decodeValue()
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // Uses the element's own descriptor rather than the parent's, and then gets this decoder
        // back through decodeInline.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    abstract override fun decodeLong(): Long

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeNotNullMark(): Boolean {
        // Always reports non-null, so a decoder whose input can hold nulls must override it.
        return true
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }
}
