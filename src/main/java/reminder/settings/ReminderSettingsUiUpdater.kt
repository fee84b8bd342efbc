/*
 * Pushes stored reminder settings into the settings screen's views. A stored time string is parsed
 * into the activity's shared calendar and shown, a repeat-day string becomes a list of day names,
 * a ready display ad goes into the banner, and a Boolean sets the switch. Time parsing reuses
 * ReminderSettingsClickHandler kinds 3 to 5 for hour, minute and AM/PM. The time branch then
 * reschedules or cancels the alarm from the switch state, unless the activity's isReminderEnabled
 * flag lets one update pass untouched.
 */
package reminder.settings

import android.os.Build
import app.ads.util.AdUtils
import androidx.appcompat.app.AppCompatActivity
import com.selbero.R
import com.selbero.databinding.ActivityReminderSettingsBinding
import com.selbero.ui.activities.reminder_settings.ReminderSettings
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.formatString
import com.fenrelix.core.extensions.isValidPosition
import com.fenrelix.core.extensions.isVersionGreaterThanEqualTo
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.to2Digits
import com.fenrelix.core.extensions.toBooleanValue
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import java.util.Calendar

/**
 * The kind picks what p1 must be: 0 alarm time, 1 repeat-day string, 2 the activity, otherwise a
 * Boolean for the switch; a mismatched type throws ClassCastException.
 */
class ReminderSettingsUiUpdater(val settings: ReminderSettings, val binding: ActivityReminderSettingsBinding, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Builds the same object with the first two arguments swapped, for callers that pass the
     * binding first.
     */
    constructor(binding: ActivityReminderSettingsBinding, settings: ReminderSettings, kind: Int) : this(settings, binding, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as String
                binding.apply {
                    val time = it.split(":")
                    // The calendar is reset to now, so the date and any field the string lacks
                    // come from the current moment. Parts 0, 1 and 2 then go to the hour, minute
                    // and AM/PM handlers, so "07:30:1" sets hour 7, minute 30 and PM.
                    settings.getCalendar().timeInMillis = System.currentTimeMillis()
                    time.isValidPosition(0, ReminderSettingsClickHandler(settings, 3))
                    time.isValidPosition(1, ReminderSettingsClickHandler(settings, 4))
                    time.isValidPosition(2, ReminderSettingsClickHandler(settings, 5))

                    // HOUR reads 0 at twelve o'clock, which is shown as 12, and AM_PM 1 picks the
                    // PM text; "12:05:0" therefore shows 12, 05 and the AM text.
                    val finalHour = (settings.getCalendar().get(Calendar.HOUR).takeIf { h -> h > 0 } ?: 12)
                    val minute = settings.getCalendar().get(Calendar.MINUTE)
                    val amPmRes = if (settings.getCalendar().get(Calendar.AM_PM) == 1) R.string.st_pm else R.string.am
                    timeText.text = formatString("%s:%s %s", finalHour.to2Digits(), minute.to2Digits(), settings.getString(amPmRes))
                    // A set flag is cleared and the alarm is left alone for this one update.
                    // return@apply leaves only the apply block, after the time text is already
                    // written.
                    if (settings.isReminderEnabled) {
                        settings.isReminderEnabled = false
                        return@apply
                    }
                    // With the switch on, Android 13 and later first check notification
                    // permission, and its callback (handler kind 6) reschedules or opens the
                    // permission dialog. Older versions reschedule at once. With the switch off,
                    // the alarm is cancelled.
                    if (reminderSwitch.isChecked)
                        if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.TIRAMISU))
                            settings.checkNotificationPermission(callback = ReminderSettingsClickHandler(settings, 6))
                        else
                            settings.resetReminder(this)
                    else
                        settings.alarmScheduler.cancelReminder()
                }

            }

            1 -> {
                val it = p1 as String
                binding.apply {
                    // Fields are '#'-separated booleans, with index 0 as Sunday through index 6 as
                    // Saturday, and later indices ignored. For example,
                    // "true#true#false#false#false#false#false" gives "Sunday, Monday". A value
                    // without any "false" shows as daily.
                    if (it.contains("false")) {
                        // Each true day's name is appended with a trailing ", ". The text is
                        // written only when the last field is reached, with the final separator
                        // removed. A value whose fields are all false leaves this blank, so it
                        // also shows as daily.
                        var days = ""
                        it.split("#")
                            .forEachIndexed { index, s ->
                                when (index) {
                                    0 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.sunday)}, "

                                    1 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.monday)}, "

                                    2 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.tuesday)}, "

                                    3 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.wednesday)}, "

                                    4 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.thursday)}, "

                                    5 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.friday)}, "

                                    6 -> if (s.toBooleanValue())
                                        days += "${settings.getString(R.string.saturday)}, "
                                }
                                if (index == it.split("#").size - 1)
                                    daysText.text = days.ifBlank { settings.getString(R.string.daily) }.removeSuffix(", ")
                            }

                    } else {
                        daysText.text = settings.getString(R.string.daily)
                    }
                }
            }

            2 -> {
                val it = p1 as AppCompatActivity
                // The ad is placed only when one is already available for this placement, and the
                // shown event is logged just before it goes into the banner container.
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(AdPlacement.REMINDER_NATIVE_BANNER)) {
                    EventEnums.REMINDER_SETTINGS.underscore(EventEnums.DISPLAY_AD_SHOWN).log(LocaleHelper.getCountry(settings), true)
                    AdUtils.showDisplayAd(settings, AdPlacement.REMINDER_NATIVE_BANNER, binding.adLayout.bannerContainer, ReminderSettingsAdRunner(settings, binding, 1))
                }
            }

            else -> {
                val it = p1 as Boolean
                // The listener is removed while isChecked is set and reattached afterwards, so a
                // state restored from storage does not run the user's checked-change path.
                binding.reminderSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = it
                    setOnCheckedChangeListener(settings.interstitialCallback)
                }
            }
        }
    }
}
