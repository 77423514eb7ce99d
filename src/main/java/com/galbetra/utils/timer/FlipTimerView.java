/*
 * Counts down in one-second steps on the main looper. start posts the view itself as a Runnable
 * every 1000 ms, run takes a second off and redraws, and at zero the clock stops and the listener
 * is told once. startCountdown stops any running clock, so start must be called again afterwards.
 */
package com.galbetra.utils.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown shown as minutes and seconds. startCountdown sets the time and the listener, start
 * runs the clock, stop holds it; at zero the clock stops and the listener is told.
 */
public class FlipTimerView extends AppCompatTextView implements Runnable {

    /** Told when the countdown reaches zero. */
    public interface Listener {
        void onComplete();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long remainingMillis;
    public Listener listener;
    public boolean running;

    public FlipTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(28f);
    }

    public void startCountdown(int millis, Listener listener) {
        stop();
        this.remainingMillis = millis;
        this.listener = listener;
        show();
    }

    public void start() {
        // Prevents double posting: a second start while the clock runs, or a start at zero, does
        // nothing.
        if (!running && remainingMillis > 0) {
            running = true;
            handler.postDelayed(this, 1000);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Clamped at zero. For example, 1500 ms becomes 500, which shows 00:00 for one more tick
        // before completing.
        remainingMillis = Math.max(0, remainingMillis - 1000);
        show();
        if (remainingMillis > 0) {
            handler.postDelayed(this, 1000);
            return;
        }
        stop();
        if (listener != null) {
            listener.onComplete();
        }
    }

    public void show() {
        // Example: 125000 ms shows 02:05. Minutes are not capped, so 6000000 ms shows 100:00.
        long seconds = remainingMillis / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes pending posts so that the handler stops running this view once it leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
