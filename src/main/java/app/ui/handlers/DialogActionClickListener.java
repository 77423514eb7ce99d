/*
 * Closes a dialog on a TimerChallengeActivity and then runs one of two follow-ups chosen by action
 * code: 0 and 1 both call updateTimer, and any other value finishes the activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.galbetra.presentation.ui.TimerChallengeActivity;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final TimerChallengeActivity activity;
    public final Dialog dialog;

    public DialogActionClickListener(TimerChallengeActivity timerChallengeActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = timerChallengeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        TimerChallengeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.updateTimer();
                dialog.dismiss();
                return;
            case 1:
                activity.updateTimer();
                dialog.dismiss();
                return;
            // Action 2, which the restart dialog's cancel area passes, lands here; finish is
            // requested before the dialog is dismissed.
            default:
                activity.finish();
                dialog.dismiss();
                return;
        }
    }
}
