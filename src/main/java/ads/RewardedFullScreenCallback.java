/*
 * Full-screen callback shared by two ad types, chosen by constructor: kind 0 wraps an interstitial
 * and a Runnable to run once the ad is gone, and kind 1 wraps a rewarded ad and its dialog holder.
 * For kind 0, App.suppressAds is set to true while the ad is shown and back to false on dismissal
 * or on failure to show. In both of those kind 0 cases manager.loadFacebookInterstitial is called
 * as well. Kind 1 clears manager.rewardedAd and tears down the dialog and timer whichever way the
 * ad ends.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.galbetra.injection.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import common.ConstraintTrackerHolder;
import kotlin.jvm.functions.Function0;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
   // 0: interstitial that runs the action afterwards, 1: rewarded ad bound to its dialog holder
   public final int kind;
   /**
    * Holds a Runnable for kind 0 and a ConstraintTrackerHolder for kind 1; each branch casts it by
    * kind.
    */
   public final Object action;
   public final AdManager manager;

   public RewardedFullScreenCallback(Runnable runnable, AdManager manager) {
	  this.kind = 0;
	  this.action = runnable;
	  this.manager = manager;
   }

   public RewardedFullScreenCallback(AdManager manager, ConstraintTrackerHolder rewardHolder) {
	  this.kind = 1;
	  this.manager = manager;
	  this.action = rewardHolder;
   }

   @Override
   public void onAdClicked() {
	  switch (kind) {
		 case 1:
			Log.d(manager.tag, "Ad was clicked.");
			return;
		 default:
			super.onAdClicked();
	  }
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
	  switch (kind) {
		 case 0:
			super.onAdDismissedFullScreenContent();
			((Runnable) action).run();
			Log.d(manager.tag, "onAdDismissedFullScreenContent: ");
			manager.interstitialAd = null;
			App.suppressAds = false;
			return;
		 default:
			Log.d(manager.tag, " RewardVideoAd Ad dismissed fullscreen content.");
			manager.rewardedAd = null;
			ConstraintTrackerHolder rewardHolder = (ConstraintTrackerHolder) action;
			RewardAdDialog.dismissDialog((AlertDialog) rewardHolder.dialog);
			RewardAdDialog.cancelTimer();
			((Function0) rewardHolder.onAdClosed).invoke();
	  }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
	  switch (kind) {
		 case 0:
			manager.loadFacebookInterstitial();
			super.onAdFailedToShowFullScreenContent(adError);
			Log.d(manager.tag, "onAdFailedToShowFullScreenContent: ");
			((Runnable) action).run();
			App.suppressAds = false;
			return;
		 default:
			Log.e(manager.tag, " RewardVideoAd Ad failed to show fullscreen content.");
			manager.rewardedAd = null;
			ConstraintTrackerHolder rewardHolder = (ConstraintTrackerHolder) action;
			RewardAdDialog.dismissDialog((AlertDialog) rewardHolder.dialog);
			RewardAdDialog.cancelTimer();
			// Unlike dismissal, a failed rewarded show does not invoke onAdClosed and only shows
			// the error toast.
			String messageError = ((Activity) rewardHolder.activity).getString(2131952106);
			Toast.makeText((Context) rewardHolder.context, messageError, Toast.LENGTH_SHORT).show();
	  }
   }

   @Override
   public void onAdImpression() {
	  switch (kind) {
		 case 1:
			Log.d(manager.tag, "RewardVideoAd Ad recorded an impression.");
			return;
		 default:
			super.onAdImpression();
	  }
   }

   @Override
   public final void onAdShowedFullScreenContent() {
	  switch (kind) {
		 case 0:
			manager.loadFacebookInterstitial();
			App.suppressAds = true;
			super.onAdShowedFullScreenContent();
			return;
		 default:
			Log.d(manager.tag, "RewardVideoAd Ad showed fullscreen content.");
	  }
   }
}
