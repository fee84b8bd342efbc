/*
 * Turns each value from an upstream flow into what the downstream collector expects, using one
 * branch per selector fixed at construction. Selectors 0 to 2 fill shortened title and description
 * fields on every DiaryModel of a list in place and forward that same list. Selector 3 unwraps a
 * c0_2 value: it forwards the b of a d_2 and throws for every other kind. All remaining selectors
 * read one Preferences entry and forward it, some with a default when the entry is missing.
 */
package app.calendar

import androidx.datastore.preferences.core.Preferences
import app.ui.models.DiaryModel
import com.fenrelix.core.enums.FirstDayOfWeek
import com.fenrelix.core.utils.APP_BACKGROUND
import com.fenrelix.core.utils.APP_COUNTER
import com.fenrelix.core.utils.BULLET_REWARD_SHOWN_TIME
import com.fenrelix.core.utils.FIRST_DAY_OF_WEEK
import com.fenrelix.core.utils.FONT_REWARD_SHOWN_TIME
import com.fenrelix.core.utils.FIRST_TIME
import com.fenrelix.core.utils.NOTIFICATION_PERMISSION_FIRST_TIME
import com.fenrelix.core.utils.PREMIUM_USER
import com.fenrelix.core.utils.MOODS_COUNTER
import com.fenrelix.core.utils.PREMIUM_TIME
import com.fenrelix.core.utils.RATE_US_SHOW_TIME
import com.fenrelix.core.utils.REMINDER_PHRASE
import com.fenrelix.core.utils.REMINDER_REPEAT_DAYS
import com.fenrelix.core.utils.REMINDER_TIME
import com.fenrelix.core.utils.SECURITY_ANSWER
import com.fenrelix.core.utils.SECURITY_QUESTION
import com.fenrelix.core.utils.SELECTED_LANGUAGE
import com.fenrelix.core.utils.MOOD_PACK
import com.fenrelix.core.utils.SORTING_TYPE
import com.fenrelix.core.utils.THEMES_COUNTER
import com.fenrelix.core.utils.USER_PIN_CODE
import com.fenrelix.core.utils.THEMES_SCREEN
import app.ads.util.f_2
import f0.S_2
import f0.U_2
import f0.c0_2
import f0.d_2
import f0.e0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/** Transforms each collected value as chosen by [selector] and passes the result on to [upstream]. */
class PreferenceFlowCollector(
    val upstream: FlowCollector<Any?>,
    val selector: Int
) : FlowCollector<Any?> {

    /**
     * The downstream emit is awaited inside each branch, so a value is fully handled before this
     * call returns; thrown exceptions reach the caller unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // Unchecked cast: a non-List value throws ClassCastException, while element types
                // are only checked when a model's fields are read.
                val data = value as List<DiaryModel>
                // onEach hands back the receiver, so the emitted list is the incoming one with its
                // models mutated; blank descriptions or titles leave earlier short values as they
                // were.
                data.onEach { model ->
                    val desc = model.description
                    if (desc.isNotBlank()) {
                        // The length limit below applies to the string returned by
                        // f_2.f0(desc).I(), not to desc itself.
                        val txt = f_2.f0(desc).I()
                        // The inclusive range 0..min(100, length - 1) keeps at most 101
                        // characters: 500 characters give 0..100, 12 give 0..11 (the whole
                        // string), and an empty result gives 0..-1, producing an empty string.
                        model.descriptionShort = txt.substring(0..min(100, txt.length - 1))
                    }
                    val title = model.title
                    if (title.isNotBlank()) {
                        // Titles are capped at 100 characters; shorter ones are kept whole.
                        model.titleShort = title.take(100)
                    }
                }
                upstream.emit(value)
            }
            // Same in-place shortening and forwarding as selector 0.
            1 -> {
                val data = value as List<DiaryModel>
                data.onEach { model ->
                    val desc = model.description
                    if (desc.isNotBlank()) {
                        val txt = f_2.f0(desc).I()
                        model.descriptionShort = txt.substring(0..min(100, txt.length - 1))
                    }
                    val title = model.title
                    if (title.isNotBlank()) {
                        model.titleShort = title.take(100)
                    }
                }
                upstream.emit(value)
            }
            2 -> {
                val data = value as List<DiaryModel>
                data.onEach { model ->
                    val desc = model.description
                    if (desc.isNotBlank()) {
                        val txt = f_2.f0(desc).I()
                        model.descriptionShort = txt.substring(0..min(100, txt.length - 1))
                    }
                    val title = model.title
                    if (title.isNotBlank()) {
                        model.titleShort = title.take(100)
                    }
                }
                upstream.emit(value)
            }
            3 -> {
                // DataStore state: rethrow a failure, pass on the stored data
                val state = value as c0_2
                if (state is U_2) {
                    // Throwing state.b ends emit without forwarding anything, so the collector
                    // sees the failure instead of a value.
                    throw state.b
                }
                // Every state that is not a d_2 throws: S_2 and e0_2 raise IllegalStateException,
                // and any other kind raises NoWhenBranchMatchedException.
                if (state !is d_2) {
                    if (state is S_2 || state is e0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // Only a d_2 gets here, and just its b is forwarded, not the wrapper.
                upstream.emit(state.b)
            }
            4 -> {
                val s = value as Preferences
                upstream.emit(s[APP_BACKGROUND])
            }
            5 -> {
                val s = value as Preferences
                upstream.emit(s[APP_COUNTER])
            }
            6 -> {
                val s = value as Preferences
                upstream.emit(s[BULLET_REWARD_SHOWN_TIME])
            }
            7 -> {
                val s = (value as Preferences)[FIRST_DAY_OF_WEEK]
                // A missing entry becomes MONDAY; a stored name that is no FirstDayOfWeek constant
                // makes valueOf throw IllegalArgumentException.
                upstream.emit(s?.let { FirstDayOfWeek.valueOf(it) } ?: FirstDayOfWeek.MONDAY)
            }
            8 -> {
                val s = value as Preferences
                upstream.emit(s[FONT_REWARD_SHOWN_TIME])
            }
            9 -> {
                val s = value as Preferences
                upstream.emit(s[FIRST_TIME])
            }
            10 -> {
                val s = value as Preferences
                upstream.emit(s[NOTIFICATION_PERMISSION_FIRST_TIME])
            }
            11 -> {
                val s = value as Preferences
                upstream.emit(s[PREMIUM_USER])
            }
            12 -> {
                val s = value as Preferences
                upstream.emit(s[MOODS_COUNTER])
            }
            13 -> {
                val s = value as Preferences
                upstream.emit(s[PREMIUM_TIME])
            }
            14 -> {
                val s = value as Preferences
                upstream.emit(s[RATE_US_SHOW_TIME])
            }
            15 -> {
                val s = value as Preferences
                // A missing phrase is forwarded as null, whereas selector 16 turns it into an
                // empty string.
                upstream.emit(s[REMINDER_PHRASE])
            }
            16 -> {
                val s = (value as Preferences)[REMINDER_PHRASE]
                upstream.emit(s ?: "")
            }
            17 -> {
                val s = value as Preferences
                upstream.emit(s[REMINDER_REPEAT_DAYS])
            }
            18 -> {
                val s = (value as Preferences)[REMINDER_REPEAT_DAYS]
                // Without a stored value, seven '#'-separated true values are forwarded.
                upstream.emit(s ?: "true#true#true#true#true#true#true")
            }
            19 -> {
                val s = value as Preferences
                upstream.emit(s[REMINDER_TIME])
            }
            20 -> {
                val s = (value as Preferences)[REMINDER_TIME]
                // Without a stored time, the fixed string 08:00:01 is forwarded; selector 19
                // forwards null instead.
                upstream.emit(s ?: "08:00:01")
            }
            21 -> {
                val s = value as Preferences
                upstream.emit(s[SECURITY_ANSWER])
            }
            22 -> {
                val s = value as Preferences
                upstream.emit(s[SECURITY_QUESTION])
            }
            23 -> {
                val s = value as Preferences
                upstream.emit(s[SELECTED_LANGUAGE])
            }
            24 -> {
                val s = value as Preferences
                // A missing entry becomes 0; selector 25 behaves identically.
                upstream.emit(s[MOOD_PACK] ?: 0)
            }
            25 -> {
                val s = value as Preferences
                upstream.emit(s[MOOD_PACK] ?: 0)
            }
            26 -> {
                val s = value as Preferences
                upstream.emit(s[SORTING_TYPE])
            }
            27 -> {
                val s = value as Preferences
                upstream.emit(s[THEMES_COUNTER])
            }
            28 -> {
                val s = value as Preferences
                upstream.emit(s[USER_PIN_CODE])
            }
            else -> {
                // Any selector outside 0 to 28, negative ones included, reads THEMES_SCREEN here.
                val s = value as Preferences
                upstream.emit(s[THEMES_SCREEN])
            }
        }
    }
}
