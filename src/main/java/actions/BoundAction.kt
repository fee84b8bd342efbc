package actions

import app.diary.listing.DiaryListingFragment
import app.diary.listing.SaveSortingCoroutine
import app.text.SwitchingAction
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.extensions.launchIO

/**
 * A sort order picked in the listing's sort popup (kind 4): [first] is the order shown, [second]
 * the listing.
 */
class BoundAction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val selected = param as SortingType
        val fragment = second as DiaryListingFragment
        // Picking the order already shown changes nothing; the other one is stored and the shown
        // list is flipped.
        if (selected != first) {
            val viewModel = fragment.viewModel.value
            viewModel.launchIO { viewModel.SaveSortingCoroutine(selected) }
            SwitchingAction(fragment, 3).invoke()
        }
    }
}
