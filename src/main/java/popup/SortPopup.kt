/*
 * A focusable popup with two check boxes, one for newest-first and one for oldest-first order. A
 * click on either goes through select, which checks that box, unchecks the other, passes the order
 * to onItemSelect if it is set, and then dismisses the window.
 */
package popup

import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenrelix.core.enums.SortingType
import databinding.SortPopupBinding

/** Sort drop-down of the diary listing; the picked order goes to [onItemSelect]. */
class SortPopup(val binding: SortPopupBinding) :
    PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    var onItemSelect: ((SortingType) -> Any?)? = null

    init {
        binding.latest.setOnClickListener { select(SortingType.NEWEST_TO_OLDEST) }
        binding.oldest.setOnClickListener { select(SortingType.OLDEST_TO_NEWEST) }
    }

    private fun select(sortingType: SortingType) {
        binding.latest.isChecked = sortingType == SortingType.NEWEST_TO_OLDEST
        binding.oldest.isChecked = sortingType == SortingType.OLDEST_TO_NEWEST
        // The callback runs before dismiss, so it still sees the popup showing.
        onItemSelect?.invoke(sortingType)
        dismiss()
    }
}
