/*
 * Passed as the callback of a product-details query, it opens the purchase sheet for the first
 * returned product. It uses the manager's billing client and the activity given at construction.
 */
package listeners;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import ads.BillingManager;

/** Launches the purchase flow for the product whose details the query returns. */
public final class PurchaseFlowListener implements ProductDetailsResponseListener {
    public final int action;
    public final BillingManager manager;
    public final Activity activity;

    public PurchaseFlowListener(int action, BillingManager manager, Activity activity) {
        this.action = action;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        BillingClient client = manager.billingClient;
        // Response code 0 is the billing library's OK. On an error code, an empty list or no
        // client, it returns without showing anything.
        if (billingResult.getResponseCode() != 0 || list.isEmpty() || client == null) {
            return;
        }
        // Only the first product is used; any further entries in the list are ignored.
        BillingFlowParams.ProductDetailsParams item = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(list.get(0)).build();
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(item)).build());
    }
}
