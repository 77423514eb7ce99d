package app.billing;

import android.util.Log;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galbetra.injection.App;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.willy.ratingbar.BaseRatingBar;

import app.ui.dialog.RatingDialog;
import app.ui.handlers.MainPermissionCallback;
import ads.AdManager;
import logging.Logger2;

/**
 * One instance plays one of several callback roles, chosen by classId. Each method casts target to
 * the type its role needs, so a mismatched classId and target fail with ClassCastException only
 * when the callback runs.
 */
public final class ActionDispatcher implements AcknowledgePurchaseResponseListener, OnUserEarnedRewardListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        BaseRatingBar.OnRatingChangeListener {
    // Selects which of the merged behaviours this instance runs.
    public final int classId;
    public final Object target;

    /**
     * The type of target must match what the methods reached through classId cast it to.
     */
    public ActionDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        H6.j.f(billingResult, "billingResult");
        Log.d("BillingManagerV5", "verifySubPurchase: acknowledgePurchase");
        // Only a value of 0 shows the toast; any other value still logs the order details below.
        // The 1 in makeText is Toast.LENGTH_LONG.
        if (billingResult.getResponseCode() == 0) {
            Log.d("BillingManagerV5", "verifySubPurchase: 1");
            Toast.makeText(App.instance, "Subscription activated, Enjoy! Please Restart the App", 1).show();
            Log.d("BillingManagerV5", "verifySubPurchase: 2");
        }
        String tokenLabel = "Purchase Token: ";
        // The purchase token is a credential and is kept out of the log.
        Logger2.log(tokenLabel, "<redacted>", "BillingManagerV5");
        // Target must be the Purchase this result belongs to.
        Purchase purchase = (Purchase) this.target;
        Log.d("BillingManagerV5", "Purchase Time: " + purchase.getPurchaseTime());
        String orderId = purchase.getOrderId();
        // An empty orderId is logged as null, not as an empty string.
        Logger2.log("Purchase OrderID: ", TextUtils.isEmpty(orderId) ? null : orderId, "BillingManagerV5");
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((MainPermissionCallback) this.target).onConsentInfoUpdated(formError);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        H6.j.f(rewardItem, "rewardItem");
        Log.d(((AdManager) this.target).tag, "The user earned the reward.");
        rewardItem.getAmount();
        H6.j.e(rewardItem.getType(), "getType(...)");
    }

    /** Role 12: the rating dialog's bar sets the threshold that its submit reads. */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        ((RatingDialog) this.target).ratingThreshold = (int) rating;
    }
}
