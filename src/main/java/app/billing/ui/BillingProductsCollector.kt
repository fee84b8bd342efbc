package app.billing.ui

import kotlinx.coroutines.CoroutineScope
import app.bindings.ConstraintItemBinding

/** Feeds the product details emitted by the billing flow into the paywall plans. */
class BillingProductsCollector(
    @JvmField val owner: PremiumDialogFragment,
    @JvmField val data: ConstraintItemBinding,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow ends or the scope is cancelled, feeding each emission to
     * PlanDetailsCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.value.billingClient.productDetailsFlow.collect(PlanDetailsCollector(owner, data))
    }
}
