package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.handlers.StartupAction;

public final class InterstitialCallbacks extends InterstitialAdLoadCallback {
   public final AdManager manager;
   public final G6.a_2 onSuccess;
   public final G6.a_2 onFailure;

   public InterstitialCallbacks(AdManager manager, StartupAction onSuccess, StartupAction onFailure) {
	  this.manager = manager;
	  this.onSuccess = onSuccess;
	  this.onFailure = onFailure;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  super.onAdFailedToLoad(loadAdError);
	  Log.d(manager.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
	  onFailure.invoke();
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
	  super.onAdLoaded(interstitialAd);
	  Log.d(manager.tag, "onLoad: admob interstitial");
	  manager.interstitialAd = interstitialAd;
	  onSuccess.invoke();
   }
}
