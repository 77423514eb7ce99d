/*
 * Holds the views of layout fragment_bot, which only the constructor sets. timeView is not a
 * parameter: it refers to the same FlipTimerView as flipTimer, so both names reach one view.
 */
package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.galbetra.cubegame.GLView;
import com.galbetra.utils.timer.FlipTimerView;

/** The views of layout fragment_bot that its screen reads. */
public final class TimerOverlayBinding {
    public final ConstraintLayout root;
    public final GLView glView;
    public final TextView nameText;
    public final FlipTimerView flipTimer;
    public final FlipTimerView timeView;

    public TimerOverlayBinding(ConstraintLayout root, GLView glView, TextView nameText, FlipTimerView flipTimer) {
        this.root = root;
        this.glView = glView;
        this.nameText = nameText;
        this.flipTimer = flipTimer;
        this.timeView = flipTimer;
    }
}
