/*
 * Maps an action code to a lambda that carries out one write-diary screen task when invoked:
 * building its insets holder, reading the source screen from the intent, inflating the mood popup,
 * going home, showing or preparing ads, or deleting the diary. The lambda's value is whatever that
 * task yields, and Unit for the side-effect actions. Codes 0 to 6 each have their own branch, and
 * any other code deletes the current diary and goes back.
 */
package app.diary.callbacks

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selbero.ui.activities.home.HomeActivity
import com.selbero.ui.activities.write_diary.WriteDiary
import com.google.android.material.imageview.ShapeableImageView
import com.dorrodex.ad_managers.AppOpenManager
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import app.ads.util.AdUtils
import databinding.PopupLanguageBinding
import app.themes.fullscreen.AdEventLogger
import app.diary.layout.ActivityInsetsHolder
import mood.MoodPopup
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The code is checked each time the lambda runs, not when it is built, so the same lambda repeats
 * its action on every call.
 */
fun WriteDiaryAction(diary: WriteDiary, action: Int): () -> Any? = lambda@{
    when (action) {
        0 -> ActivityInsetsHolder(diary)
        1 -> diary.getIntentString(IntentKeys.FROM_SCREEN)
        2 -> {
            // Inflates the popup layout and checks that every required child view is present
            val view = LayoutInflater.from(diary).inflate(2131558628, null, false)
            // missingId moves on just before each lookup, so on failure it holds the first child
            // id that was not found, in order.
            var missingId = 2131362247
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362247) != null) {
                missingId = 2131362248
                if (ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362248) != null) {
                    missingId = 2131362693
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362693)
                    if (recyclerView != null) {
                        missingId = 2131362876
                        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362876)
                        if (textView != null) {
                            missingId = 2131362911
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362911) != null) {
                                // All five children exist at this point; the root is cast to
                                // ConstraintLayout, and only the recycler and the first text view
                                // go into the binding.
                                val layout = view as ConstraintLayout
                                val binding = PopupLanguageBinding(layout, recyclerView, textView)
                                return@lambda MoodPopup(binding)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        3 -> {
            diary.startActivity(Intent(diary, HomeActivity::class.java))
            diary.finish()
            // The transition override is only applied when isVersionLessThanEqualTo(33) holds.
            if (isVersionLessThanEqualTo(33)) {
                diary.overridePendingTransition(2130772027, 2130772031)
            }
            Unit
        }
        4 -> {
            WriteDiary.handleAction(diary)
            Unit
        }
        5 -> {
            log(
                EventEnums.WRITE_DIARY.underscore(EventEnums.INTERSTITIAL_REQUESTED),
                "fromScreen:" + diary.fromScreen,
                true
            )
            // The start time is taken once, so both ad callbacks log against the same moment.
            val currentTimeMillis = System.currentTimeMillis()
            AdUtils.showInterstitialAd(
                diary,
                AdPlacement.WRITE_DIARY_INT,
                { AdEventLogger(currentTimeMillis, 23).invoke(null) },
                { AdEventLogger(currentTimeMillis, 24).invoke(null) }
            )
            Unit
        }
        6 -> {
            val repository = AdsRepository.INSTANCE
            val application = diary.application
            // The new AppOpenManager is told that this activity has started before it is stored in
            // the repository.
            repository.setAppOpenAd(AppOpenManager(application).also { it.onActivityStarted(diary) })
            Unit
        }
        else -> {
            val model = diary.viewModel
            val diaryId = diary.diaryData.id
            model.launchIO {
                // NonCancellable: the screen goes back at once and its view model may be cleared.
                withContext(NonCancellable) { model.diaryRepository.dao.deleteDiary(diaryId) }
            }
            // Back navigation does not wait for the delete, which is launched and left to finish
            // in the background.
            diary.onBackPress()
            Unit
        }
    }
}
