package app.billing

import app.billing.ui.PremiumDialogFragment
import app.billing.ui.SubscriptionStateJob
import app.splash.splashPreferenceJob
import com.android.billingclient.api.Purchase
import com.fenrelix.core.extensions.launchIO
import com.selbero.ui.activities.splash_screen.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

/** Receives the purchases list: kind 0 for the splash (stores premium), 1 for the paywall (reports and closes). */
class SplashStateCollector(private val owner: Any, private val kind: Int) : FlowCollector<List<Purchase>?> {
    override suspend fun emit(value: List<Purchase>?) {
        when (kind) {
            0 -> if (value != null) {
                val vm = (owner as SplashActivity).splashViewModel
                vm.launchIO { splashPreferenceJob(vm, !value.isNullOrEmpty()) }
            }
            // null = no purchases update yet: nothing to store or report.
            else -> if (value != null) SubscriptionStateJob(owner as PremiumDialogFragment, value).run()
        }
    }
}
