/*
 * Counts down a fixed span for MainActivity, ticking once a second and writing the remaining time
 * as zero-padded hours, minutes and seconds into three text views the activity exposes; when the
 * span ends it calls the activity's resetTimerViews.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.galbetra.presentation.ui.MainActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class MainCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    public MainCountdownTimer(long millisInFuture, MainActivity mainActivity) {
        super(millisInFuture, 1000L);
        this.activity = mainActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.resetTimerViews();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        // Minutes and seconds wrap at 60, but hours do not. Example: 3,725,000 ms gives hours 1,
        // minutes 62 % 60 = 2 and seconds 3725 % 60 = 5, shown as 01, 02 and 05; 100 hours would
        // show as 100.
        long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % ((long) 60);
        long secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % ((long) 60);
        TextView textView = this.activity.hoursText;
        if (textView != null) {
            String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
            textView.setText(format);
        }
        TextView textView2 = this.activity.minutesText;
        if (textView2 != null) {
            String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(mins)}, 1));
            textView2.setText(format2);
        }
        TextView textView3 = this.activity.secondsText;
        if (textView3 != null) {
            String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(secs)}, 1));
            textView3.setText(format3);
        }
    }
}
