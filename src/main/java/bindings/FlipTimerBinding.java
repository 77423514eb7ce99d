/*
 * Holds the views of layout fragment_human as final fields that only the constructor sets. layout
 * and timeView are not parameters: they refer to the same objects as blocker and timer, so either
 * name reaches the one view.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galbetra.cubegame.GLView;
import com.galbetra.utils.timer.FlipTimerView;

/** The views of layout fragment_human that its screen reads. */
public final class FlipTimerBinding {
    public final ConstraintLayout root;
    public final RelativeLayout blocker;
    public final FlipTimerView timer;
    public final FrameLayout gameFrame;
    public final GLView glView;
    public final RelativeLayout layout;
    public final FlipTimerView timeView;

    /**
     * Stores the five views as given, without null checks.
     */
    public FlipTimerBinding(ConstraintLayout root, RelativeLayout blocker, FlipTimerView timer, FrameLayout gameFrame, GLView glView) {
        this.root = root;
        this.blocker = blocker;
        this.timer = timer;
        this.gameFrame = gameFrame;
        this.glView = glView;
        this.layout = blocker;
        this.timeView = timer;
    }
}
