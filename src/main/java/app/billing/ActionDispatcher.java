/*
 * Routes callbacks from several unrelated sources through one listener object, casting the shared
 * target to whatever type each callback expects. A billing acknowledgement shows a toast on
 * success and logs purchase details, a consent failure is forwarded to a MainPermissionCallback,
 * and an earned reward is only logged. For LiveData updates, classId picks between driving a
 * SolveFragment (10) or a HumanFragment (11) from PlaybackEvent values. A rating change stores the
 * rating on a RatingDialog. Pairing a callback with a target of the wrong type fails with
 * ClassCastException when that callback runs.
 */
package app.billing;

import android.util.Log;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.willy.ratingbar.BaseRatingBar;

import androidx.lifecycle.Observer;

import app.cube.util.KeyboardUtils;
import app.ui.HumanFragment;
import app.ui.PlayStateMap;
import app.ui.SolveFragment;
import app.ui.SolveStateMap;
import app.ui.dialog.RatingDialog;
import app.ui.handlers.MainPermissionCallback;
import app.ui2.PlaybackEvent;
import kotlin.NoWhenBranchMatchedException;
import ads.AdManager;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;

public final class ActionDispatcher implements AcknowledgePurchaseResponseListener, OnUserEarnedRewardListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
        BaseRatingBar.OnRatingChangeListener, Observer {
    // Selects which of the merged behaviours this instance runs.
    public final int classId;
    /**
     * Holds no type of its own; each callback casts it to the type it needs, so the constructor
     * caller must pass the object matching the callback that will fire.
     */
    public final Object target;

    public ActionDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("BillingManagerV5", "verifySubPurchase: acknowledgePurchase");
        // Code 0 is the billing library's OK response; only then is the toast shown, while the
        // logging below runs for every result.
        if (billingResult.getResponseCode() == 0) {
            Log.d("BillingManagerV5", "verifySubPurchase: 1");
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(App.instance, R.string.subscription_activated, 1).show();
            Log.d("BillingManagerV5", "verifySubPurchase: 2");
        }
        String tokenLabel = "Purchase Token: ";
        // The purchase token is a credential and is kept out of the log.
        Logger2.log(tokenLabel, "<redacted>", "BillingManagerV5");
        // Target must be the Purchase this result belongs to.
        Purchase purchase = (Purchase) this.target;
        Log.d("BillingManagerV5", "Purchase Time: " + purchase.getPurchaseTime());
        String orderId = purchase.getOrderId();
        // A null or empty order id is logged as null instead of an empty string.
        Logger2.log("Purchase OrderID: ", TextUtils.isEmpty(orderId) ? null : orderId, "BillingManagerV5");
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((MainPermissionCallback) this.target).onConsentInfoUpdated(formError);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        Log.d(((AdManager) this.target).tag, "The user earned the reward.");
        // Nothing is granted here; the type check throws NullPointerException if the reward's type
        // is null.
        rewardItem.getAmount();
        Intrinsics.checkNotNullExpressionValue(rewardItem.getType(), "getType(...)");
    }

    @Override
    public void onChanged(Object obj) {
        // Only classId 10 and 11 act; any other id ignores the value.
        switch (this.classId) {
            case 10: {
                PlaybackEvent playbackEvent = (PlaybackEvent) obj;
                int state;
                // A null event becomes -1, which matches no branch below and so throws
                // NoWhenBranchMatchedException.
                if (playbackEvent == null) {
                    state = -1;
                } else {
                    // The generated map turns an enum ordinal into branch numbers 1 to 4; an
                    // ordinal with no entry reads 0 and also throws.
                    state = PlayStateMap.$EnumSwitchMapping$0[playbackEvent.ordinal()];
                }
                SolveFragment solveFragment = (SolveFragment) this.target;
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // State 4 is accepted but does nothing for the solve screen.
                            if (state != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // A fresh Job replaces sessionStart before solving, so a later state 2
                            // cancels this session rather than an earlier one.
                            solveFragment.sessionStart = JobKt.Job(null);
                            solveFragment.solveCube();
                            solveFragment.getBinding().flipTimer.start();
                        }
                    } else {
                        // State 2 cancels the current session job and stops the flip timer without
                        // solving.
                        solveFragment.sessionStart.cancel(null);
                        solveFragment.getBinding().flipTimer.stop();
                    }
                } else {
                    // State 1 restarts the timer and solves while keeping the existing session
                    // job.
                    solveFragment.getBinding().flipTimer.start();
                    solveFragment.solveCube();
                }
                return;
            }
            case 11: {
                PlaybackEvent playbackEvent2 = (PlaybackEvent) obj;
                int state;
                if (playbackEvent2 == null) {
                    state = -1;
                } else {
                    state = SolveStateMap.$EnumSwitchMapping$0[playbackEvent2.ordinal()];
                }
                HumanFragment humanFragment = (HumanFragment) this.target;
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // States 2 and 4 do the same work here: cancel the session, check the
                            // cube and stop the timer.
                            if (state != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            humanFragment.sessionStart.cancel(null);
                            humanFragment.checkCube();
                            humanFragment.getBinding().timer.stop();
                        } else {
                            // As in the solve screen, state 3 opens a new session job before the
                            // timer starts.
                            humanFragment.sessionStart = JobKt.Job(null);
                            humanFragment.getBinding().timer.start();
                        }
                    } else {
                        humanFragment.sessionStart.cancel(null);
                        humanFragment.checkCube();
                        humanFragment.getBinding().timer.stop();
                    }
                } else {
                    humanFragment.getBinding().timer.start();
                    RelativeLayout relativeLayout = humanFragment.getBinding().blocker;
                    // Throws NullPointerException if the binding has no blocker view, before the
                    // keyboard call is made.
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "blocker");
                    KeyboardUtils.hide(relativeLayout);
                }
                return;
            }
            default:
                return;
        }
    }

    /** Role 12: the rating dialog's bar sets the rating that its submit reads. */
    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        ((RatingDialog) this.target).rating = (int) rating;
    }
}
