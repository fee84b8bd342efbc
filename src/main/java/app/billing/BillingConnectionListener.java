/*
 * Handles the billing client's connection result: on success it sends two async queries through
 * the wrapper's client, product details for every id in subscriptionIds and the user's current
 * subscription purchases. The wrapper receives the details as the listener passed in, and the
 * purchases through its onPurchasesUpdated.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.galvonor.BillingClientWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Once billing is connected, asks for the subscription products and the user's subscriptions; the
 * answers go to the wrapper's own listeners.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingClientWrapper wrapper;

    public BillingConnectionListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any code other than OK ends here, so neither query is sent for that connection.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : BillingClientWrapper.subscriptionIds) {
            // Each id is asked for as a SUBS product, matching the purchases query below.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        wrapper.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), wrapper);
        wrapper.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), wrapper::onPurchasesUpdated);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
