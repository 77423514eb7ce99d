/*
 * Holds the result screen's views: two Lottie animations, a crown image, lostLayout, a home
 * button, and the ad container with its shimmer placeholder. The constructor stores each reference
 * as given, with no lookup or null check, so the caller decides what fills each field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout activity_result that its screen reads. */
public final class ResultBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final LottieAnimationView anim1;
    public final LottieAnimationView anim2;
    public final ImageView crown;
    public final RelativeLayout homeButton;
    public final LinearLayout lostLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public ResultBinding(ConstraintLayout root, FrameLayout adContainer, LottieAnimationView anim1, LottieAnimationView anim2, ImageView crown, RelativeLayout homeButton, LinearLayout lostLayout, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.anim1 = anim1;
        this.anim2 = anim2;
        this.crown = crown;
        this.homeButton = homeButton;
        this.lostLayout = lostLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
