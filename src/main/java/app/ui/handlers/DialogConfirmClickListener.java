package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.galbetra.presentation.ui.TimerChallengeActivity;
import kotlinx.coroutines.JobKt;

/**
 * Confirm button of the restart or exit dialog; isRestart comes from the dialog that created it.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final TimerChallengeActivity activity;
    public final boolean isRestart;

    public DialogConfirmClickListener(Dialog dialog, TimerChallengeActivity timerChallengeActivity, boolean isRestart) {
        this.dialog = dialog;
        this.activity = timerChallengeActivity;
        this.isRestart = isRestart;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        TimerChallengeActivity activity = this.activity;
        boolean isRestart = this.isRestart;
        // The dialog is dismissed and activity.countdownJob replaced before any challenge starts.
        dialog.dismiss();
        activity.countdownJob = JobKt.Job(null);
        int newTimerIndex = activity.selectedDuration;
        // A restart, or no chosen duration, resets the cube and starts over with the total time
        if (newTimerIndex == 0 || isRestart) {
            activity.getBinding().glView.reset();
            activity.startChallenge(activity.totalSeconds);
            return;
        }
        // A nonzero selectedDuration is passed to startChallenge as it is.
        activity.startChallenge(newTimerIndex);
    }
}
