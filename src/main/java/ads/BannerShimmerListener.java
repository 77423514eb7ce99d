/*
 * Ad listener for a regular banner that only manages the shimmer placeholder and stops its
 * animation on either outcome.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerShimmerListener extends AdListener {
   public final ShimmerFrameLayout shimmerLayout;

   public BannerShimmerListener(ShimmerFrameLayout layout) {
	  this.shimmerLayout = layout;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
	  super.onAdFailedToLoad(loadAdError);
	  shimmerLayout.stopShimmer();
	  // On failure the shimmer is removed with GONE, which frees its space.
	  shimmerLayout.setVisibility(View.GONE);
   }

   @Override
   public final void onAdLoaded() {
	  super.onAdLoaded();
	  shimmerLayout.stopShimmer();
	  shimmerLayout.hideShimmer();
	  // On success it becomes INVISIBLE rather than GONE, so it keeps its layout space.
	  shimmerLayout.setVisibility(View.INVISIBLE);
	  Log.d("AD_DEBUG", "onAdLoaded: Banner Load");
   }
}
