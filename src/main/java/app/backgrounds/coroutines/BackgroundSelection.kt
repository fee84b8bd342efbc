package app.backgrounds.coroutines

import app.billing.ui.CallbackLambda
import app.dispatch3.DispatchRunnable
import com.fenrelix.core.extensions.hide
import com.selbero.databinding.AppBackgroundsBinding
import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment

/**
 * Shows the backgrounds with their current selection: attaches the adapter on first use, rebinds
 * the (in-place updated) list, hides the spinner and scrolls to the selected background.
 */
fun showBackgroundSelection(binding: AppBackgroundsBinding, fragment: AppBackgroundsFragment, index: Int) {
    val adapter = fragment.backgroundsAdapter
    if (!fragment.isBound) {
        fragment.isBound = true
        binding.rvBackgrounds.adapter = adapter
    }
    @Suppress("UNCHECKED_CAST")
    adapter.submitList(AppBackgroundsFragment.getBackgrounds(fragment) as List<Any>)
    adapter.notifyDataSetChanged()
    binding.loadingBar.hide()
    binding.rvBackgrounds.post(DispatchRunnable(8, binding, fragment))
}

/** Re-reads the stored theme, so the selection (and premium unlock) follows changes made on other screens. */
fun collectBackgrounds(fragment: AppBackgroundsFragment, binding: AppBackgroundsBinding) {
    val viewModel = fragment.viewModel.value as AppThemesViewModel
    viewModel.getCurrentTheme(CallbackLambda(viewModel, fragment, binding, 1))
}
