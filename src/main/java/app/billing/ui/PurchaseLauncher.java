/*
 * Starts the Play purchase for the plan the paywall holds in productDetails, adding the first
 * subscription offer's token when the product has offers. The BillingResult that launchBillingFlow
 * returns is not read here.
 */
package app.billing.ui;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paywall subscribe button (was ActionHandler kind 1): starts the Play purchase of the selected
 * plan with its first offer. Nothing starts before a plan's details have arrived.
 */
public final class PurchaseLauncher implements Function1<Activity, Unit> {
    public final PremiumDialogFragment fragment;

    public PurchaseLauncher(PremiumDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Activity activity) {
        ProductDetails details = fragment.productDetails;
        if (details != null) {
            BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // Only the offer at index 0 is used; with null or empty offers no token is set on the
            // params.
            if (offers != null && !offers.isEmpty()) {
                params.setOfferToken(offers.get(0).getOfferToken());
            }
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build();
            // The activity passed in is the one the billing library shows its purchase screen
            // over.
            fragment.viewModel.getValue().billingClient.billingClient.launchBillingFlow(activity, flowParams);
        }
        return Unit.INSTANCE;
    }
}
