package actions

import app.diary.listing.DiaryListingFragment
import app.diary.listing.SaveSortingCoroutine
import app.diary.listing.SortedDiariesCoroutine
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
        // Picking the order already shown changes nothing; the other one is stored, the shown
        // list is flipped, and the Room flow is collected again in the new order, so later
        // changes and searches keep it.
        if (selected != first) {
            val viewModel = fragment.viewModel.value
            viewModel.launchIO { viewModel.SaveSortingCoroutine(selected) }
            SwitchingAction(fragment, 3).invoke()
            viewModel.diariesJob?.cancel()
            viewModel.diariesJob = viewModel.launchIO { viewModel.SortedDiariesCoroutine(selected) }
        }
    }
}
