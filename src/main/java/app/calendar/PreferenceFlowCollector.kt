/*
 * Turns each value from an upstream flow into what the downstream collector expects, using one
 * branch per selector fixed at construction. Selectors 0 to 2 fill shortened title and description
 * fields on every DiaryModel of a list in place and forward that same list. Selector 3 forwards
 * the value untouched. Every other selector reads one entry from a Preferences snapshot and
 * forwards it, some with a default when the entry is missing.
 */
package app.calendar

import androidx.datastore.preferences.core.Preferences
import app.ui.models.DiaryModel
import com.fenrelix.core.enums.FirstDayOfWeek
import com.fenrelix.core.utils.ConstantsKt
import org.jsoup.Jsoup
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/** Transforms each collected value as chosen by [selector] and passes the result on to [upstream]. */
class PreferenceFlowCollector(
    val upstream: FlowCollector<Any?>,
    val selector: Int
) : FlowCollector<Any?> {

    /**
     * Each call finishes only after the downstream emit returns; a failed cast, a failed enum
     * lookup or a downstream exception propagates out of this call.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // Unchecked cast: a non-List value throws ClassCastException here, while the
                // element type is only checked when a model's fields are read.
                val data = value as List<DiaryModel>
                // onEach returns the same list, so the models are changed in place and emitted as
                // they are; a model with a blank description or title keeps its previous short
                // value.
                data.onEach { model ->
                    val desc = model.description
                    if (desc.isNotBlank()) {
                        val txt = Jsoup.parse(desc).text()
                        // The inclusive range 0..min(100, length - 1) keeps at most 101
                        // characters: 250 characters give 0..100, 40 give 0..39 (the whole text),
                        // and an empty parse result gives the empty range 0..-1, which yields an
                        // empty string.
                        model.descriptionShort = txt.substring(0..min(100, txt.length - 1))
                    }
                    val title = model.title
                    if (title.isNotBlank()) {
                        // take(100) keeps at most 100 characters and returns shorter titles whole.
                        model.titleShort = title.take(100)
                    }
                }
                upstream.emit(value)
            }
            // Performs the same in-place shortening and forwarding as selector 0.
            1 -> {
                val data = value as List<DiaryModel>
                data.onEach { model ->
                    val desc = model.description
                    if (desc.isNotBlank()) {
                        val txt = Jsoup.parse(desc).text()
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
                        val txt = Jsoup.parse(desc).text()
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
                // DataStore's own State unwrapping (its State classes are internal to the
                // library, which unwraps them itself); the value goes on unchanged.
                upstream.emit(value)
            }
            4 -> {
                // A key that was never written reads as null, and that null is forwarded; a
                // non-Preferences value throws ClassCastException.
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getAPP_BACKGROUND()])
            }
            5 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getAPP_COUNTER()])
            }
            6 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getBULLET_REWARD_SHOWN_TIME()])
            }
            7 -> {
                val s = (value as Preferences)[ConstantsKt.getFIRST_DAY_OF_WEEK()]
                // A missing entry falls back to MONDAY, but a stored name matching no
                // FirstDayOfWeek constant makes valueOf throw IllegalArgumentException out of
                // emit.
                upstream.emit(s?.let { FirstDayOfWeek.valueOf(it) } ?: FirstDayOfWeek.MONDAY)
            }
            8 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getFONT_REWARD_SHOWN_TIME()])
            }
            9 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getFIRST_TIME()])
            }
            10 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getNOTIFICATION_PERMISSION_FIRST_TIME()])
            }
            11 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getPREMIUM_USER()])
            }
            12 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getMOODS_COUNTER()])
            }
            13 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getPREMIUM_TIME()])
            }
            14 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getRATE_US_SHOW_TIME()])
            }
            15 -> {
                val s = value as Preferences
                // Forwards null when nothing is stored; selector 16 reads the same key but
                // substitutes an empty string.
                upstream.emit(s[ConstantsKt.getREMINDER_PHRASE()])
            }
            16 -> {
                val s = (value as Preferences)[ConstantsKt.getREMINDER_PHRASE()]
                upstream.emit(s ?: "")
            }
            17 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getREMINDER_REPEAT_DAYS()])
            }
            18 -> {
                val s = (value as Preferences)[ConstantsKt.getREMINDER_REPEAT_DAYS()]
                // With nothing stored, downstream gets seven '#'-separated true values.
                upstream.emit(s ?: "true#true#true#true#true#true#true")
            }
            19 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getREMINDER_TIME()])
            }
            20 -> {
                val s = (value as Preferences)[ConstantsKt.getREMINDER_TIME()]
                // With nothing stored, the fixed string 08:00:01 is forwarded; selector 19 reads
                // the same key without a default.
                upstream.emit(s ?: "08:00:01")
            }
            21 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getSECURITY_ANSWER()])
            }
            22 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getSECURITY_QUESTION()])
            }
            23 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getSELECTED_LANGUAGE()])
            }
            24 -> {
                val s = value as Preferences
                // A missing entry becomes 0; selector 25 does the same.
                upstream.emit(s[ConstantsKt.getMOOD_PACK()] ?: 0)
            }
            25 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getMOOD_PACK()] ?: 0)
            }
            26 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getSORTING_TYPE()])
            }
            27 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getTHEMES_COUNTER()])
            }
            28 -> {
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getUSER_PIN_CODE()])
            }
            else -> {
                // Reached by every selector outside 0 to 28, negative ones included.
                val s = value as Preferences
                upstream.emit(s[ConstantsKt.getTHEMES_SCREEN()])
            }
        }
    }
}
