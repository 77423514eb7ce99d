/*
 * Keeps references to the human-versus-bot screen's back button, ad frame, shimmer placeholder and
 * title. The constructor only stores them, so callers must find each view in the inflated layout
 * first.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout activity_human_vs_bot that its screen reads. */
public final class ActivityHumanVsBotBinding {
    public final ConstraintLayout root;
    public final RelativeLayout backButton;
    public final FrameLayout adView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;

    public ActivityHumanVsBotBinding(ConstraintLayout root, RelativeLayout backButton, FrameLayout adView, ShimmerFrameLayout shimmerLayout, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.adView = adView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }
}
