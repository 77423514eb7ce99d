/*
 * Keeps the onboarding screen's pager, its dots indicator, a next button, and an ad container with
 * its shimmer placeholder. The pager is the older androidx ViewPager, not ViewPager2 as on the
 * instructions screen, so adapter and indicator setup must follow that class's API.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The views of layout activity_on_boarding that its screen reads. */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final DotsIndicator dotsIndicator;
    public final RelativeLayout nextButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewPager viewpager;

    public OnBoardingBinding(ConstraintLayout root, FrameLayout adContainer, DotsIndicator dotsIndicator, RelativeLayout nextButton, ShimmerFrameLayout shimmerLayout, ViewPager viewpager) {
        this.root = root;
        this.adContainer = adContainer;
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
        this.shimmerLayout = shimmerLayout;
        this.viewpager = viewpager;
    }
}
