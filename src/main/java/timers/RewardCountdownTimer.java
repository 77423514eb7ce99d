/*
 * Once started, it waits 10 seconds and then clears RewardAdDialog.dismissible, closes the waiting
 * dialog and shows a short toast.
 */
package timers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import ads.RewardAdDialog;

/**
 * Gives the rewarded ad 10 seconds to load while its dialog waits. When time runs out the dialog
 * closes with the ad-failed message, and a late ad is no longer shown.
 */
public final class RewardCountdownTimer extends CountDownTimer {
    public final AlertDialog dialog;
    public final Context context;
    public final Activity activity;

    public RewardCountdownTimer(AlertDialog dialog, Context context, Activity activity) {
        // 10,000 ms in all, with a tick every 1,000 ms; onTick does nothing, so only onFinish has
        // an effect.
        super(10000L, 1000L);
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        RewardAdDialog.dismissible = false;
        RewardAdDialog.dismissDialog(dialog);
        // The message text comes from the activity's resources, while the context only hosts the
        // toast.
        Toast.makeText(context, activity.getString(2131952106), Toast.LENGTH_SHORT).show();
    }
}
