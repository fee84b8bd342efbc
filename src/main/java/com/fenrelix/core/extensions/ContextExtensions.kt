/*
 * Extension helpers on Context, Activity, AppCompatActivity, Fragment, ImageView and ViewModel for
 * everyday platform chores: looking up resources by name, reading display and device metrics,
 * checking connectivity and permissions, opening other apps or screens, setting window flags, and
 * launching coroutines. Screen navigation runs through getActivityIntent, which builds an explicit
 * intent and copies typed extras via fillIntentArguments. The openActivity variants and the
 * isAlive guards build on top of it. The isAlive guards pass work on only to an AppCompatActivity
 * that is neither finishing nor destroyed. Many launchers catch exceptions and only print them, so
 * callers get no failure signal. The coroutine helpers all route through launchDefault on the
 * owner's lifecycle or viewModel scope, so their jobs are cancelled along with that owner.
 */
package com.fenrelix.core.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.fenrelix.core.R
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.utils.ConstantsKt.isDiaryLockEnabled

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.color.MaterialColors
import kotlin.math.roundToInt

import java.io.File
import java.io.IOException
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Builds an intent for this app's details screen in system settings, using a package: URI that
 * carries packageName. If the catch branch is taken, the caller gets an empty Intent with no
 * action.
 */
fun Context.getSettingsIntent(): Intent {
    val intent: Intent = try {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
    } catch (e: WindowManager.BadTokenException) {
        e.printStackTrace()
        Intent()
    }
    return intent
}

/**
 * Converts dp to pixels using the current density, rounded to the nearest integer. For example,
 * 16dp at density 2.0 gives 32, and at density 1.33 gives 21.28, which rounds to 21.
 */
fun Context.changeDpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
}

/**
 * MaterialColors.getColor resolves the id as a theme attribute of this context and returns black
 * when the theme cannot resolve it.
 */
fun Context.getThemeColor(@ColorRes resId: Int): Int {
    return MaterialColors.getColor(this, resId, Color.BLACK)
}

/**
 * Looks the tag up in this activity's supportFragmentManager. The as? cast yields null both when
 * no fragment has that tag and when the fragment is not a T.
 */
inline fun <reified T> AppCompatActivity.findFragment(fragmentTag: String): T? =
    supportFragmentManager.findFragmentByTag(fragmentTag) as? T

/**
 * Searches only the childFragmentManager, so it finds fragments nested inside this fragment, not
 * siblings held by the activity.
 */
inline fun <reified T> Fragment.findFragment(fragmentTag: String): T? =
    childFragmentManager.findFragmentByTag(fragmentTag) as? T

@SuppressLint("DiscouragedApi")
fun Context.getDrawableImage(imageName: String): Drawable? {
    // getIdentifier resolves the name at runtime and returns 0 for an unknown name, so any name
    // missing from the drawable folder yields null.
    val resId: Int = resources.getIdentifier(imageName, "drawable", packageName)
    return if (resId != 0) {
        ContextCompat.getDrawable(this, resId)
    } else {
        null
    }
}

fun Context.getDrawableAppTheme(imageName: String): Drawable? {
    // Names map to compile-time ids through an explicit when, so a new background needs its own
    // branch here. An unknown name falls back to iv_home_img_bg_0 rather than to null.
    val resId: Int = when (imageName) {
        "iv_home_img_bg_0" -> R.drawable.iv_home_img_bg_0
        "iv_home_img_bg_1" -> R.drawable.iv_home_img_bg_1
        "iv_home_img_bg_2" -> R.drawable.iv_home_img_bg_2
        "iv_home_img_bg_3" -> R.drawable.iv_home_img_bg_3
        "iv_home_img_bg_4" -> R.drawable.iv_home_img_bg_4
        "iv_home_img_bg_5" -> R.drawable.iv_home_img_bg_5
        "iv_home_img_bg_6" -> R.drawable.iv_home_img_bg_6
        "iv_home_img_bg_7" -> R.drawable.iv_home_img_bg_7
        "iv_home_img_bg_8" -> R.drawable.iv_home_img_bg_8
        "iv_home_img_bg_9" -> R.drawable.iv_home_img_bg_9
        "iv_home_img_bg_10" -> R.drawable.iv_home_img_bg_10
        "iv_home_img_bg_11" -> R.drawable.iv_home_img_bg_11
        "iv_home_img_bg_12" -> R.drawable.iv_home_img_bg_12
        "iv_home_img_bg_13" -> R.drawable.iv_home_img_bg_13
        "iv_home_img_bg_14" -> R.drawable.iv_home_img_bg_14
        "iv_home_img_bg_15" -> R.drawable.iv_home_img_bg_15
        "iv_home_img_bg_16" -> R.drawable.iv_home_img_bg_16
        "iv_home_img_bg_17" -> R.drawable.iv_home_img_bg_17
        "iv_home_img_bg_18" -> R.drawable.iv_home_img_bg_18
        "iv_home_img_bg_19" -> R.drawable.iv_home_img_bg_19
        "iv_home_color_bg_0" -> R.drawable.iv_home_color_bg_0
        "iv_home_color_bg_1" -> R.drawable.iv_home_color_bg_1
        "iv_home_color_bg_2" -> R.drawable.iv_home_color_bg_2
        "iv_home_color_bg_3" -> R.drawable.iv_home_color_bg_3
        "iv_home_color_bg_4" -> R.drawable.iv_home_color_bg_4
        "iv_home_color_bg_5" -> R.drawable.iv_home_color_bg_5
        "iv_home_color_bg_6" -> R.drawable.iv_home_color_bg_6
        "iv_home_color_bg_7" -> R.drawable.iv_home_color_bg_7
        "iv_home_color_bg_8" -> R.drawable.iv_home_color_bg_8
        "iv_home_color_bg_9" -> R.drawable.iv_home_color_bg_9
        "iv_home_color_bg_10" -> R.drawable.iv_home_color_bg_10
        "iv_home_color_bg_11" -> R.drawable.iv_home_color_bg_11
        "iv_home_color_bg_12" -> R.drawable.iv_home_color_bg_12
        "iv_home_color_bg_13" -> R.drawable.iv_home_color_bg_13
        "iv_home_color_bg_14" -> R.drawable.iv_home_color_bg_14
        "iv_home_color_bg_15" -> R.drawable.iv_home_color_bg_15
        "iv_home_color_bg_16" -> R.drawable.iv_home_color_bg_16
        "iv_home_color_bg_17" -> R.drawable.iv_home_color_bg_17
        else -> R.drawable.iv_home_img_bg_0
    }
    return if (resId != 0) {
        ContextCompat.getDrawable(this, resId)
    } else {
        null
    }
}

fun Context.getDrawableDiaryTheme(imageName: String): Drawable? {
    // Same mapping scheme as getDrawableAppTheme. Color entries start at 1 while dark and light
    // images start at 0, and an unknown name falls back to iv_diary_color_1.
    val resId: Int = when (imageName) {
        "iv_diary_color_1" -> R.drawable.iv_diary_color_1
        "iv_diary_color_2" -> R.drawable.iv_diary_color_2
        "iv_diary_color_3" -> R.drawable.iv_diary_color_3
        "iv_diary_color_4" -> R.drawable.iv_diary_color_4
        "iv_diary_color_5" -> R.drawable.iv_diary_color_5
        "iv_diary_color_6" -> R.drawable.iv_diary_color_6
        "iv_diary_color_7" -> R.drawable.iv_diary_color_7
        "iv_diary_color_8" -> R.drawable.iv_diary_color_8
        "iv_diary_color_9" -> R.drawable.iv_diary_color_9
        "iv_diary_color_10" -> R.drawable.iv_diary_color_10
        "iv_diary_color_11" -> R.drawable.iv_diary_color_11
        "iv_diary_color_12" -> R.drawable.iv_diary_color_12
        "iv_diary_color_13" -> R.drawable.iv_diary_color_13
        "iv_diary_color_14" -> R.drawable.iv_diary_color_14
        "iv_diary_color_15" -> R.drawable.iv_diary_color_15
        "iv_diary_color_16" -> R.drawable.iv_diary_color_16
        "iv_diary_color_17" -> R.drawable.iv_diary_color_17
        "iv_diary_color_18" -> R.drawable.iv_diary_color_18
        "iv_diary_img_dark_0" -> R.drawable.iv_diary_img_dark_0
        "iv_diary_img_dark_1" -> R.drawable.iv_diary_img_dark_1
        "iv_diary_img_dark_2" -> R.drawable.iv_diary_img_dark_2
        "iv_diary_img_dark_3" -> R.drawable.iv_diary_img_dark_3
        "iv_diary_img_dark_4" -> R.drawable.iv_diary_img_dark_4
        "iv_diary_img_dark_5" -> R.drawable.iv_diary_img_dark_5
        "iv_diary_img_dark_6" -> R.drawable.iv_diary_img_dark_6
        "iv_diary_img_dark_7" -> R.drawable.iv_diary_img_dark_7
        "iv_diary_img_dark_8" -> R.drawable.iv_diary_img_dark_8
        "iv_diary_img_dark_9" -> R.drawable.iv_diary_img_dark_9
        "iv_diary_img_dark_10" -> R.drawable.iv_diary_img_dark_10
        "iv_diary_img_dark_11" -> R.drawable.iv_diary_img_dark_11
        "iv_diary_img_dark_12" -> R.drawable.iv_diary_img_dark_12
        "iv_diary_img_dark_13" -> R.drawable.iv_diary_img_dark_13
        "iv_diary_img_dark_14" -> R.drawable.iv_diary_img_dark_14
        "iv_diary_img_dark_15" -> R.drawable.iv_diary_img_dark_15
        "iv_diary_img_dark_16" -> R.drawable.iv_diary_img_dark_16
        "iv_diary_img_dark_17" -> R.drawable.iv_diary_img_dark_17
        "iv_diary_img_light_0" -> R.drawable.iv_diary_img_light_0
        "iv_diary_img_light_1" -> R.drawable.iv_diary_img_light_1
        "iv_diary_img_light_2" -> R.drawable.iv_diary_img_light_2
        "iv_diary_img_light_3" -> R.drawable.iv_diary_img_light_3
        "iv_diary_img_light_4" -> R.drawable.iv_diary_img_light_4
        "iv_diary_img_light_5" -> R.drawable.iv_diary_img_light_5
        "iv_diary_img_light_6" -> R.drawable.iv_diary_img_light_6
        "iv_diary_img_light_7" -> R.drawable.iv_diary_img_light_7
        "iv_diary_img_light_8" -> R.drawable.iv_diary_img_light_8
        "iv_diary_img_light_9" -> R.drawable.iv_diary_img_light_9
        "iv_diary_img_light_10" -> R.drawable.iv_diary_img_light_10
        "iv_diary_img_light_11" -> R.drawable.iv_diary_img_light_11
        "iv_diary_img_light_12" -> R.drawable.iv_diary_img_light_12
        "iv_diary_img_light_13" -> R.drawable.iv_diary_img_light_13
        "iv_diary_img_light_14" -> R.drawable.iv_diary_img_light_14
        "iv_diary_img_light_15" -> R.drawable.iv_diary_img_light_15
        else -> R.drawable.iv_diary_color_1
    }
    return if (resId != 0) {
        ContextCompat.getDrawable(this, resId)
    } else {
        null
    }
}

fun Context.getDrawableMoodsBg(imageName: String): Drawable? {
    // Same mapping scheme. An unknown mood name falls back to ic_mood_default_bg.
    val resId: Int = when (imageName) {
        "ic_mood_default_bg" -> R.drawable.ic_mood_default_bg
        "ic_mood_bomb_bg" -> R.drawable.ic_mood_bomb_bg
        "ic_mood_eggs_bg" -> R.drawable.ic_mood_eggs_bg
        "ic_mood_emotions_bg" -> R.drawable.ic_mood_emotions_bg
        "ic_mood_ghosts_bg" -> R.drawable.ic_mood_ghosts_bg
        "ic_mood_kitten_bg" -> R.drawable.ic_mood_kitten_bg
        "ic_mood_pumpkins_bg" -> R.drawable.ic_mood_pumpkins_bg
        "ic_mood_puppy_bg" -> R.drawable.ic_mood_puppy_bg
        "ic_mood_rabbit_bg" -> R.drawable.ic_mood_rabbit_bg
        "ic_mood_robots_bg" -> R.drawable.ic_mood_robots_bg
        "ic_mood_simple_bg" -> R.drawable.ic_mood_simple_bg
        "ic_mood_square_bg" -> R.drawable.ic_mood_square_bg
        "ic_mood_water_bubble_bg" -> R.drawable.ic_mood_water_bubble_bg
        "ic_mood_zombies_bg" -> R.drawable.ic_mood_zombies_bg
        else -> R.drawable.ic_mood_default_bg
    }
    return if (resId != 0) {
        ContextCompat.getDrawable(this, resId)
    } else {
        null
    }
}

/**
 * Only an Activity context can run the callback. Application or service contexts skip it without
 * any error.
 */
fun Context.isAlive(callback: (AppCompatActivity) -> Unit) {
    if (this is Activity) this.isActivityAlive {
        callback(it)
    }
}

/**
 * Context.isAlive and Fragment.isAlive both funnel into this check, so the callback sees the
 * activity cast to AppCompatActivity.
 */
fun Activity.isActivityAlive(callback: (AppCompatActivity) -> Unit) {
    try {
        // The callback runs only for an activity that is not finishing, not destroyed, and is an
        // AppCompatActivity. Anything it throws is printed and swallowed.
        if (!isFinishing && !isDestroyed && this is AppCompatActivity) {
            callback(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    // Compares each running service's class name with the fully qualified name of serviceClass.
    // Integer.MAX_VALUE asks for the list without a practical cap.
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
    return runningServices.any {
        it.service.className == serviceClass.name
    }
}

/**
 * Returns false when the connectivity service is missing or is not a ConnectivityManager.
 */
fun Context.isInternetConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE)
    if (connectivityManager != null) {
        if (connectivityManager is ConnectivityManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, only the active network's capabilities count. It is connected only
                // when it has a Wi-Fi, Ethernet or cellular transport, and any other transport, or
                // no active network, gives false.
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                return if (networkCapabilities == null)
                    false
                else
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                if (connectivityManager.activeNetworkInfo == null)
                    return false
                // Before Q, a network that is still connecting already counts as connected.
                return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
            }
        }
    }
    return false
}

fun Context.getScreenWidthHeight(): Pair<Int, Int> {
    // Reads pixel sizes from the resources' display metrics, so the pair follows the current
    // orientation: first is width, second is height.
    val widthPixels: Int = resources.displayMetrics.widthPixels
    val heightPixels: Int = resources.displayMetrics.heightPixels
    return Pair(widthPixels, heightPixels)
}

fun Fragment.getThemeColor(@ColorRes resId: Int): Int {
    // A detached fragment has no context, so this returns black instead of throwing.
    val context: Context = context ?: return Color.BLACK
    return MaterialColors.getColor(context, resId, Color.BLACK)
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // Flags 0 requests only basic info. NameNotFoundException means the package is not visible
        // as installed, and any other exception propagates to the caller.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.openBrowser(url: String) {
    try {
        // ACTION_VIEW with CATEGORY_BROWSABLE limits the candidates to apps that accept links. If
        // no app matches, the user sees a toast, and other failures are only printed.
        startActivity(Intent().apply {
            this.action = Intent.ACTION_VIEW
            this.addCategory(Intent.CATEGORY_BROWSABLE)
            this.data = Uri.parse(url)
        })
    }
    catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        toast(getString(R.string.no_app_found_to_open_this_link))
    }
    catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.getAppReminderTitleMessage(): Pair<String, String> {
    // random() draws from 0..111, that is 112 values. Remainder 0 comes from 38 of them (0, 3, …,
    // 111), while remainders 1 and 2 come from 37 each, so the first message is slightly more
    // likely.
    return when ((0..111).random() % 3) {
        0 -> {
            Pair(getString(R.string.are_you_happy_or_sad_app_reminder_notification_title), getString(R.string.are_you_happy_or_sad_app_reminder_notification_message))
        }
        1 -> {
            Pair(getString(R.string.how_about_writing_in_diary_app_reminder_notification_title), getString(R.string.how_about_writing_in_diary_app_reminder_notification_message))
        }
        else -> {
            Pair(getString(R.string.today_wrote_in_diary_app_reminder_notification_title), getString(R.string.today_wrote_in_diary_app_reminder_notification_message))
        }
    }
}

fun Context.getScreenDetails(): String {
    val width: Int = resources.displayMetrics.widthPixels
    val height: Int = resources.displayMetrics.heightPixels
    // Produces text such as "1080x2340" from the current display metrics.
    return "${width}x${height}"
}

fun AppCompatActivity.getScreenDPI(): String {
    val metrics = resources.displayMetrics
    // Refreshes the metrics object from the default display before densityDpi is read.
    windowManager.defaultDisplay.getMetrics(metrics)
    val density = metrics.densityDpi
    // The when mixes Int and Double results, so the string format depends on the bucket. MEDIUM
    // 160 gives "160" and XXHIGH 480 gives "1440", while HIGH 240 gives "360.0" and LOW 120 gives
    // "90.0". An unlisted density such as 420 takes the else branch and gives "840".
    return when (density) {
        DisplayMetrics.DENSITY_LOW -> density * 0.75
        DisplayMetrics.DENSITY_MEDIUM -> density
        DisplayMetrics.DENSITY_HIGH -> density * 1.5
        DisplayMetrics.DENSITY_XHIGH -> density * 2
        DisplayMetrics.DENSITY_XXHIGH -> density * 3
        DisplayMetrics.DENSITY_XXXHIGH -> density * 4
        else -> density * 2
    }.toString()
}

fun AppCompatActivity.getDeviceDetails(): String {
    val model = Build.MODEL
    val sdkNo = Build.VERSION.SDK_INT
    val mem = getMemoryInfo()
    val resolution = getScreenDetails()
    val dpi = getScreenDPI()
    // Builds five newline-terminated lines: model with SDK level in parentheses, a fixed version
    // literal, RAM as available/total from getMemoryInfo, screen size, and the value from
    // getScreenDPI.
    val details =  StringBuilder()
        .apply {
            append(model)
            append("(")
            append(sdkNo)
            append(")")
            append("\n")
            append("V1.1.2(23)")
            append("\n")
            append("RAM: ")
            append(mem)
            append("\n")
            append("Screen: ")
            append(resolution)
            append("\n")
            append("DPI: ")
            append(dpi)
            append("\n")
        }.toString()
    return details
}

fun Context.feedbackEmail(subject: String, description: String) {
    try {
        // Uri.encode escapes spaces, ampersands and newlines in subject and body, so user text
        // cannot break the mailto query string.
        val data = "mailto:feedback@mail.example?&subject=${Uri.encode(subject)}&body=${Uri.encode(description)}"
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            this.data = Uri.parse(data)
        }
        // ACTION_SENDTO with a mailto URI targets only email apps, and the chooser lets the user
        // pick one. Any failure is only printed.
        startActivity(Intent.createChooser(intent, "Send feedback"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    try{
        // The test compares resource ids, not color values, so only the two white ids select light
        // bars with dark icons. That branch replaces the entire systemUiVisibility value, which
        // drops flags set earlier, such as those from goFullScreen.
        window.decorView.systemUiVisibility = if (color == android.R.color.white || color == R.color.white) {
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            // For any other color, this clears only the two light-bar bits and keeps the other
            // visibility flags.
            window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the status and
        // navigation bar colors set below.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }
    catch (ex: Exception) {
        ex.printStackTrace()
    }

}

fun Context.getMemoryInfo(): String {
    var finalOutput = ""
    try{
        // Fills MemoryInfo from ActivityManager. availMem and totalMem are byte counts, each
        // formatted by toMemoryWithUnit, the total with a true flag.
        var info = ActivityManager.MemoryInfo()
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        var availableMegs = info.availMem
        var totalMegs = info.totalMem
        finalOutput = String.format(Locale.getDefault(), "%s/%s", availableMegs.toMemoryWithUnit(), totalMegs.toMemoryWithUnit(true))
    }
    catch (e: Exception) {

    }
    // Any exception leaves the result as the empty string, so callers must accept "" as a valid
    // answer.
    return finalOutput
}

fun Context.shareApp() {
    try {
        startActivity(Intent(Intent.ACTION_SEND).apply {
            this.type = "text/plain"
            // Inside apply, this refers to the Intent, so this@shareApp is needed to reach the
            // Context's getString.
            this.putExtra(Intent.EXTRA_SUBJECT, this@shareApp.getString(R.string.app_name))
            this.putExtra(Intent.EXTRA_TEXT, this@shareApp.getString(R.string.share_app_message) + "\nhttps://short.example/app")
        }.let {
            // Wraps the share intent in a chooser titled by share_app_title, so the user always
            // picks the target app.
            Intent.createChooser(it, getString(R.string.share_app_title))
        })
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun Context.openPlayStore(isPaid: Boolean = false) {
    val appPackageName = packageName
    // A paid build is addressed by appending "_paid" to the package id, so a.b becomes a.b_paid.
    val paid = if(isPaid) "_paid" else ""
    var uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName$paid")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK allows it to open in a
    // separate task.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        try {
            // This fallback, tried only when no app handles the web URL, uses the market: scheme
            // and sets none of the flags above.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName$paid")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}

fun Context.openStoreAccount() {
    try {
        // Opens a publisher search with the same order as openPlayStore: the web URL first, then
        // the market: scheme only on ActivityNotFoundException.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=pub:Sample Studio")
            )
        )
    } catch (e: ActivityNotFoundException) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Sample Studio")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}

fun AppCompatActivity.sendFeedback(
    rating: Float = 0f, suggestions: String = "", description: String = ""
) {
    try {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        // Failures while collecting device details leave an empty string here, so the fallback
        // email can still be sent.
        val existingDetails: String = try {
            getDeviceDetails()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // A rating of 0 adds nothing after "Feedback: ". A rating of 4.5 gives "<app name> -
        // Feedback: 4.5".
        val mySubject = getString(R.string.app_name) + " - Feedback: ${if (rating == 0f) "" else rating.toString()}"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mySubject)
        val details = getDeviceDetails()
        val suggt = "Device Details (please don't remove)\n${details}\n\n"
        // This local shadows the suggestions parameter. The body always starts with the
        // device-details block, adds a suggestions section only when the text is not blank, and
        // ends with the user's description.
        val suggestions = if (!suggestions.isBlank()) suggt + "Suggestions:\n$suggestions\n\n" else suggt
        val finalDescription = suggestions + "Your Feedback:\n\n$description"
        emailIntent.putExtra(Intent.EXTRA_TEXT, finalDescription)
        emailIntent.type = "text/plain"

        // Tries two mail package names in order. If neither is installed, feedbackEmail runs
        // instead, with device details appended to the subject and only the description as the
        // body.
        var pack = "com.google.android.gm"
        if (!isPackageInstalled("com.google.android.gm")) {
            pack = "com.google.android.gm.lite"
            if (!isPackageInstalled("com.google.android.gm.lite")) {
                feedbackEmail("$mySubject - $existingDetails", description)
                return
            }
        }
        // setPackage limits the send intent to the chosen mail package, even though it is still
        // wrapped in a chooser.
        emailIntent.setPackage(pack)
        startActivity(Intent.createChooser(emailIntent, "Send mail"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.goFullScreen() {
    // Clears the window-level fullscreen flag; fullscreen is then applied through
    // systemUiVisibility flags below.
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From P on, content may extend into the display cutout along the short edges.
        window?.attributes?.apply{
            layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
    var uiOptions = window?.decorView?.systemUiVisibility

    if (window?.decorView != null && uiOptions != null) {
        // The new flags are ORed into the current visibility, so bits set earlier, such as the
        // light-bar flags, stay set. If the window or decor view is null, nothing changes.
        uiOptions = uiOptions or (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
        window?.decorView?.systemUiVisibility = uiOptions
    }
}

@SuppressLint("DiscouragedApi")
fun Context.getFont(fontName: String): Typeface? {
    // Resolves the font by name at runtime. An unknown name yields id 0 and null, and a restricted
    // context also gets null without a load attempt.
    val resId: Int = resources.getIdentifier(fontName, "font", packageName)
    return if (resId != 0) {
        if (isRestricted) null else ResourcesCompat.getFont(this, resId)
    } else {
        null
    }
}

fun Context.isFingerprintAvailable(): Boolean {
    // Both checks must be true.
    return FingerprintManagerCompat.from(this).let { it.isHardwareDetected && it.hasEnrolledFingerprints() }
}

fun Activity.secureScreen() {
    // FLAG_SECURE keeps the window's content out of screenshots and the recent-apps preview.
    // Because the flag is both set and cleared here, calling this again after the lock setting
    // changes brings the window in line with it.
    if (isDiaryLockEnabled()) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

fun Context.checkPermissionGranted(permission: String = Manifest.permission.POST_NOTIFICATIONS): Boolean {
    return when (permission) {
        Manifest.permission.POST_NOTIFICATIONS -> {
            /**
             * [Build.VERSION_CODES.TIRAMISU] because
             * [Manifest.permission.POST_NOTIFICATIONS] is required to be granted in app
             * [Build.VERSION_CODES.TIRAMISU] or higher
             */
            !isVersionGreaterThanEqualTo(Build.VERSION_CODES.TIRAMISU) || checkSelfPermission(
                permission
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }

        else -> {
            /**
             * Other permissions are required to be granted by app in [Version M or higher][Build.VERSION_CODES.M]
             */
            !isVersionGreaterThanEqualTo(Build.VERSION_CODES.M) || checkSelfPermission(
                permission
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
    }
}

fun Activity.checkPermissionRationale(permission: String = Manifest.permission.POST_NOTIFICATIONS): Boolean {
    // Returns whatever the platform reports for showing a rationale. That is false both before the
    // first request and after the user has permanently denied the permission.
    return this.shouldShowRequestPermissionRationale(permission)
}

fun Activity.screenName(): String {
    // Uses the runtime class, so each subclass reports its own fully qualified name.
    return javaClass.name
}

fun Context.splashScreen(): Class<*>? {
    // The screen class is referenced only by its name string, so renaming or moving it fails at
    // runtime, not at compile time. loadClass throws ClassNotFoundException for a missing class,
    // and null is returned only when there is no class loader.
    return javaClass.classLoader?.loadClass("com.selbero.ui.activities.splash_screen.SplashActivity")
}

fun Context.securityQuestionScreen(): Class<*>? {
    return javaClass.classLoader?.loadClass("com.selbero.ui.activities.security_question.SecurityQuestion")
}

fun Context.pinLockScreen(): Class<*>? {
    return javaClass.classLoader?.loadClass("com.selbero.ui.activities.pin_lock.PinLock")
}

@Throws(IOException::class)
fun Context.deleteSong(path: String, callback: () -> Unit) {
    // Deletes the file at the path given, then at its canonical path, which resolves symlinks and
    // relative parts. If the file still exists and sits directly in filesDir, it is removed
    // through deleteFile by name.
    var file = File(path)
    if (file.exists()) {
        file.delete()
        file.canonicalFile.delete()
        if (file.exists() && file.parentFile?.canonicalPath == filesDir.canonicalPath)
            deleteFile(file.name)
    }
    // The callback runs whether or not the file existed or any delete succeeded, because the
    // delete results are never checked.
    callback()
}

fun Context.scanPath(path: String, shouldDeleteUri: Boolean = true, callback: () -> Unit) {
    MediaScannerConnection.scanFile(
        this, arrayOf(path), null
    ) { scannedPath, uri ->
        log("ExternalStorage scannedPath: $scannedPath")
        log("ExternalStorage -> uri=${uri}")
        // With the default shouldDeleteUri of true, the media-store entry the scanner returns for
        // the path is deleted. A null uri skips this, and the callback still runs after every
        // scan.
        if (uri != null && shouldDeleteUri) contentResolver?.delete(uri, null, null)
        callback()
    }
}

inline fun <reified T : Activity> Context.getActivityIntent(vararg params: Pair<String, Any?>): Intent {
    // The reified T supplies the class literal for an explicit intent. The params then go through
    // fillIntentArguments.
    val intent = Intent(this, T::class.java)
    fillIntentArguments(intent, params)
    return intent
}

fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    params.forEach {
        // Branch order matters. String is tested before CharSequence and Bundle before Parcelable,
        // because a String is also a CharSequence and a Bundle is also Parcelable, and the first
        // matching branch wins.
        when (val value = it.second) {
            is Int -> intent.putExtra(it.first, value)
            is Long -> intent.putExtra(it.first, value)
            is String -> intent.putExtra(it.first, value)
            is CharSequence -> intent.putExtra(it.first, value)
            is Float -> intent.putExtra(it.first, value)
            is Double -> intent.putExtra(it.first, value)
            is Char -> intent.putExtra(it.first, value)
            is Short -> intent.putExtra(it.first, value)
            is Boolean -> intent.putExtra(it.first, value)
            is Bundle -> intent.putExtra(it.first, value)
            is Parcelable -> intent.putExtra(it.first, value)
            is Array<*> -> when {
                // Arrays whose elements are not CharSequence, String or Parcelable throw. The
                // exception names the key and the array's class.
                value.isArrayOf<CharSequence>() -> intent.putExtra(it.first, value)
                value.isArrayOf<String>() -> intent.putExtra(it.first, value)
                value.isArrayOf<Parcelable>() -> intent.putExtra(it.first, value)
                else -> throw Exception("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
            }
            is IntArray -> intent.putExtra(it.first, value)
            is LongArray -> intent.putExtra(it.first, value)
            is FloatArray -> intent.putExtra(it.first, value)
            is DoubleArray -> intent.putExtra(it.first, value)
            is CharArray -> intent.putExtra(it.first, value)
            is ShortArray -> intent.putExtra(it.first, value)
            is BooleanArray -> intent.putExtra(it.first, value)
            else -> throw Exception("Intent extra ${it.first} has wrong type ${value?.javaClass?.name}")
        }
    }
}

/**
 * Unlike the Fragment and Context variants, this one catches nothing, so a failed start throws to
 * the caller.
 */
inline fun <reified T : Activity> Activity.openActivity(vararg params: Pair<String, Any?>) {
    startActivity(getActivityIntent<T>(*params))
}

inline fun <reified T : Activity> Activity.openActivity(finishCurrent: Boolean = false, vararg params: Pair<String, Any?>) {
    // With finishCurrent set to true, the current activity finishes right after the new one is
    // started, so Back does not return to it.
    startActivity(getActivityIntent<T>(*params))
    if (finishCurrent) finish()
}

inline fun <reified T : Activity> Activity.openActivityBottomTop(vararg params: Pair<String, Any?>) {
    val intent = getActivityIntent<T>(*params)
    // Assigning flags replaces any flags already set to just SINGLE_TOP. If T is already on top of
    // the task, it receives the intent rather than a new instance being created.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
}

inline fun <reified T : Activity> Fragment.openActivity(vararg params: Pair<String, Any?>) {
    try {
        // Runs only when the fragment is attached and its host is a live AppCompatActivity. The
        // intent is built from that activity.
        isAlive {
            startActivity(it.getActivityIntent<T>(*params))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

inline fun <reified T : Activity> Context.openActivity(vararg params: Pair<String, Any?>) {
    try {
        // Any failure to start the activity is printed and swallowed.
        startActivity(getActivityIntent<T>(*params))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openActivity(intent: Intent) {
    // The pulldown transition is applied only when isVersionLessThanEqualTo(TIRAMISU) holds and
    // the context is an Activity. Exceptions from startActivity propagate.
    startActivity(intent)
    if (isVersionLessThanEqualTo(android.os.Build.VERSION_CODES.TIRAMISU)) {
        (this as? Activity)?.overridePendingTransition(R.anim.pulldown, R.anim.nothing)
    }
}

fun AppCompatActivity.keyboardHeightListener(callback: (Pair<Int, Boolean>) -> Unit) {
    // Each call adds another ContextLayoutListener to the decor view's tree observer, and nothing
    // here removes it.
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ContextLayoutListener(0, this, callback))
}

fun notifyKeyboardHeight(activity: AppCompatActivity, callback: (Pair<Int, Boolean>) -> Unit) = with(activity) {
        val decorView = this.window.decorView
        log("KeyBoardIssue", "observer called")
        val display = DisplayMetrics()
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        // Get screen height and calculate the difference with the useable area from the r
        windowManager.defaultDisplay.getMetrics(display)
        val height = display.heightPixels
        // The keyboard height is the full display height minus the visible frame height. For
        // example, a 2340px display with a visible frame from 80 to 1400 gives 2340 − 1320 = 1020,
        // so the callback gets (1020, true). A frame from 0 to 2280 gives a difference of 60,
        // which falls under the threshold and reports (0, false).
        val diff = height - (r.bottom - r.top)

        // Threshold of 100 pixels to determine if the keyboard is visible
        val finalHeight = if (diff < 100) 0 else diff
        callback(Pair(finalHeight, finalHeight > 0))
}

fun Activity.getIntentLong(key: IntentKeys, defaultValue: Long = 0): Long {
    // Each reader uses key.toString() as the extra name, so the sender must use the same string. A
    // missing intent or extra yields defaultValue.
    return intent?.getLongExtra(key.toString(), defaultValue) ?: defaultValue
}

fun Activity.getIntentFloat(key: IntentKeys, defaultValue: Float = 0f): Float {
    return intent?.getFloatExtra(key.toString(), defaultValue) ?: defaultValue
}

fun Activity.getIntentInt(key: IntentKeys, defaultValue: Int = 0): Int {
    return intent?.getIntExtra(key.toString(), defaultValue) ?: defaultValue
}

fun Activity.getIntentBoolean(key: IntentKeys, defaultValue: Boolean = false): Boolean {
    return intent?.getBooleanExtra(key.toString(), defaultValue) ?: defaultValue
}

fun Activity.getIntentString(key: IntentKeys, defaultValue: String = ""): String {
    // getStringExtra takes no default, so a missing extra comes back as null and is replaced by
    // defaultValue.
    return intent?.getStringExtra(key.toString()) ?: defaultValue
}

fun Activity.executePendingTransition(@AnimRes inAnimation: Int = R.anim.pulldown, @AnimRes outAnimation: Int = R.anim.nothing) {
    // Applies the transition only when isVersionLessThanEqualTo(TIRAMISU) holds. With the default
    // animations this matches animateActivity.
    if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
        overridePendingTransition(inAnimation, outAnimation)
    }
}

fun Context.toast(msg: String) {
    // Toast.makeText needs a thread with a Looper, so call this from the main thread.
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toast(@StringRes resId: Int) {
    toast(getString(resId))
}

fun Fragment.toast(msg: String) {
    // A detached fragment has no activity, so the message is dropped without an error.
    activity?.toast(msg)
}

fun Fragment.toast(@StringRes resId: Int) {
    // Unlike the String overload, Fragment.getString needs an attached fragment and throws
    // IllegalStateException when the fragment is detached.
    toast(getString(resId))
}

fun Activity.animateActivity() {
    // Same pulldown and nothing pair, under the same version check, as executePendingTransition
    // with its defaults.
    if (isVersionLessThanEqualTo(android.os.Build.VERSION_CODES.TIRAMISU)) {
        overridePendingTransition(R.anim.pulldown, R.anim.nothing)
    }
}

fun ImageView.applyColorToVectorPath(pathName: String, @DrawableRes vectorResId: Int, color: Int) {
    val resources = context.resources
    val vectorDrawable: VectorDrawableCompat? = try {
        // Parses the vector XML directly, so this ImageView gets its own VectorDrawableCompat
        // instance. A path color change then applies only to this instance.
        val parser = resources.getXml(vectorResId)
        val attrs = Xml.asAttributeSet(parser)
        var type: Int
        // Skips ahead to the root element, because createFromXmlInner expects the parser
        // positioned on the first start tag. A document with no start tag becomes an
        // XmlPullParserException.
        do {
            type = parser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, null)
    } catch (e: XmlPullParserException) {
        Log.e("VectorDrawableCompat", "parser error", e)
        null
    } catch (e: IOException) {
        Log.e("VectorDrawableCompat", "parser error", e)
        null
    }
    // setAllowCaching is not public, so it is reached by reflection and switched off before the
    // drawable is shown.
    VectorDrawableCompat::class.java.getDeclaredMethod("setAllowCaching", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(vectorDrawable!!, false)
    setImageDrawable(vectorDrawable)
    // Use the named path to apply the color (the path lookup and its fill setter are package-private)
    VectorDrawableCompat::class.java.getDeclaredMethod("getTargetByName", String::class.java)
        .apply { isAccessible = true }.invoke(vectorDrawable, pathName)?.let { path ->
            path.javaClass.getDeclaredMethod("setFillColor", Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(path, color)
        }
}

/**
 * Launches on the fragment's lifecycleScope, using the Default dispatcher unless a context is
 * given. The returned Job is cancelled when the fragment is destroyed. launchIO and launchMain
 * only swap the dispatcher.
 */
fun Fragment.launchDefault(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(context, block = block)

fun Fragment.launchIO(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.IO, block = block)

fun Fragment.launchMain(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.Main, block = block)

/**
 * viewModelScope cancels the job when the ViewModel is cleared. The IO and Main variants delegate
 * here.
 */
fun ViewModel.launchDefault(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(context = context, block = block)

fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.IO, block = block)

fun ViewModel.launchMain(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.Main, block = block)

/**
 * Uses the activity's lifecycleScope, so the job ends when the activity is destroyed.
 */
fun AppCompatActivity.launchDefault(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(context = context, block = block)

fun AppCompatActivity.launchIO(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.IO, block = block)

fun AppCompatActivity.launchMain(block: suspend CoroutineScope.() -> Unit) =
    launchDefault(context = Dispatchers.Main, block = block)

/** Bodies of the isAlive callbacks (Context and Fragment forms), called by ContextFunctionAdapter. */
fun invokeIfActivityAlive(activity: AppCompatActivity, callback: (AppCompatActivity) -> Unit): Any {
    // Runs the callback with no liveness check of its own; callers must already have checked that
    // the activity is alive.
    callback(activity)
    return Unit
}

/**
 * Delegates to invokeIfActivityAlive and returns its Unit result typed as Any.
 */
fun invokeCallback(activity: AppCompatActivity, callback: (AppCompatActivity) -> Unit): Any = invokeIfActivityAlive(activity, callback)

fun Fragment.isAlive(callback: (AppCompatActivity) -> Unit) {
    // All three fragment checks must pass before the host activity's own check. A host that is not
    // an AppCompatActivity never reaches the callback.
    if (activity != null && isAdded && !isDetached) {
        activity?.isActivityAlive {
            callback(it)
        }
    }
}

suspend fun withMain(block: suspend CoroutineScope.() -> Unit) {
    // Suspends until the block finishes on the Main dispatcher. The block's result is discarded.
    withContext(Dispatchers.Main, block)
}
