// Stand-in for Google Play Billing: a store where nothing is paid. Setup succeeds, product queries
// answer details built from the ids asked (no prices), purchase queries answer no purchases and
// every purchase flow ends cancelled. Only a test's own call to setPaidForTest gives a paid
// purchase. Answers are posted on the main looper, as the store calls back later.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static String paidProductType;
    private static String paidProductId;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: from this call on, the store holds a paid purchase of productId (of
     * productType "subs" or "inapp"), and a purchase flow for it ends paid. Null clears it.
     */
    public static void setPaidForTest(String productType, String productId) {
        paidProductType = productType;
        paidProductId = productId;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // The ready flag is set here, before the setup callback has run, so isReady is already
        // true straight after this call, unlike Play Billing, where it stays false until the
        // service has connected.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (paidProductId != null && params.productType.equals(paidProductType)) {
            purchases.add(paidPurchase());
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = false;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            paid |= item.productDetails.getProductId().equals(paidProductId);
        }
        List<Purchase> purchases = paid ? Collections.singletonList(paidPurchase()) : null;
        int code = paid ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(code), purchases));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * The purchase token is not checked, nothing is marked acknowledged, and the answer is always
     * OK.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    private static Purchase paidPurchase() {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "test-order-" + paidProductId);
            json.put("productId", paidProductId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseToken", "test-token-" + paidProductId);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The params are ignored and nothing is recorded, unlike Play Billing, whose build throws
         * when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * This build never throws, unlike Play Billing's, which throws IllegalArgumentException
         * when no purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
