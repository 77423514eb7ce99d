/*
 * Load callback for a rewarded ad requested while a RewardAdDialog is open; the holder carries
 * that dialog, an activity and a context. Either outcome dismisses the dialog. A failure clears
 * manager.rewardedAd, cancels the timer and shows an error toast. A success stores the ad and, if
 * RewardAdDialog.dismissible is set, shows it with a RewardedFullScreenCallback bound to the same
 * holder.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.galbetra.injection.App;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.billing.ActionDispatcher;

import common.ConstraintTrackerHolder;

import java.util.Objects;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
   public final AdManager manager;
   public final ConstraintTrackerHolder rewardHolder;

   public RewardedAdLoadListener(AdManager manager, ConstraintTrackerHolder rewardHolder) {
	  this.manager = manager;
	  this.rewardHolder = rewardHolder;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  Log.d(manager.tag, loadAdError + " RewardVideoAd");
	  // Cleared so that no earlier ad is shown after a failed load.
	  manager.rewardedAd = null;


	  AlertDialog dialog = (AlertDialog) rewardHolder.dialog;
	  RewardAdDialog.dismissDialog(dialog);
	  RewardAdDialog.cancelTimer();

	  // The message comes from the holder's activity resources, while the toast uses the holder's
	  // context.
	  String messageError = ((Activity) rewardHolder.activity).getString(2131952106);

	  Toast toast = Toast.makeText((Context) rewardHolder.context, messageError, Toast.LENGTH_SHORT);
	  toast.show();

   }

   @Override
   public final void onAdLoaded(RewardedAd rewardedAd) {
	  manager.rewardedAd = rewardedAd;
	  Log.d(manager.tag, "RewardVideoAd Ad was loaded.");

	  // the dialog is still waiting, so show the ad right away
	  if (RewardAdDialog.dismissible) {
		 App app = App.instance;
		 if (app != null) {
			// The ad is shown through the AdManager held by App, not through the manager field, so
			// it sees the rewardedAd set above only when both are the same instance.
			AdManager adsManager = app.getAdsManager();
			adsManager.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(adsManager, rewardHolder));
			RewardedAd ad = adsManager.rewardedAd;
			if (ad != null) {
			   Activity activity = (Activity) rewardHolder.activity;
			   ad.show(Objects.requireNonNull(activity), new ActionDispatcher(adsManager, 5));
			} else {
			   Log.d(adsManager.tag, "The rewarded ad wasn't ready yet.");
			}
		 }
		 RewardAdDialog.cancelTimer();
	  }
	  // Runs whether or not the ad was shown, so the dialog never stays open after a successful
	  // load.
	  RewardAdDialog.dismissDialog((AlertDialog) rewardHolder.dialog);
   }
}
