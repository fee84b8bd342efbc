package app.billing.ui

import app.billing.SplashStateCollector
import kotlinx.coroutines.CoroutineScope

suspend fun PremiumDialogFragment.collectBillingState() {
    // Suspends the caller while collecting; 1 is passed to SplashStateCollector.
    viewModel.value.billingState.collect(SplashStateCollector(this, 1))
}

/** Launched by the paywall: collects the billing state while the dialog lives. */
class StateCollector(@JvmField val owner: PremiumDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.collectBillingState()
}
