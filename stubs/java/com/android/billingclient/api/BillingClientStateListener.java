// Stand-in for Google Play Billing (com.android.billingclient:billing): not served here. Connects OK; no products, no purchases.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
