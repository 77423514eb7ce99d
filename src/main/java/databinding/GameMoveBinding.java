/*
 * Inflates the activity_game_move layout and finds the game screen's views: a frame for the GL
 * surface, the back, reset, solve and pause controls, and an ad frame with its shimmer
 * placeholder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;

/** The views of layout activity_game_move that its screen reads. */
public final class GameMoveBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView backButton;
    public final FrameLayout glFrame;
    public final RelativeLayout pauseSolve;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout resetButton;
    public final RelativeLayout solveButton;

    public GameMoveBinding(ConstraintLayout root, FrameLayout adView, ImageView backButton, FrameLayout glFrame, RelativeLayout pauseSolve, ShimmerFrameLayout shimmerLayout, RelativeLayout resetButton, RelativeLayout solveButton) {
        this.root = root;
        this.adView = adView;
        this.backButton = backButton;
        this.glFrame = glFrame;
        this.pauseSolve = pauseSolve;
        this.shimmerLayout = shimmerLayout;
        this.resetButton = resetButton;
        this.solveButton = solveButton;
    }

    public static GameMoveBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add root to a window or
        // container.
        View root = inflater.inflate(R.layout.activity_game_move, null, false);
        // Each lookup is cast to its expected type. A wrong view type throws ClassCastException
        // here, while a missing id yields null, which the cast accepts and leaves in that field.
        // The root itself must be a ConstraintLayout.
        return new GameMoveBinding((ConstraintLayout) root,
                (FrameLayout) root.findViewById(R.id.adView),
                (ImageView) root.findViewById(R.id.backButton),
                (FrameLayout) root.findViewById(R.id.glFrame),
                (RelativeLayout) root.findViewById(R.id.pauseSolve),
                (ShimmerFrameLayout) root.findViewById(R.id.shimmerLayout),
                (RelativeLayout) root.findViewById(R.id.resetButton),
                (RelativeLayout) root.findViewById(R.id.solveButton));
    }
}
