/*
 * One ad listener class serves two setups, picked by constructor: mode 0 keeps an AdManager for
 * logging and stops the shimmer on load, and mode 1 keeps a banner FrameLayout and drives both
 * views. Each callback switches on mode, and the constructor fixes what target holds, so each cast
 * in a branch matches the mode that reaches it.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import logging.Logger2;

public final class AdaptiveBannerShimmerListener extends AdListener {
   // 0: native ad listener bound to the AdManager, 1: adaptive banner listener bound to its container
   public final int mode;
   /**
    * Holds an AdManager in mode 0 and a FrameLayout in mode 1.
    */
   public final Object target;
   public final ShimmerFrameLayout shimmerView;

   public AdaptiveBannerShimmerListener(AdManager adManager, ShimmerFrameLayout layout) {
	  this.mode = 0;
	  this.target = adManager;
	  this.shimmerView = layout;
   }

   public AdaptiveBannerShimmerListener(ShimmerFrameLayout layout, FrameLayout banner) {
	  this.mode = 1;
	  this.shimmerView = layout;
	  this.target = banner;
   }

   @Override
   public void onAdClicked() {
	  switch (mode) {
		 case 0:
			super.onAdClicked();
			Log.d(((AdManager) target).tag, "onClickNativeAds: Okay");
			return;
		 default:
			super.onAdClicked();
	  }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  switch (mode) {
		 case 0:
			Logger2.log("onAdFailedToLoad: ", loadAdError.getMessage(), ((AdManager) target).tag);
			return;
		 default:
			// In mode 1 a failed banner hides both the container and the shimmer with GONE, so
			// neither keeps layout space; mode 0 only logs.
			super.onAdFailedToLoad(loadAdError);
			((FrameLayout) target).setVisibility(View.GONE);
			shimmerView.setVisibility(View.GONE);
	  }
   }

   @Override
   public void onAdImpression() {
	  switch (mode) {
		 case 1:
			super.onAdImpression();
			shimmerView.stopShimmer();
			// INVISIBLE, unlike GONE, keeps the shimmer's layout space.
			shimmerView.setVisibility(View.INVISIBLE);
			return;
		 default:
			super.onAdImpression();
	  }
   }

   @Override
   public final void onAdLoaded() {
	  switch (mode) {
		 case 0:
			super.onAdLoaded();
			// Mode 0 leaves the view visible and only stops and hides the shimmer effect.
			shimmerView.stopShimmer();
			shimmerView.hideShimmer();
			return;
		 default:
			super.onAdLoaded();
			Log.d("AD_DEBUG", "onAdLoaded: adaptive Banner Load");
			shimmerView.stopShimmer();
			shimmerView.setVisibility(View.INVISIBLE);
	  }
   }
}
