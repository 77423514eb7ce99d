/*
 * Holds the game menu's already-found views: an ad container with its shimmer placeholder, a back
 * button, a list and a premium card. The constructor only stores what it is given and does no
 * lookup, so each argument must be the view from the same inflated layout.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/** The views of layout game_menu that its screen reads. */
public final class ActivityGameMenuBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final MaterialCardView premiumCard;
    public final ShimmerFrameLayout shimmerLayout;

    public ActivityGameMenuBinding(RelativeLayout root, FrameLayout adContainer, ImageView backButton, RecyclerView recyclerView, MaterialCardView premiumCard, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.premiumCard = premiumCard;
        this.shimmerLayout = shimmerLayout;
    }
}
