package ui.ratesheet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenrelix.core.extensions.getActivityIntent
import com.selbero.ui.activities.feedback.FeedbackActivity
import com.selbero.ui.activities.home.HomeActivity
import com.selbero.ui.activities.write_diary.WriteDiary

/**
 * Opens a screen from [fragment] once its activity is alive (the body of Fragment.openActivity):
 * kinds 2 and 4 the diary editor (from the calendar and the listing), 5 the home screen, any other
 * kind the feedback form. [params] become the intent's extras.
 */
class ActivityAliveCheck(
    private val params: Array<out Pair<String, Any?>>,
    private val fragment: Fragment,
    private val kind: Int,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        fragment.startActivity(
            when (kind) {
                2, 4 -> activity.getActivityIntent<WriteDiary>(*params)
                5 -> activity.getActivityIntent<HomeActivity>(*params)
                else -> activity.getActivityIntent<FeedbackActivity>(*params)
            }
        )
    }
}
