/*
 * Runs one home-screen action, chosen by an integer code, when invoked as a function. Code 0
 * returns a Boolean read from the activity's intent. Code 1 logs a request event and starts
 * loading the exit native ad. Code 2 logs and shows the rate-us sheet, and any other code launches
 * the settings screen. The exit-ad and expiry checkers call it inside main-thread blocks.
 */
package app.home.internal

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.selbero.ui.activities.home.HomeActivity
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.getSettingsIntent
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.LocaleHelper
import app.ads.util.AdUtils
import app.themes.fullscreen.AdEventLogger
import ui.ratesheet.RateUsSheet

internal class HomeActionSupplier(private val activity: HomeActivity, private val action: Int) : () -> Any {

    /**
     * run makes the activity the receiver, so the intent, logging and launcher calls resolve
     * against it, and the value of when is returned.
     */
    override fun invoke(): Any = activity.run {
        when (action) {
            // whether an ad should be shown
            0 -> getIntentBoolean(IntentKeys.SHOW_AD)

            // load exit ad
            1 -> {
                log(
                    EventEnums.HOME.underscore(EventEnums.EXIT).underscore(EventEnums.DISPLAY_AD_REQUESTED),
                    LocaleHelper.getCountry(activity),
                    true
                )
                // Taken just before the load request; the loaded and failed loggers both receive
                // this same start time.
                var st = System.currentTimeMillis()
                AdUtils.loadDisplayAdDefault(
                    activity = activity,
                    adPlacement = AdPlacement.EXIT_NATIVE,
                    adLoadedCallback = { AdEventLogger(st, 4).invoke(it) },
                    adFailedCallback = { AdEventLogger(st, 5).invoke(it) },
                )
                // Makes the branch yield Unit rather than the result of the load call.
                Unit
            }

            // open rate us
            2 -> {
                log(EventEnums.HOME.underscore(EventEnums.RATE_US), LocaleHelper.getCountry(activity), true)
                RateUsSheet().show(activity.supportFragmentManager, null)
            }

            // open app settings
            else -> {
                // Any code other than 0, 1 or 2 opens the app settings screen.
                // The launcher takes an intent sender; its result rechecks the permission.
                permissionFiles.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(activity, 0, getSettingsIntent(), PendingIntent.FLAG_IMMUTABLE)).build())
                Unit
            }
        }
    }
}
