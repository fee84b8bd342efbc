/*
 * Pairs an abstract view contract, whose display, visibility, loading and input hooks subclasses
 * implement, with companion helpers for view state, image headers, bytes and formatting. The
 * transition alpha and view flag methods keep capability and reflection results in companion
 * fields, so one failure switches every instance to the fallback for the rest of the process.
 * Image type and orientation detection share one pattern: mark or rewind the input, let each
 * parser read from the start, and return the first known answer. Most remaining helpers are
 * stateless conversions and guards, many marked @JvmStatic so Java callers reach them as statics.
 */
package app.view

import app.billing.ui.SubscriptionDetailsDialog
import app.text.PlanType
import app.text.SwitchingAction
import androidx.work.impl.WorkDatabasePathHelper
import com.bumptech.glide.util.ByteBufferUtil
import timber.log.Timber
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.reflect.KClass
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * Subclasses supply the abstract hooks; the open alpha and flag methods below already work,
 * relying only on companion state.
 */
abstract class ViewUtils {

    abstract fun setDisplayMode(displayMode: Int)

    abstract fun hideContent()

    abstract fun showContent()

    abstract fun isExpanded(): Boolean

    abstract fun isEnabledState(): Boolean

    abstract fun setPremiumVisible(visible: Boolean)

    abstract fun setSubscribeVisible(visible: Boolean)

    abstract fun setRestoreVisible(visible: Boolean)

    abstract fun setLoading(loading: Boolean)

    abstract fun wrapTransformation(transformation: TransformationMethod): TransformationMethod

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * Tries View.transitionAlpha first; a NoSuchMethodError sets the shared
     * transitionAlphaSupported flag to false, and from then on this and every other instance
     * writes plain alpha without trying again.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
                view.setAlpha(alpha)
            }
        } else {
            view.setAlpha(alpha)
        }
    }

    /**
     * Reads follow the same shared flag as setTransitionAlpha, and a failed read also disables the
     * transition path, so reads and writes end up on the same property once it trips.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
                return view.getAlpha()
            }
        }
        return view.getAlpha()
    }

    // Writes the given bits into View.mViewFlags, clearing the bits of mask 12 first
    open fun setViewFlags(view: View, flags: Int) {
        // The lookup runs at most once per process, because fetchViewFlagsField marks it fetched
        // even when the field is missing.
        if (!viewFlagsFetched) {
            fetchViewFlagsField()
        }
        // When the mViewFlags field is missing, the call does nothing.
        if (viewFlagsField != null) {
            try {
                val original = viewFlagsField!!.getInt(view)
                // Worked example: original 13 (0b1101) with flags 4 gives 13 and ~12 = 1, then 1
                // or 4 = 5; an IllegalAccessException leaves the view unchanged.
                viewFlagsField!!.setInt(view, flags or (original and 12.inv()))
            } catch (ex: IllegalAccessException) {
            }
        }
    }

    /**
     * Resolves the private View.mViewFlags field, makes it accessible and caches it; setViewFlags
     * ignores the return value and reads the cached companion field instead.
     */
    private fun fetchViewFlagsField(): Field? {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Set after both success and NoSuchFieldException, so a missing field is not looked up
            // again.
            viewFlagsFetched = true
        }

        return viewFlagsField
    }


    companion object {
        /**
         * Cached reflection state and the alpha capability flag live here and are shared by all
         * ViewUtils instances, with no synchronization around them.
         */
        var viewFlagsField: Field? = null
        var viewFlagsFetched = false
        var transitionAlphaSupported = true
        const val DISPLAY_MODE_DEFAULT = 0
        var defaultMode: Int = 2
        /**
         * Recomputed by reflection on every read, with no caching; invoke(null) calls the static
         * getEmojiConsistencySet, and a null result becomes an empty set.
         */
        val emojiConsistencySet: Set<*>
            get() {
                return try {
                    val emojiConsistencyClazz = Class.forName("android.text.EmojiConsistency")
                    val emojiConsistencySet =
                        emojiConsistencyClazz.getMethod("getEmojiConsistencySet").invoke(null)
                            ?: return setOf<Nothing>()
                    val set = emojiConsistencySet as Set<*>
                    // One element that is not an IntArray rejects the whole set, returning an
                    // empty set rather than a filtered one; a result that is not a Set throws
                    // ClassCastException inside the try.
                    for (item in set) {
                        if (!(item is IntArray)) {
                            return setOf<Nothing>()
                        }
                    }
                    set
                } catch (t: Throwable) {
                    // Catching Throwable also covers a missing class or method, so callers always
                    // get a set, possibly empty.
                    setOf<Nothing>()
                }
            }

        /**
         * Requires str1 to be as long as str2 or one character longer; "abc" and "12" give
         * "a1b2c", while "ab" and "abc" fail the require with IllegalArgumentException.
         */
        @JvmStatic fun interleave(str1: String, str2: String): String {
            require(str1.length - str2.length in 0..1) { "Invalid input received" }
            val length = str1.length + str2.length
            val merged = StringBuilder(length)
            for (i in str1.indices) {
                merged.append(str1[i])
                if (str2.length > i) {
                    merged.append(str2[i])
                }
            }

            return merged.toString()
        }

        /**
         * An input type of 0 is InputType.TYPE_NULL, so any configured input type returns true.
         */
        @JvmStatic fun hasInputType(editText: EditText): Boolean {
            return editText.inputType != 0
        }

        // Returns why the view can't be seen, or null when it is visible
        @JvmStatic fun getVisibilityIssue(view: View): String? {
            // Attachment is checked before visibility, so a detached GONE view reports
            // notAttached; alpha is checked last and only for exactly zero, so partly transparent
            // views count as visible.
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            if (visibility == View.GONE) {
                return "viewGone"
            }
            if (visibility == View.INVISIBLE) {
                return "viewInvisible"
            }
            if (visibility != View.VISIBLE) {
                return "viewNotVisible"
            }
            if (view.alpha == 0.0f) {
                return "viewAlphaZero"
            }
            return null
        }

        /**
         * Searches only below the given view: each child's subtree is queried in index order
         * through findViewById and the first hit wins, so the view's own id is never matched and a
         * non-ViewGroup always yields null.
         */
        @JvmStatic @JvmName("findViewByIdInChildren") fun findViewInChildren(view: View, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            for (index in 0 until view.childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Compares byteCount bytes pairwise without bounds checks, so a range past either array's
         * end throws ArrayIndexOutOfBoundsException; a byteCount of zero or less returns true.
         */
        @JvmStatic fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: List<ImageHeaderParser>,
            byteBuffer: ByteBuffer?,
        ): ImageType {
            // A null buffer returns UNKNOWN before any parser runs.
            if (byteBuffer == null) {
                return ImageType.UNKNOWN
            }

            for (parser in parsers) {
                val type: ImageType
                try {
                    type = parser.getType(byteBuffer)
                } finally {
                    // Rewinding in finally gives each parser the buffer from position 0 even if
                    // the previous parser threw; that exception still propagates out of this
                    // method.
                    ByteBufferUtil.rewind(byteBuffer)
                }
                // Parsers are tried in list order and the first non-UNKNOWN answer wins; an empty
                // list yields UNKNOWN.
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: List<ImageHeaderParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool,
        ): ImageType {
            if (`is` == null) {
                return ImageType.UNKNOWN
            }

            var stream: InputStream = `is`
            // Parsers depend on mark and reset, so a stream without mark support is wrapped in a
            // RecyclableBufferedInputStream whose buffers come from byteArrayPool.
            if (!stream.markSupported()) {
                stream = RecyclableBufferedInputStream(stream, byteArrayPool)
            }

            // With a mark limit of 5242880 bytes, reset can return to the start only if a parser
            // reads no more than that many bytes.
            stream.mark(5242880)

            val parserIterator = parsers.iterator()

            while (parserIterator.hasNext()) {
                val parser = parserIterator.next()

                try {
                    val type = parser.getType(stream)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // Reset runs after every parser, whether it succeeded or threw, so the next
                    // parser and the caller both see the stream at its marked start.
                    stream.reset()
                }
            }

            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<ImageHeaderParser?>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool,
        ): Int {
            // Returns -1 both for a null stream and when every parser reports -1, which is the
            // value the loop treats as unknown.
            return if (`is` == null) -1 else {
                var stream: InputStream = `is`
                if (!stream.markSupported()) {
                    stream = RecyclableBufferedInputStream(stream, byteArrayPool)
                }

                stream.mark(5242880)

                val parserIterator = parsers.iterator()

                var orientation: Int
                do {
                    if (!parserIterator.hasNext()) {
                        return -1
                    }

                    val parser = parserIterator.next()

                    try {
                        // A null entry in parsers throws NullPointerException here, after the
                        // finally block has reset the stream.
                        orientation = parser!!.getOrientation(stream, byteArrayPool)
                    } finally {
                        stream.reset()
                    }
                } while (orientation == -1)

                // The first parser returning something other than -1 decides the result, and later
                // parsers are not consulted.
                orientation
            }
        }

        @JvmStatic fun checkOffsetBounds(size: Long, offset: Long, byteCount: Long) {
            // Infix or binds tighter than <, so (offset or byteCount) < 0 catches a negative value
            // in either one; size 10, offset 4, byteCount 7 throws because 10 - 4 = 6 is less than
            // 7.
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount
                )
            }
        }

        @JvmStatic fun reverseBytes(i: Int): Int {
            // Moves each byte to its mirrored position: 0x11223344 becomes 0x44000000 or 0x330000
            // or 0x2200 or 0x11, which is 0x44332211.
            return i shl 24 and -0x1000000 or (i and 0x0000FF00 shl 8) or (i and 0x00FF0000 ushr 8) or (i ushr 24)
        }

        @JvmStatic fun logDebug(
            tag: String,
            message: String,
            appDebug: Boolean,
        ) {
            // Messages are dropped unless appDebug is true; when it is, they go to Timber under
            // the given tag at info level.
            if (appDebug) {
                Timber.tag(tag).i(message)
            }
        }
        fun easeInOutCubic(
            current: Float,
            value: Float,
            size: Float,
        ): Float {
            val start = 0f
            val change = value
            // Progress runs from 0 to 2 across size, easing in cubically below 1 and out above it,
            // and starts at 0 and reaches value when current equals size; with size 2 and value
            // 10, current 0.5 gives 5 * 0.125 = 0.625, and current 1.5 gives 5 * (-0.125 + 2) =
            // 9.375.
            val progress = current / (size / 2.0f)

            return if (progress < 1) {
                change / 2 * progress * progress * progress + start
            } else {
                val shifted = progress - 2
                change / 2 * (shifted * shifted * shifted + 2) + start
            }
        }
        fun getDimensionFloat(context: Context, res: Int): Float {
            // Returns the scaled dimension as an unrounded float, unlike dpToPx.
            return context.resources.getDimension(res)
        }
        @JvmStatic @JvmName("toPixels") fun dpToPx(context: Context, dp: Float): Int {
            // Null resources yield 0; otherwise 0.5 is added before truncation, which rounds
            // positive values to the nearest pixel, so 1 dp at density 1.5 becomes 1.5 + 0.5 = 2.
            val res = context.resources ?: return 0
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, res.displayMetrics
            ) + 0.5f).toInt()
        }
        // String resource id for the given product id
        @JvmStatic @JvmName("planNameResFor") fun String.getSubscriptionTitleRes(): Int = when (this) {
            "weekly_subscription" -> 2131952031
            "monthly_subscription" -> 2131952028
            "quarterly_subscription" -> 2131952029
            "biannually_subscription" -> 2131952030
            "annually_subscription" -> 2131952032
            else -> 2131952032
        }
        @JvmStatic inline fun Fragment.runIfActive(crossinline block: Activity.() -> Unit) {
            // The block runs only while the fragment is added and not detached and its activity is
            // neither finishing nor destroyed; any Exception from the block is printed and
            // swallowed instead of reaching the caller.
            if (activity != null && isAdded && !isDetached) {
                activity?.apply {
                    try {
                        if (!isFinishing && !isDestroyed) {
                            block()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        @JvmStatic fun Dialog.setFullscreenFlags() {
            // Clears the window fullscreen flag, then hides the status and navigation bars through
            // immersive sticky system UI flags OR-ed onto the existing ones; on Android P and
            // newer, content may also extend into the short-edge display cutout.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window?.attributes?.let {
                    it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
            val flags = window?.decorView?.systemUiVisibility
            // No flags are written when the window or its decor view is absent.
            if (window?.decorView != null && flags != null) {
                val optimizedFlags = flags or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                window?.decorView?.systemUiVisibility = optimizedFlags
            }
        }
        // String resource id for the given product id
        @JvmStatic @JvmName("planPeriodResFor") fun String.getSubscriptionLabelRes(): Int = when (this) {
            "weekly_subscription" -> 2131952154
            "monthly_subscription" -> 2131951918
            "quarterly_subscription" -> 2131952051
            "biannually_subscription" -> 2131952093
            "annually_subscription" -> 2131952161
            else -> 2131952161
        }
        @JvmStatic fun Fragment.openDetailsOrUrl(url: String) {
            try {
                // The sentinel value show_details_dialog opens the subscription details dialog in
                // the child fragment manager, and any other string opens as a URI with
                // ACTION_VIEW; only ActivityNotFoundException is caught.
                if (url == "show_details_dialog") {
                    val dialog = SubscriptionDetailsDialog()
                    dialog.actionListener = SwitchingAction(this, 0)
                    dialog.show(childFragmentManager, "dialog")
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(url)
                    startActivity(browserIntent)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        /**
         * Prefixes the key, so WEEKLY becomes PREMIUM_SCREEN_WEEKLY; premiumScreenKeyFor passes in
         * the PlanType constant name.
         */
        @JvmStatic @JvmName("premiumScreenKeyForProduct") fun premiumScreenKey(eventKeys: String): String = "PREMIUM_SCREEN_$eventKeys"
        @JvmStatic fun premiumScreenKeyFor(type: PlanType): String = premiumScreenKey(type.name)
        fun migrateWorkDatabase(context: Context) {
            // Moves the old WorkManager database files, if any, to the no-backup directory.
            WorkDatabasePathHelper.migrateDatabase(context)
        }
        /**
         * Casts the KClass to ClassBasedDeclarationContainer, so a KClass of any other kind throws
         * ClassCastException; for Int::class the result is the primitive int class.
         */
        fun KClass<*>.javaClassOf(): Class<*> =
            (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        fun KClass<*>.javaObjectClassOf(): Class<*> {
            val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            // Non-primitive classes pass through unchanged, and primitives map to their boxed
            // type, so Int::class gives java.lang.Integer and void gives Void.
            if (!jClass.isPrimitive) return jClass

            return when (jClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> jClass
            }
        }
        /**
         * Locale.US keeps output independent of the device locale, so formatUs("%.2f", 1.5) gives
         * 1.50 even where a comma is the decimal separator.
         */
        @JvmStatic fun formatUs(format: String, vararg args: Any?) =
            String.format(Locale.US, format, *args)


    }
}
