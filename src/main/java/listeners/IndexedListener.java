/*
 * The prices go into static fields of RewardAdDialog, so they outlive this listener, and whichever
 * screen reads them later sees the last values written.
 */
package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import ads.RewardAdDialog;

/**
 * Takes the weekly subscription's prices for the premium screens: the first pricing phase as the
 * title and, when that is an introductory offer, the next phase as the message.
 */
public final class IndexedListener implements ProductDetailsResponseListener {
    public final int action;

    public IndexedListener(int action) {
        this.action = action;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // Products without offers are skipped. Every product with offers overwrites the same two
        // fields, so the last such product in the list wins.
        for (ProductDetails details : list) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            RewardAdDialog.dialogTitle = phases.get(0).getFormattedPrice();
            // Example: an introductory phase followed by a regular one gives the first price as
            // the title and the second as the message. A single phase gives an empty message.
            RewardAdDialog.dialogMessage = phases.size() > 1 ? phases.get(1).getFormattedPrice() : "";
        }
    }
}
