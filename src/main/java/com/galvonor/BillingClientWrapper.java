package com.galvonor;

import clientbuilder.BillingClientBuilder;

import acknowledgement.AcknowledgeRequest;

import flow.MutableStateCell;
import flow.SharedFlowHolder;
import flow.StateFlowFactory;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyMapHolder;
import collections.ListUtils;
import collections.MapUtils;

import app.view.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import intrinsics.Intrinsics;

import billing.ActionArgs;
import billing.ActionHandler;
import billing.ConnectedActionHandler;
import billing.PlanDetails;
import billing.ProductDetailsListener;
import billing.PurchasesUpdateListener;

import callbacks.PurchaseAcknowledgeAction;

import pending.PendingPurchasesSupport;

/**
 * Receives purchase updates and product-details responses and publishes them through state cells;
 * the two read-only holders wrap those same cells for readers.
 */
public final class BillingClientWrapper implements PurchasesUpdateListener, ProductDetailsListener {
    public static List<String> subscriptionIds =
            ArrayUtils.asList(new String[]{"annually_subscription", "weekly_subscription"});
    public final ActionHandler billingClient;
    public final MutableStateCell<Map<String, PlanDetails>> productDetailsFlow;
    public final SharedFlowHolder<Map<String, PlanDetails>> productDetailsReadOnly;
    public final MutableStateCell<List<Purchase>> purchasesFlow;
    public final SharedFlowHolder<List<Purchase>> purchasesReadOnly;
    public int pendingRequests;
    public final MutableStateCell<Boolean> connectedFlow = StateFlowFactory.create(Boolean.FALSE);

    public BillingClientWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Product details start as an empty map, so readers see no plans until a successful
        // response arrives.
        this.productDetailsFlow = StateFlowFactory.create(EmptyMapHolder.EMPTY);
        this.productDetailsReadOnly = new SharedFlowHolder(productDetailsFlow);
        // Null means no purchase update has been stored yet; empty lists are never written to this
        // cell.
        this.purchasesFlow = StateFlowFactory.create(null);
        this.purchasesReadOnly = new SharedFlowHolder(purchasesFlow);
        BillingClientBuilder b = new BillingClientBuilder(context);
        b.listener = this;
        b.pendingPurchases = new PendingPurchasesSupport(28);
        if ((PurchasesUpdateListener) b.listener == null) {
            throw new IllegalArgumentException(
                    "Please provide a valid listener for purchases updates.");
        } else if ((PendingPurchasesSupport) b.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else {
            ((PendingPurchasesSupport) b.pendingPurchases).getClass();
            ActionHandler client;
            if ((PurchasesUpdateListener) b.listener != null) {
                PendingPurchasesSupport pendingPurchases = (PendingPurchasesSupport) b.pendingPurchases;
                PurchasesUpdateListener listener = (PurchasesUpdateListener) b.listener;
                // Either handler type gets the same pending-purchases support, context and
                // listener; only useConnectedClient decides which one is built.
                client = b.useConnectedClient()
                        ? new ConnectedActionHandler(pendingPurchases, context, listener)
                        : new ActionHandler(pendingPurchases, context, listener);
            } else {
                PendingPurchasesSupport pendingPurchases = (PendingPurchasesSupport) b.pendingPurchases;
                client = b.useConnectedClient()
                        ? new ConnectedActionHandler(pendingPurchases, context)
                        : new ActionHandler(pendingPurchases, context);
            }
            this.billingClient = client;
        }
    }

    public final void onProductDetailsResponse(ActionArgs billingResult, ArrayList listOfProductDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");
        // Response code 0 is success; any other code is only logged and the previously published
        // map stays as it was.
        if (responseCode == 0) {
            Map map;
            // An empty successful response still replaces earlier details with an empty map.
            if (listOfProductDetails.isEmpty()) {
                ViewUtils.logDebug("BillingClient",
                        "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.",
                        false);
                map = EmptyMapHolder.EMPTY;
            } else {
                // Whatever mapCapacity returns, the capacity is raised to at least 16.
                int capacity = MapUtils.mapCapacity(
                        CollectionUtils.collectionSizeOrDefault(listOfProductDetails, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps response order; a repeated productId overwrites the earlier
                // value but keeps the first entry's position.
                Map productsById = new LinkedHashMap(capacity);
                for (Object element : listOfProductDetails) {
                    String productId = ((PlanDetails) element).productId;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    productsById.put(productId, element);
                }
                map = productsById;
            }
            ViewUtils.logDebug("BillingClient",
                    "onProductDetailsResponse size: " + map.size(), false);
            this.productDetailsFlow.updateState(null, map);
            return;
        }
        ViewUtils.logDebug("BillingClient", "onProductDetailsResponse: responseCode=" + responseCode + " - debugMessage=" + debugMessage, false);
    }

    public final void onPurchasesUpdated(ActionArgs billingResult, List<? extends Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A failure code, null list or empty list never touches purchasesFlow and sends no
        // acknowledgement.
        if (billingResult.responseCode != 0 || purchases == null || purchases.isEmpty()) {
            int responseCode = billingResult.responseCode;
            // Code 1 is the billing library's user-cancelled result.
            if (responseCode == 1) {
                ViewUtils.logDebug("BillingClientFlyer", "user has cancelled", false);
                ViewUtils.logDebug("BillingClientFlyer", "error: responseCode: " + billingResult.responseCode, false);
                ViewUtils.logDebug("BillingClientFlyer", "error: debugMessage: " + billingResult.debugMessage, false);
                return;
            }
            ViewUtils.logDebug("BillingClientFlyer", "error: responseCode: " + responseCode, false);
            ViewUtils.logDebug("BillingClientFlyer", "error: debugMessage: " + billingResult.debugMessage, false);
            return;
        } else if (!purchases.isEmpty()) {
            // The whole list is published, acknowledged entries included, before any
            // acknowledgement is sent.
            this.purchasesFlow.setValue(purchases);
            ViewUtils.logDebug("BillingClientFlyer", "purchases : " + purchases, false);
            ViewUtils.logDebug("BillingClientFlyer", "purchases first: " + ListUtils.first(purchases), false);
            // Acknowledge every purchase that is not acknowledged yet
            for (Purchase purchase : purchases) {
                // A missing "acknowledged" key defaults to true, so such purchases get no request;
                // null entries are skipped.
                if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    // Falls back to "purchaseToken" when the "token" key is absent.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeRequest acknowledgePurchaseParams = new AcknowledgeRequest();
                    acknowledgePurchaseParams.purchaseToken = token;
                    PurchaseAcknowledgeAction acknowledgePurchaseResponseListener =
                            new PurchaseAcknowledgeAction(0, purchase, this);
                    // One request per unacknowledged purchase; each result is handled
                    // asynchronously by its own listener.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
            }
        }
    }
}
