/*
 * Groups the times screen's layouts for one to four players, each held as its own nested binding,
 * together with the back button and the ad container with its shimmer placeholder. The constructor
 * only stores the references it is given.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import views.TimerSummaryBinding;

/** The views of layout activity_players_times that its screen reads. */
public final class PlayersTimesBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    /**
     * The four-player panel, whose buttons can also be reached through the startQuad names.
     */
    public final PlayerTimesStatsBinding quadLayout;
    public final TimerSummaryBinding soloLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TimerDetailsBinding trioLayout;
    public final ScrollDetailsBinding duoLayout;

    public PlayersTimesBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, PlayerTimesStatsBinding quadLayout, TimerSummaryBinding soloLayout, ShimmerFrameLayout shimmerLayout, TimerDetailsBinding trioLayout, ScrollDetailsBinding duoLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.quadLayout = quadLayout;
        this.soloLayout = soloLayout;
        this.shimmerLayout = shimmerLayout;
        this.trioLayout = trioLayout;
        this.duoLayout = duoLayout;
    }
}
