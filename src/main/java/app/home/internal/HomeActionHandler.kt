/*
 * Routes one nullable argument to one of nine numbered behaviours plus a fallback, chosen by the
 * kind fixed at construction, and each branch casts the argument to the type its caller supplies.
 * Branches feed one another: kind 4 passes a kind 5 handler to isActivityAlive, and kind 6 passes
 * a kind 3 handler to HomeCountryLoader so that a string it receives is applied as the theme.
 * View-model work is launched on the model's IO or default scope instead of running inline.
 */
package app.home.internal

import android.content.Intent
import android.view.View

import com.selbero.ui.activities.home.HomeActivity
import com.selbero.databinding.ActivityHomeBinding
import com.selbero.ui.activities.write_diary.WriteDiary
import com.google.android.material.snackbar.Snackbar
import com.dorrodex.models.AdData
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.fillIntentArguments
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.isAlive
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import app.calendar.CalendarFragment
import com.selbero.databinding.FragmentCalendarBinding

import app.dialog.PermissionDialogFragment

import androidx.appcompat.app.AppCompatActivity

import listeners.ActivityActionListener

import java.util.Calendar

/**
 * The kind, not the argument, picks the branch, so a handler built with the wrong kind will
 * misread its argument.
 */
class HomeActionHandler(
    private val activity: HomeActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * A mismatched argument type throws ClassCastException at the cast that opens each branch.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val failed = p1 as Boolean
                val `this` = activity
                `this`.isAlive(HomeLambda1(`this`, failed, 0))
                return Unit
            }

            1 -> {
                val show_dialog = p1 as Boolean
                // When the flag is false, nothing is scheduled.
                if (show_dialog) {
                    val `this` = activity
                    val model = `this`.getViewModel()
                    model.launchIO { HomeReminderScheduler(model, `this`).invoke() }
                }
                return Unit
            }

            2 -> {
                // The cast only checks the type, because the branch uses its own activity rather
                // than p1; kinds 5 and 6 do the same.
                p1 as AppCompatActivity
                val `this` = activity
                val model = `this`.getViewModel()
                // The checker receives a kind 2 HomeActionSupplier bound to this activity.
                model.launchIO { HomeAlarmExpiryChecker(model, HomeActionSupplier(`this`, 2))() }
                return Unit
            }

            3 -> {
                val theme = p1 as String
                val `this` = activity
                `this`.applyTheme(theme)
                return Unit
            }

            4 -> {
                // There are three outcomes: an allowed immediate update starts the flow, a
                // finished download leads to the Snackbar of kind 5, and anything else is only
                // logged.
                val appUpdateInfo = p1 as AppUpdateInfo
                val `this` = activity
                // 2: an update is available and it can be installed as an immediate update
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    log(EventEnums.HOME.underscore(EventEnums.UPDATE_AVAILABLE), LocaleHelper.getCountry(`this`), true)
                    // If updateManager is null, the safe call skips the flow, although the event
                    // has already been logged.
                    `this`.updateManager?.startUpdateFlow(appUpdateInfo, `this`, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                } else if (appUpdateInfo.installStatus() == 11) {
                    // 11: the update has been downloaded
                    log(EventEnums.HOME.underscore(EventEnums.UPDATE_DOWNLOADED), LocaleHelper.getCountry(`this`), true)
                    `this`.isActivityAlive(HomeActionHandler(`this`, 5))
                } else {
                    log("InAppUpdate: No Update available")
                }
                return Unit
            }

            5 -> {
                val `this` = activity
                p1 as AppCompatActivity
                // The Snackbar sits on the home layout root for 7000 ms, and its action goes to
                // ActivityActionListener with code 8.
                Snackbar.make(`this`.binding.root, 2131952142, 7000)
                    .setAction(2131952063, ActivityActionListener(`this`, 8))
                    .show()
                return Unit
            }

            6 -> {
                val `this` = activity
                p1 as AppCompatActivity
                val model = `this`.getViewModel()
                model.launchDefault { HomeCountryLoader(model, HomeActionHandler(`this`, 3))() }
                return Unit
            }

            7 -> {
                val granted = p1 as Boolean
                val `this` = activity
                kotlin.run {
                    if (granted) {
                        `this`.loadInitialData(`this`.binding as ActivityHomeBinding)
                    } else {
                        // The callback is stored in a static field on PermissionDialogFragment,
                        // not on the new instance, and is set before show.
                        PermissionDialogFragment.onPermissionResult = HomeActionSupplier(`this`, 3)
                        PermissionDialogFragment().show(`this`.supportFragmentManager, null)
                    }
                }

                return Unit
            }

            8 -> {
                val it = p1 as View
                val `this` = activity
                // fromListing is true whenever the current fragment is not the calendar fragment,
                // which is the same test that picks the intent below.
                log(EventEnums.HOME.underscore(EventEnums.WRITE_DIARY), "fromListing:" + (`this`.currentFragment != `this`.calendarFragment.value), true)
                ConstantsKt.pauseAppLocker()
                val intent = if (`this`.currentFragment != `this`.calendarFragment.value) {
                    Intent(`this`, WriteDiary::class.java).apply {
                        fillIntentArguments(this, arrayOf("DATE" to System.currentTimeMillis(), "FROM_SCREEN" to "listing_add"))
                    }
                } else {
                    val calendarFragment = `this`.calendarFragment.value as CalendarFragment
                    // A null binding or an empty selection leaves selected null, so the date falls
                    // back to now.
                    val binding = calendarFragment.binding as FragmentCalendarBinding?
                    val selectedCalendar = when (val selected = binding?.calendarView?.selectedCalendar) {

                        null -> System.currentTimeMillis()
                        else -> run {
                            // Only year, month and day are overwritten, so the current time of day
                            // is kept: choosing 15 March at 14:30 gives 15 March 14:30 in the
                            // default zone.
                            val calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, selected.year)
                            // Adjusting the month as Calendar.MONTH is 0-indexed and selected.month is 1-indexed
                            calendar.set(Calendar.MONTH, selected.month - 1)
                            calendar.set(Calendar.DAY_OF_MONTH, selected.day)
                            calendar.timeInMillis
                        }
                    }
                    Intent(`this`, WriteDiary::class.java).apply {
                        fillIntentArguments(this, arrayOf("DATE" to selectedCalendar, "FROM_SCREEN" to "calendar_add"))
                    }
                }
                // The result launcher is used so that the activity is told when the diary screen
                // finishes.
                `this`.activityResultLauncher.launch(intent)
                return Unit
            }

            else -> {
                // Any kind other than 0 to 8 lands here, and the ad click is only logged with the
                // country.
                val item = p1 as AdData
                val `this` = activity
                log(EventEnums.HOME.underscore(EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.getCountry(`this`), true)

                return Unit
            }
        }
    }
}
