/*
 * Wraps a Play Billing client that reports back to this object and turns its callbacks into state
 * flows. Product-details responses are keyed by product id into a fresh map, which replaces
 * productDetailsFlow's value. Purchase updates replace purchasesFlow's value. Then one acknowledge
 * request goes out per unacknowledged purchase, each answered through a PurchaseAcknowledgeAction
 * that holds the purchase and this wrapper. Failed responses are logged and leave both flows as
 * they were; consumers read the read-only views.
 */
package com.galvonor;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.view.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import callbacks.PurchaseAcknowledgeAction;

public final class BillingClientWrapper implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    /**
     * Product ids of the two subscriptions; asList gives a list backed by the array, so its size
     * is fixed.
     */
    public static List<String> subscriptionIds =
            ArraysKt.asList(new String[]{"annually_subscription", "weekly_subscription"});
    public final BillingClient billingClient;
    /**
     * Starts as an empty map and is replaced whole on each successful details response, never
     * changed in place.
     */
    public final MutableStateFlow<Map<String, ProductDetails>> productDetailsFlow;
    /**
     * Read-only view of productDetailsFlow that holds the same value but offers no setter;
     * purchasesReadOnly does the same for purchasesFlow.
     */
    public final StateFlow<Map<String, ProductDetails>> productDetailsReadOnly;
    public final MutableStateFlow<List<Purchase>> purchasesFlow;
    public final StateFlow<List<Purchase>> purchasesReadOnly;
    public int pendingRequests;
    public final MutableStateFlow<Boolean> connectedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public BillingClientWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.productDetailsFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.productDetailsReadOnly = FlowKt.asStateFlow(productDetailsFlow);
        // Null means no purchase update has been stored yet; an empty list means no purchase.
        this.purchasesFlow = StateFlowKt.MutableStateFlow(null);
        this.purchasesReadOnly = FlowKt.asStateFlow(purchasesFlow);
        // Registering this object as listener routes every purchase result to onPurchasesUpdated;
        // enablePendingPurchases lets purchases still awaiting payment be reported in a pending
        // state.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> listOfProductDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        // Code 0 is BillingResponseCode.OK; any other code only logs, so the map published before
        // stays in place.
        if (responseCode == 0) {
            Map map;
            if (listOfProductDetails.isEmpty()) {
                ViewUtils.Companion.logDebug("BillingClient",
                        "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.",
                        false);
                map = MapsKt.emptyMap();
            } else {
                // Sizing hint from the list size, floored at the HashMap default of 16; for two
                // products the hint is below 16, so the map starts with capacity 16.
                int capacity = MapsKt.mapCapacity(
                        CollectionsKt.collectionSizeOrDefault(listOfProductDetails, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the list's order; if two entries share a product id, the
                // later one replaces the earlier value but keeps its position.
                Map productsById = new LinkedHashMap(capacity);
                for (Object element : listOfProductDetails) {
                    String productId = ((ProductDetails) element).getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    productsById.put(productId, element);
                }
                map = productsById;
            }
            ViewUtils.Companion.logDebug("BillingClient",
                    "onProductDetailsResponse size: " + map.size(), false);
            // An empty response also publishes here, clearing any details published before.
            this.productDetailsFlow.setValue(map);
            return;
        }
        ViewUtils.Companion.logDebug("BillingClient", "onProductDetailsResponse: responseCode=" + responseCode + " - debugMessage=" + debugMessage, false);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A failure code or null list never touches purchasesFlow and sends no acknowledgement; an
        // empty list is stored, so the user is stored as unpaid again.
        if (billingResult.getResponseCode() == 0 && purchases != null && purchases.isEmpty()) this.purchasesFlow.setValue(purchases);
        // Also reached right after the store above: code 0 with an empty list falls through to the
        // error logs with responseCode 0.
        if (billingResult.getResponseCode() != 0 || purchases == null || purchases.isEmpty()) {
            int responseCode = billingResult.getResponseCode();
            // Code 1 is BillingResponseCode.USER_CANCELED and gets its own log message; both paths
            // return without acknowledging anything.
            if (responseCode == 1) {
                ViewUtils.Companion.logDebug("BillingClientFlyer", "user has cancelled", false);
                ViewUtils.Companion.logDebug("BillingClientFlyer", "error: responseCode: " + billingResult.getResponseCode(), false);
                ViewUtils.Companion.logDebug("BillingClientFlyer", "error: debugMessage: " + billingResult.getDebugMessage(), false);
                return;
            }
            ViewUtils.Companion.logDebug("BillingClientFlyer", "error: responseCode: " + responseCode, false);
            ViewUtils.Companion.logDebug("BillingClientFlyer", "error: debugMessage: " + billingResult.getDebugMessage(), false);
            return;
        } else if (!purchases.isEmpty()) {
            // Published before acknowledging, so collectors may see purchases whose
            // acknowledgement is still in flight or later fails.
            this.purchasesFlow.setValue(purchases);
            ViewUtils.Companion.logDebug("BillingClientFlyer", "purchases : " + purchases, false);
            // first cannot throw here because the list is known to be non-empty.
            ViewUtils.Companion.logDebug("BillingClientFlyer", "purchases first: " + CollectionsKt.first(purchases), false);
            // Acknowledge every purchase that is not acknowledged yet
            for (Purchase purchase : purchases) {
                // A missing "acknowledged" key counts as acknowledged, so such purchases get no
                // request; null entries are skipped.
                if (purchase != null && !purchase.isAcknowledged()) {
                    String token = purchase.getPurchaseToken();
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    PurchaseAcknowledgeAction acknowledgePurchaseResponseListener =
                            new PurchaseAcknowledgeAction(0, purchase, this);
                    // Asynchronous; each unacknowledged purchase gets its own request, and each
                    // result arrives at its listener after this loop has moved on.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
            }
        }
    }
}
