// Stand-in for Google Play Billing (com.android.billingclient:billing): not served here. Lists each product asked for; no payment, no purchases unless a test adds one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Details of a product as Play lists them: here a plain title (its id) and one monthly base price, no offer. */
public final class ProductDetails {
    private final String productId;
    private String title;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Every product gets one base-plan offer with a single monthly phase at the fixed price,
     * whatever its type. Its offer id is null and its token is the id plus ":base". Play instead
     * gives the plans and prices set for the product, and null subscription offers for one-time
     * products.
     */
    static ProductDetails listed(String productId, String formattedPrice, long priceAmountMicros) {
        PricingPhases phases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice, priceAmountMicros, "P1M")));
        ProductDetails details = new ProductDetails(productId, Collections.singletonList(new SubscriptionOfferDetails(null, productId + ":base", phases)));
        details.title = productId;
        return details;
    }

    ProductDetails(String productId, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public String getProductId() { return productId; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    @Override
    public String toString() { return "ProductDetails{productId='" + productId + "', title='" + title + "'}"; }

    public static final class SubscriptionOfferDetails {
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerId, String offerToken, PricingPhases pricingPhases) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferId() { return offerId; }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) { this.pricingPhaseList = pricingPhaseList; }

        public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() { return formattedPrice; }

        public long getPriceAmountMicros() { return priceAmountMicros; }

        public String getBillingPeriod() { return billingPeriod; }
    }
}
