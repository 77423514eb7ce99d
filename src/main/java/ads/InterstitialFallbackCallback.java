/*
 * Load callback used with a timeout Runnable posted on a Handler, and whichever load result
 * arrives first cancels that timeout. A loaded ad is then shown via AdManager.showAd, while a
 * failure calls manager.loadFacebookInterstitial and runs the fallback. On success the same
 * fallback Runnable is passed to showAd.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialFallbackCallback extends InterstitialAdLoadCallback {
   public final AdManager manager;
   public final Handler handler;
   public final Runnable timeout;
   public final Activity activity;
   public final Runnable fallback;

   public InterstitialFallbackCallback(AdManager manager, Handler handler, Runnable timeout, Activity activity, Runnable fallback) {
	  this.manager = manager;
	  this.handler = handler;
	  this.timeout = timeout;
	  this.activity = activity;
	  this.fallback = fallback;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  super.onAdFailedToLoad(loadAdError);
	  Log.d(manager.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
	  // Removing the timeout first keeps it from also firing after a result has been handled.
	  handler.removeCallbacks(timeout);
	  manager.loadFacebookInterstitial();
	  fallback.run();
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
	  super.onAdLoaded(interstitialAd);
	  Log.d(manager.tag, "onLoad: admob interstitial");
	  handler.removeCallbacks(timeout);
	  // Stored before showAd, so the manager already holds the ad when it is asked to show it.
	  manager.interstitialAd = interstitialAd;
	  AdManager.showAd(manager, activity, fallback);
   }
}
