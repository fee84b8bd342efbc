package actions

import app.ads.util.AdUtils
import app.diary.listing.DiaryListingFragment
import app.diary.listing.SaveSortingCoroutine
import app.text.SwitchingAction
import app.themes.fullscreen.AdEventLogger
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.selbero.ui.activities.home.HomeActivity

/**
 * Kind 4: a sort order picked in the listing's sort popup ([first] = the order shown, [second] =
 * the listing); kind 8: requests the home-tab interstitial for the home screen in [second].
 */
class BoundAction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            4 -> {
                val selected = param as SortingType
                val fragment = second as DiaryListingFragment
                // Picking the order already shown changes nothing; the other one is stored and the
                // shown list is flipped.
                if (selected != first) {
                    val viewModel = fragment.viewModel.value
                    viewModel.launchIO { viewModel.SaveSortingCoroutine(selected) }
                    SwitchingAction(fragment, 3).invoke()
                }
            }
            else -> {
                val activity = second as HomeActivity
                log(EventEnums.HOME.underscore(EventEnums.INTERSTITIAL_REQUESTED), LocaleHelper.getCountry(activity), true)
                val startTime = System.currentTimeMillis()
                AdUtils.loadInterstitialAd(activity, AdPlacement.HOME_TAB_INT, AdEventLogger(startTime, 6), AdEventLogger(startTime, 7))
            }
        }
    }
}
