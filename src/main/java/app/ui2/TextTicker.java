/*
 * Holds four TextViews plus a Handler, and schedules a DispatchRunnable on it: start posts a newly
 * created task and stop removes it.
 */
package app.ui2;

import tasks.DispatchRunnable;

import android.os.Handler;
import android.widget.TextView;

public final class TextTicker {
    public final Handler handler;
    public int step;
    public int count;
    public DispatchRunnable tickTask;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView statusView;
    public String text1;
    public String text2;
    public String text3;
    public String text4;

    public TextTicker(TextView titleView, TextView subtitleView, TextView timeView, TextView statusView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.statusView = statusView;
        // The no-argument Handler binds to the calling thread's Looper, so the ticker must be
        // constructed on a thread that has one.
        this.handler = new Handler();
        this.count = 0;
        this.step = 0;
    }

    public final void start() {
        // Each start creates a fresh task, and stop removes only the task stored by the latest
        // start.
        this.tickTask = new DispatchRunnable(this, 26);
        this.handler.post(this.tickTask);
    }

    public final void stop() {
        this.handler.removeCallbacks(this.tickTask);
    }
}
