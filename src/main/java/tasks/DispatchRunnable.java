/*
 * Handler job whose kind selects the work; kind 26 drives a stopwatch by rewriting four text views
 * and posting itself again after every run.
 */
package tasks;

import app.ui2.TextTicker;

/**
 * Runnable posted by the app's handlers; the kind picks the job. 26 is one tick of a player's
 * stopwatch (TextTicker).
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26: {
                // Shows the time run so far: count whole seconds and step hundredths, then adds one
                // hundredth and ticks again after 10 ms.
                TextTicker ticker = (TextTicker) this.target;
                // count holds whole seconds: 3725 gives 01, 02 and 05 for hours, minutes and
                // seconds; step holds hundredths, 0 to 99.
                ticker.text1 = String.format("%02d", ticker.count / 3600);
                ticker.text2 = String.format("%02d", ticker.count / 60 % 60);
                ticker.text3 = String.format("%02d", ticker.count % 60);
                ticker.text4 = String.format("%02d", ticker.step);
                ticker.titleView.setText(ticker.text1);
                ticker.subtitleView.setText(ticker.text2);
                ticker.timeView.setText(ticker.text3);
                ticker.statusView.setText(ticker.text4);
                // The views show the values from before this increment, so the display trails the
                // counters by one tick; the 100th step wraps to 0 and carries one second.
                if (++ticker.step == 100) {
                    ticker.step = 0;
                    ticker.count++;
                }
                ticker.handler.postDelayed(this, 10);
                return;
            }
            // Any other kind does nothing and is not posted again.
            default:
                return;
        }
    }
}
