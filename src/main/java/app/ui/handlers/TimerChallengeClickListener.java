/*
 * Handles two buttons of a TimerChallengeActivity: action 0 finishes it, and any other value hides
 * the keyboard and then either hands a running challenge to a new coroutine or starts a fresh one
 * from the activity's totalSeconds.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import app.cube.util.KeyboardUtils;
import app.cube.util.KeyboardUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
                timerChallengeActivity.finish();
                return;
            default:
                KeyboardUtils.hideKeyboard(timerChallengeActivity, view);
                if (timerChallengeActivity.running) {
                    // Cancel the running challenge's job before launching the follow-up coroutine
                    timerChallengeActivity.countdownJob.cancel(null);
                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled if
                    // the activity is destroyed; the empty context and default start schedule it
                    // right away.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timerChallengeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeCoroutine(timerChallengeActivity, null));
                } else {
                    // When no challenge is running, the blocker view is passed to
                    // KeyboardUtils.hide before the challenge begins with the full totalSeconds.
                    RelativeLayout blocker = timerChallengeActivity.getBinding().blocker;
                    KeyboardUtils.hide(blocker);
                    timerChallengeActivity.startChallenge(timerChallengeActivity.totalSeconds);
                }
                return;
        }
    }
}
