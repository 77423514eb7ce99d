/*
 * Stores an integer chosen elsewhere into a TimerChallengeActivity's minutes or seconds field,
 * picked by the action code fixed at construction.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import listeners.IntListener;

public final class ChallengeIntSetter implements IntListener {

    public final int action;
    public final TimerChallengeActivity activity;

    public ChallengeIntSetter(TimerChallengeActivity timerChallengeActivity, int action) {
        this.action = action;
        this.activity = timerChallengeActivity;
    }

    @Override
    public final void setValue(int value) {
        // Action 0 writes minutes; any other value, such as 1, writes seconds.
        switch (this.action) {
            case 0:
                this.activity.minutes = value;
                return;
            default:
                this.activity.seconds = value;
                return;
        }
    }
}
