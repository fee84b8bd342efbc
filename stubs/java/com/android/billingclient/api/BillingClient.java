// Stand-in for Google Play Billing (com.android.billingclient:billing): not served here. Connects OK; lists each product
// asked for at the price it holds; takes no payment, so a purchase answers unpaid; owns no purchase unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Connects and answers OK; lists products but takes no payment, so the app stays unpaid. */
public abstract class BillingClient {
    /** The purchases Play reports: none. Only a test's own call adds to it or removes from it. */
    public static final List<Purchase> OWNED_PURCHASES = new ArrayList<>();
    /** The price the store lists for each product it is asked about. */
    public static final String PRICE = "$4.99";
    public static final long PRICE_MICROS = 4_990_000L;
    private static final List<PlayClient> CONNECTED = new ArrayList<>();

    /** For tests only: a purchase completes in the store; each connected client's listener hears of it, as Play tells it. */
    public static void completePurchase(Purchase purchase) {
        OWNED_PURCHASES.add(purchase);
        List<Purchase> update = new ArrayList<>();
        update.add(purchase);
        for (PlayClient client : new ArrayList<>(CONNECTED)) {
            client.main.post(() -> client.listener.onPurchasesUpdated(PlayClient.result(BillingResponseCode.OK), new ArrayList<>(update)));
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new PlayClient(listener);
        }
    }

    private static final class PlayClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        private PlayClient(PurchasesUpdatedListener listener) { this.listener = listener; }

        private static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }

        @Override
        public boolean isReady() { return ready; }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            CONNECTED.add(this);
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void endConnection() {
            ready = false;
            CONNECTED.remove(this);
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> listed = new ArrayList<>();
            if (ready && params.getProductList() != null) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    listed.add(ProductDetails.listed(product.getProductId(), PRICE, PRICE_MICROS));
                }
            }
            main.post(() -> listener.onProductDetailsResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), listed));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>(OWNED_PURCHASES)));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED)));
        }

        /** The purchase screen opens, but no payment can be made here: the flow ends unpaid. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
            main.post(() -> listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).setDebugMessage("No payment can be made here.").build(), null));
            return result(BillingResponseCode.OK);
        }
    }
}
