/*
 * Holds the instructions screen's views: two pagers, each with its own dots indicator, a
 * separator, a back button, and the ad container with its shimmer placeholder. The views are
 * passed in already found; nothing is looked up here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The views of layout activity_instructions that its screen reads. */
public final class ActivityInstructionsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final DotsIndicator dotsIndicator;
    public final DotsIndicator dotsIndicator2;
    public final ShimmerFrameLayout shimmerLayout;
    public final View separator;
    public final ViewPager2 viewPager;
    public final ViewPager2 viewPager2;
    /**
     * A second name for viewPager; both fields hold one object, so setting an adapter through
     * either reaches the same pager.
     */
    public final ViewPager2 firstPager;
    /**
     * Likewise, this is the same object as viewPager2.
     */
    public final ViewPager2 secondPager;

    public ActivityInstructionsBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, DotsIndicator dotsIndicator, DotsIndicator dotsIndicator2, ShimmerFrameLayout shimmerLayout, View separator, ViewPager2 viewPager, ViewPager2 viewPager2) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.dotsIndicator = dotsIndicator;
        this.dotsIndicator2 = dotsIndicator2;
        this.shimmerLayout = shimmerLayout;
        this.separator = separator;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
        this.firstPager = viewPager;
        this.secondPager = viewPager2;
    }
}
