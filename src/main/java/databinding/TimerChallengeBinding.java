/*
 * Inflates the timer-challenge layout and binds its views into final fields. inflate is the entry
 * point: it builds the whole tree, looks each view up by id under the root, and hands the results
 * to the constructor in parameter order. Two fields are second names for views already held, so
 * the screen may use either name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** The views of layout activity_timer_challenge that its screen reads. */
public final class TimerChallengeBinding {
    public final ConstraintLayout root;
    public final RelativeLayout startButton;
    public final FrameLayout adView;
    public final ImageView backButton;
    public final RelativeLayout blocker;
    public final CircularProgressBar progressBar;
    public final GLView glView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView timeText;
    public final TextView statusText;
    /**
     * Not a parameter: it is set from blocker, so both names refer to the same RelativeLayout.
     */
    public final RelativeLayout touchArea;
    /**
     * Same CircularProgressBar as progressBar.
     */
    public final CircularProgressBar timerProgress;

    public TimerChallengeBinding(ConstraintLayout root, RelativeLayout startButton, FrameLayout adView, ImageView backButton, RelativeLayout blocker, CircularProgressBar progressBar, GLView glView, ShimmerFrameLayout shimmerLayout, TextView timeText, TextView statusText) {
        this.root = root;
        this.startButton = startButton;
        this.adView = adView;
        this.backButton = backButton;
        this.blocker = blocker;
        this.progressBar = progressBar;
        this.glView = glView;
        this.shimmerLayout = shimmerLayout;
        this.timeText = timeText;
        this.statusText = statusText;
        this.touchArea = blocker;
        this.timerProgress = progressBar;
    }

    public static TimerChallengeBinding inflate(LayoutInflater inflater) {
        // The root comes back detached and without parent layout params, and the cast needs the
        // layout's root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_timer_challenge, null, false);
        // Each lookup is cast to its parameter's type, so a view of another type throws
        // ClassCastException here. A missing id instead yields null, which reaches the field
        // unchecked.
        return new TimerChallengeBinding((ConstraintLayout) root,
                (RelativeLayout) root.findViewById(R.id.adContainerTimerMainBanner),
                (FrameLayout) root.findViewById(R.id.adPlaceholderContainerBanner),
                (ImageView) root.findViewById(R.id.backImg),
                (RelativeLayout) root.findViewById(R.id.blocker),
                (CircularProgressBar) root.findViewById(R.id.circularProgress),
                (GLView) root.findViewById(R.id.glView),
                (ShimmerFrameLayout) root.findViewById(R.id.shimmerViewContainer),
                (TextView) root.findViewById(R.id.txtimer),
                (TextView) root.findViewById(R.id.txtimerSec));
    }
}
