/*
 * Shows the board-tip toast when a touch on the layout ends, for either a fragment or a
 * TimerChallengeActivity, depending on kind. The text comes from the layout's context; the toast
 * uses the fragment's requireContext() or the activity itself.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.galbetra.R;
import com.galbetra.presentation.ui.TimerChallengeActivity;

import app.cube.util.KeyboardUtils;

public final class TapHintListener implements View.OnTouchListener {
    // 0 when the target is a HumanFragment, any other value for a TimerChallengeActivity.
    public final int kind;
    public final Object target;
    public final RelativeLayout layout;

    public TapHintListener(Object target, RelativeLayout layout, int kind) {
        this.kind = kind;
        this.target = target;
        this.layout = layout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment humanFragment = (androidx.fragment.app.Fragment) this.target;
                // Only ACTION_UP shows the toast, so a tap gives one toast rather than one per
                // move event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // requireContext throws if the fragment is not attached.
                    Context requireContext = humanFragment.requireContext();
                    String string = this.layout.getContext().getString(R.string.tap_board_tips);
                    KeyboardUtils.showSingleToast(requireContext, string);
                }
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent
                // still receives it.
                return false;
            default:
                TimerChallengeActivity timerChallengeActivity = (TimerChallengeActivity) this.target;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    String string2 = this.layout.getContext().getString(R.string.tap_board_tips);
                    KeyboardUtils.showSingleToast(timerChallengeActivity, string2);
                }
                return false;
        }
    }
}
