/*
 * Load callback for an interstitial that reports the outcome through two caller-supplied functions
 * instead of showing the ad.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

public final class InterstitialCallbacks extends InterstitialAdLoadCallback {
   public final AdManager manager;
   public final Function0 onSuccess;
   public final Function0 onFailure;

   public InterstitialCallbacks(AdManager manager, Function0 onSuccess, Function0 onFailure) {
	  this.manager = manager;
	  this.onSuccess = onSuccess;
	  this.onFailure = onFailure;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  super.onAdFailedToLoad(loadAdError);
	  Log.d(manager.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
	  // On failure, manager.interstitialAd is left as it was.
	  onFailure.invoke();
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
	  super.onAdLoaded(interstitialAd);
	  Log.d(manager.tag, "onLoad: admob interstitial");
	  // Stored before onSuccess runs, so the success callback can read the loaded ad from the
	  // manager.
	  manager.interstitialAd = interstitialAd;
	  onSuccess.invoke();
   }
}
