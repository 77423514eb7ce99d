// Stand-in for Google Play Billing: a product the store offers, known only by id and type (the
// stand-in has no prices).
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** The stand-in store has no subscription offers, so it has no prices to give. */
    public java.util.List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // The stub always gives null, while Play Billing gives the offers for "subs" products.
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases = new PricingPhases();

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final java.util.List<PricingPhase> pricingPhaseList = new java.util.ArrayList<>();

        public java.util.List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private String formattedPrice;

        public String getFormattedPrice() {
            // This is never set, so it is always null, unlike Play Billing, which gives the price
            // text.
            return formattedPrice;
        }
    }
}
