/*
 * Serves as one function type shared by several splash callbacks; the Int given at construction
 * picks which callback this instance is, and the argument is cast to the type that case expects.
 */
package app.splash

import com.selbero.ui.activities.splash_screen.SplashActivity
import com.dorrodex.models.AdData
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.extensions.underscore
import androidx.appcompat.app.AppCompatActivity
import app.text.AdDismissState

class SplashActionHandler(
    private val activity: SplashActivity,
    private val defaultValue: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Selects which of the splash callbacks this instance serves
        when (defaultValue) {
            // Case 0 takes an activity and clears every pending callback and message on the splash
            // handler, so queued splash work does not run.
            0 -> {
                (p1 as AppCompatActivity)
                activity.handler?.removeCallbacksAndMessages(null)
            }
            1 -> {
                (p1 as AdDismissState)
                when (p1) {
                    // Only a dismissed ad schedules SplashDelayedTask through delay; any other
                    // dismiss state is ignored.
                    AdDismissState.DISMISSED -> {
                        delay {
                            SplashDelayedTask(activity, 0).run()
                        }
                    }
                    else -> {}
                }
            }
            2 -> {
                (p1 as AdData)
                // Cases 2 and 3 both log an ad-click event with the device's country, differing
                // only in the event name prefix.
                log(
                    EventEnums.LANGUAGE.underscore(EventEnums.DISPLAY_AD_CLICKED),
                    LocaleHelper.getCountry(activity),
                    true
                )
            }
            3->{
                (p1 as AdData)
                log(
                    EventEnums.SPLASH.underscore(EventEnums.DISPLAY_AD_CLICKED),
                    LocaleHelper.getCountry(activity),
                    true
                )
            }
            else -> {
                (p1 as String)
                activity.applyTheme(p1)

            }
        }
    }
}
