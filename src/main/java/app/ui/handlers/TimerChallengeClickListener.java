package app.ui.handlers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import app.cube.util.KeyboardUtils;
import app.cube.util.KeyboardUtils;

/**
 * Click handler for the timer challenge screen: action 0 closes it, and any other value starts or
 * interrupts the challenge.
 */
public final class TimerChallengeClickListener implements View.OnClickListener {

    public final int action;
    public final TimerChallengeActivity activity;

    public TimerChallengeClickListener(TimerChallengeActivity timerChallengeActivity, int action) {
        this.action = action;
        this.activity = timerChallengeActivity;
    }

    @Override
    public final void onClick(View view) {
        TimerChallengeActivity timerChallengeActivity = this.activity;
        switch (this.action) {
            case 0:
                int initialState = TimerChallengeActivity.INITIAL_STATE;
                timerChallengeActivity.finish();
                return;
            default:
                int initialState2 = TimerChallengeActivity.INITIAL_STATE;
                // The keyboard is hidden whichever branch runs; the close action skips this.
                KeyboardUtils.hideKeyboard(timerChallengeActivity, view);
                if (timerChallengeActivity.running) {
                    // Cancel the running challenge's job before launching the follow-up coroutine
                    Q6.y_2.e(timerChallengeActivity.scope);
                    Q6.y_2.m(LifecycleOwnerKt.getLifecycleScope(timerChallengeActivity), null, new ChallengeCoroutine(timerChallengeActivity, null), 3);
                } else {
                    // When not running, the blocker overlay is hidden first, then a fresh
                    // challenge starts with totalSeconds.
                    RelativeLayout blocker = timerChallengeActivity.getBinding().blocker;
                    KeyboardUtils.hide(blocker);
                    timerChallengeActivity.startChallenge(timerChallengeActivity.totalSeconds);
                }
                return;
        }
    }
}
