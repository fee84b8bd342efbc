/*
 * Implements a zero-argument function whose body is chosen by the integer kind. Each branch casts
 * the captured object to the type it expects, then either does a side effect and returns Unit or
 * returns a computed value. Kinds 1 and 2 filter background lists by the fragment's tag. Other
 * kinds read a property, or start ad, alarm or dialog work. Pairing a kind with the wrong captured
 * type fails with ClassCastException only when invoke runs, not at construction.
 */
package app.text

import app.ads.util.AdUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.selbero.ui.activities.app_themes.listing.AppThemes
import com.selbero.ui.activities.feedback.FeedbackActivity
import com.selbero.ui.activities.lock_settings.LockSettings
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.bases.BaseActivity
import com.fenrelix.core.enums.DiaryBackgroundTypes
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentFloat
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.services.alarm_manager.AndroidAlarmScheduler
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt.getDiaryBackgrounds
import com.fenrelix.core.utils.ConstantsKt.getHomeBackgrounds
import diary.DiaryBackgroundsBottomSheet
import app.diary.listing.DiaryListingFragment
import app.themes.fullscreen.AdEventLogger
import app.view.ViewUtils
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Runs one of several actions on [captured], selected by [kind]. */
class SwitchingAction(val captured: Any?, val kind: Int) : () -> Any? {
    /**
     * Any kind outside 0 to 10 falls to the else branch, so it is treated as a bottom-sheet
     * lookup.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Fullscreen flags are applied only when the fragment is a DialogFragment whose dialog
            // exists; otherwise nothing happens and Unit is still returned.
            0 -> {
                (captured as Fragment).let { fragment ->
                    (fragment as? DialogFragment)?.dialog?.let { dialog ->
                        with(ViewUtils) { dialog.setFullscreenFlags() }
                    }
                }
                Unit
            }
            1 -> getHomeBackgrounds()
                .filter {
                    // A tag ending in LIGHT_COLOR_BACKGROUND keeps both colour types, light and
                    // dark; any other tag, including a null one, keeps both image types.
                    if ((captured as AppBackgroundsFragment).tag?.endsWith(
                            "LIGHT_COLOR_BACKGROUND") == true)
                        it.backgroundType == DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND || it.backgroundType == DiaryBackgroundTypes.DARK_COLOR_BACKGROUND
                    else
                        it.backgroundType == DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND || it.backgroundType == DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND
                }
            // Unlike kind 1, a tag that doesn't end in LIGHT_COLOR_BACKGROUND must equal a type's
            // name exactly, so a tag of DARK_IMAGE_BACKGROUND keeps only that one type.
            2 -> getDiaryBackgrounds()
                .filter {
                    (captured as DiaryBackgroundsFragment).tag?.endsWith("LIGHT_COLOR_BACKGROUND") == true &&
                            (it.backgroundType == DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND || it.backgroundType == DiaryBackgroundTypes.DARK_COLOR_BACKGROUND) ||
                            !((captured as DiaryBackgroundsFragment).tag?.endsWith("LIGHT_COLOR_BACKGROUND") == true) && it.backgroundType.name == (captured as DiaryBackgroundsFragment).tag
                }
            3 -> {
                (captured as DiaryListingFragment).diaryAdapter.apply {
                    // A new reversed list is submitted, so the order flips on every run, and
                    // running this kind twice restores the original order.
                    submitList(currentList.reversed())
                }
                Unit
            }
            // Library kinds: the polymorphic serializer's lazy descriptor and a built descriptor's
            // lazy hash code, reached through the library's public members.
            4 -> (captured as PolymorphicSerializer<*>).descriptor
            5 -> (captured as SerialDescriptor).hashCode()
            6 -> (captured as BaseActivity<*>).binding
            7 -> AndroidAlarmScheduler.pending(captured as AndroidAlarmScheduler)
            8 -> {
                (captured as AppThemes).let { themes ->
                    log(EventEnums.APP_THEMES.underscore(EventEnums.INTERSTITIAL_REQUESTED),
                        LocaleHelper.getCountry(themes), true)
                    // Both loggers share one start time, so their timings are measured from the
                    // same moment.
                    val adStartTime = System.currentTimeMillis()
                    AdUtils.loadInterstitialAd(themes, AdPlacement.THEMES_INT,
                        AdEventLogger(adStartTime, 1),
                        AdEventLogger(adStartTime, 2))
                }
                Unit
            }
            9 -> (captured as FeedbackActivity).run {
                // Returns the rating float read from the activity's intent.
                getIntentFloat(IntentKeys.RATING)
            }
            10 -> {
                LockSettings.finishWithInterstitial(captured as LockSettings)
                Unit
            }
            else -> (captured as DiaryBackgroundsBottomSheet).run {
                (dialog as? BottomSheetDialog)?.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet)?.let {
                    // The result is null when the dialog isn't a BottomSheetDialog or the
                    // bottom-sheet view isn't found; otherwise it is the behavior attached to that
                    // view.
                    BottomSheetBehavior.from(it)
                }
            }
        }
    }
}
