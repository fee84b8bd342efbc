/*
 * Handles clicks in the listing screen's search UI, and the action code fixed at construction
 * chooses what happens. Code 0 swaps the listing for the search views and focuses the field. Code
 * 1 reverses that and empties the query. Any other code only empties the text.
 */
package app.diary.listing

import android.view.View
import com.selbero.databinding.FragmentListingBinding
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.disappear
import com.fenrelix.core.extensions.hide
import com.fenrelix.core.extensions.hideKeyboard
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.showIf
import com.fenrelix.core.extensions.showKeyboard
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper

class ListingSearchClickListener(
    private val binding: FragmentListingBinding,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {

        when (action) {

            0 -> { // open search

                LocaleHelper.logEvent(
                    binding.root.context,
                    EventEnums.LISTING.underscore(EventEnums.SEARCH),
                    true
                )
                binding.groupSearching.show()
                binding.groupListing.disappear()
                // The clear icon appears only when the field already holds non-blank text.
                binding.ivClear.showIf(
                    !binding.etSearch.text.isNullOrBlank()
                )
                // Focus is requested and touch focus enabled before the keyboard is shown, which
                // runs later through delay rather than straight away.
                with(binding.etSearch) {
                    requestFocus()
                    isFocusable = true
                    isFocusableInTouchMode = true
                    delay { showKeyboard() }
                }

            }
            1 -> { // close search

                LocaleHelper.logEvent(
                    binding.root.context,
                    EventEnums.LISTING.underscore(EventEnums.CLOSED),
                    true
                )
                binding.groupListing.show()
                binding.groupSearching.hide()
                binding.ivClear.hide()
                // The query is emptied before focus is dropped, so the next open starts with a
                // blank field and the clear icon hidden.
                binding.etSearch.text?.clear()
                binding.etSearch.clearFocus()
                view.hideKeyboard()

            }
            else -> { // clear search text

                binding.etSearch.text?.clear()
            }
        }
    }
}
