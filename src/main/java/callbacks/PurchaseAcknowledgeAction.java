/*
 * Receives the Play Billing client's acknowledgement response for one purchase. The BillingResult
 * carries only a response code and a debug message, so the purchase given to the constructor is
 * kept to say which purchase the response is about.
 */
package callbacks;

import app.view.ViewUtils;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galvonor.BillingClientWrapper;

/**
 * Result of acknowledging one purchase (kind 0, sent by BillingClientWrapper.onPurchasesUpdated):
 * the outcome is logged with the purchase it belongs to.
 */
public final class PurchaseAcknowledgeAction implements AcknowledgePurchaseResponseListener {
    public final int kind;
    /**
     * The purchase's toString is added to the end of the log line.
     */
    public final Purchase purchase;
    public final BillingClientWrapper wrapper;

    public PurchaseAcknowledgeAction(int kind, Purchase purchase, BillingClientWrapper wrapper) {
        this.kind = kind;
        this.purchase = purchase;
        this.wrapper = wrapper;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // One line holds the response code, the debug message and the purchase, so the three can
        // be read together.
        ViewUtils.Companion.logDebug("BillingClientFlyer", "acknowledgePurchase: responseCode=" + billingResult.getResponseCode() + " - debugMessage=" + billingResult.getDebugMessage() + " - purchase: " + purchase, false);
    }
}
