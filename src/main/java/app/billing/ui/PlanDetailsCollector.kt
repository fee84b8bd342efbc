package app.billing.ui

import app.bindings.ConstraintItemBinding
import com.android.billingclient.api.ProductDetails
import com.fenrelix.core.extensions.isAlive
import kotlinx.coroutines.flow.FlowCollector

/** Hands each product-details map to CallbackLambda kind 0 while the paywall is attached. */
class PlanDetailsCollector(
    private val owner: PremiumDialogFragment,
    private val binding: ConstraintItemBinding,
) : FlowCollector<Map<String, ProductDetails>> {
    override suspend fun emit(value: Map<String, ProductDetails>) {
        owner.isAlive { CallbackLambda(owner, value, binding, 0).invoke(it) }
    }
}
