/*
 * Implements the timer's single completion callback with an empty body, so reaching zero has no
 * effect.
 */
package listeners;

import com.galbetra.utils.timer.FlipTimerView;

/**
 * Countdown listener of the bot's flip timer (kind 22): the bot's clock running out ends nothing,
 * the race ends when a cube is solved or the player leaves.
 */
public final class CountdownListener implements FlipTimerView.Listener {
    public final int kind;

    public CountdownListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }
}
