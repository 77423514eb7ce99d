/*
 * Holds the show-moves screen's views as final fields, set once from the constructor's arguments
 * after the caller has looked them up. The parameters are matched only by type, so swapping two
 * LinearLayouts or the pause and play ImageViews would compile and bind the wrong views.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.scannerResult.showmoves.CubeView;

/** The views of layout activity_show_moves that its screen reads. */
public final class ShowMovesBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView backButton;
    public final LinearLayout disablePrevious;
    public final LinearLayout disbleNext;
    public final CubeView myCubeView;
    public final LinearLayout nextButton;
    public final ImageView pause;
    public final ImageView play;
    public final LinearLayout previousButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final CubeView cubeView;

    public ShowMovesBinding(ConstraintLayout root, FrameLayout adView, ImageView backButton, LinearLayout disablePrevious, LinearLayout disbleNext, CubeView myCubeView, LinearLayout nextButton, ImageView pause, ImageView play, LinearLayout previousButton, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.adView = adView;
        this.backButton = backButton;
        this.disablePrevious = disablePrevious;
        this.disbleNext = disbleNext;
        this.myCubeView = myCubeView;
        this.nextButton = nextButton;
        this.pause = pause;
        this.play = play;
        this.previousButton = previousButton;
        this.shimmerLayout = shimmerLayout;
        // No parameter of its own feeds cubeView: it is the same CubeView as myCubeView, so code
        // may use either name.
        this.cubeView = myCubeView;
    }
}
