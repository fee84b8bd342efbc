package ads.extensions

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.dorrodex.ad_managers.RemoteConfigAdData
import com.dorrodex.enums.DisplayAdSize
import com.dorrodex.enums.DisplayAdType
import com.fenrelix.core.extensions.isInternetConnected
import com.google.android.gms.ads.AdSize
import com.google.android.ump.UserMessagingPlatform
import app.di.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking

/** The stored premium_user preference (SettingsStore.readFlagFalse), read from the app's store. */
fun Context.isSubscribed(): Boolean = runBlocking {
    ((applicationContext as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent)
        .createUserPreferenceRepository().readFlagFalse()
}

/** Ads load only when online, with consent to request them, for a user who has not bought premium. */
fun Activity.canLoadAds(): Boolean =
    !isSubscribed() && isInternetConnected() && UserMessagingPlatform.getConsentInformation(this).canRequestAds()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun Context.log(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun logDebug(message: String) {
    Log.d("AdsLogs", message)
}

/*
 * `ad_type` codes, e.g. "11_1", "22_4", "3_41", "21": the first digit is the display type
 * (1 native, 2 banner, 3 native first then banner, 4 banner first then native); the digit after it
 * the banner size (1 adaptive, 2 smart, 3 medium rectangle, 4 large); after "_" the native size
 * (1 small, 2 medium, 3 medium 50, 4 large, 41 large for the language screen).
 */
fun RemoteConfigAdData.getAdType(): DisplayAdType? {
    val code = adType.firstOrNull()?.digitToIntOrNull() ?: return null
    return DisplayAdType.values().firstOrNull { it.value == code - 1 }
}

fun RemoteConfigAdData.getDisplaySize(): DisplayAdSize? = when (adType.substringAfter('_', "")) {
    "1" -> DisplayAdSize.NATIVE_SMALL
    "2" -> DisplayAdSize.NATIVE_MEDIUM
    "3" -> DisplayAdSize.NATIVE_MEDIUM_50
    "4" -> DisplayAdSize.NATIVE_LARGE
    "41" -> DisplayAdSize.NATIVE_LARGE_LANGUAGE
    else -> null
}

fun RemoteConfigAdData.getBannerSize(activity: Activity, container: ViewGroup?): AdSize? =
    when (adType.substringBefore('_').getOrNull(1)) {
        '1' -> activity.getAdSize(container)
        '2' -> AdSize.BANNER
        '3' -> AdSize.MEDIUM_RECTANGLE
        '4' -> AdSize.LARGE_BANNER
        else -> null
    }

/** Adaptive banner as wide as the container (or the screen while the container has no width). */
fun Activity.getAdSize(container: ViewGroup?): AdSize {
    val metrics = resources.displayMetrics
    val widthPx = container?.width?.takeIf { it > 0 } ?: metrics.widthPixels
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (widthPx / metrics.density).toInt())
}

/** A full unit id ("ca-app-pub-<publisher>/<unit>") is kept; a bare unit number gets the fixed publisher prefix. */
fun isFullAdId(id: String): Boolean = id.startsWith("ca-app-pub-")

fun fullAdId(prefix: String, id: String): String = if (isFullAdId(id)) id else prefix + id

fun RemoteConfigAdData.interstitialId(): String = fullAdId("ca-app-pub-0000000000000000/", intId)

fun RemoteConfigAdData.primaryId(): String = fullAdId("ca-app-pub-0000000000000000/", nativeId)

fun RemoteConfigAdData.secondaryId(): String = fullAdId("ca-app-pub-0000000000000000/", bannerId)

private val rotation = java.util.concurrent.atomic.AtomicInteger()

/** One counter shared by every rewarded placement's three-way unit rotation. */
fun nextRotationIndex(): Int = rotation.getAndIncrement()
