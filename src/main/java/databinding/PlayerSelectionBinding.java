/*
 * Holds the five option views of the player selection screen, plus an ad container and its shimmer
 * placeholder; the constructor stores them unchanged.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout activity_player_selection that its screen reads. */
public final class PlayerSelectionBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    /**
     * The first option is a plain image, while the other four options are ConstraintLayouts.
     */
    public final ImageView firstOption;
    public final ConstraintLayout fifthOption;
    public final ConstraintLayout secondOption;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout fourthOption;
    public final ConstraintLayout thirdOption;

    /**
     * Arguments come in the order first, fifth, second, shimmer, fourth, third, not by number, so
     * a call that passes views by position must follow this order exactly.
     */
    public PlayerSelectionBinding(ConstraintLayout root, FrameLayout adContainer, ImageView firstOption, ConstraintLayout fifthOption, ConstraintLayout secondOption, ShimmerFrameLayout shimmerLayout, ConstraintLayout fourthOption, ConstraintLayout thirdOption) {
        this.root = root;
        this.adContainer = adContainer;
        this.firstOption = firstOption;
        this.fifthOption = fifthOption;
        this.secondOption = secondOption;
        this.shimmerLayout = shimmerLayout;
        this.fourthOption = fourthOption;
        this.thirdOption = thirdOption;
    }
}
