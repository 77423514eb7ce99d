/*
 * Shows a reward-ad dialog that cannot be cancelled, runs a countdown timer, and starts loading a
 * rewarded ad for it, keeping shared state in static fields. showRewardAd builds and shows the
 * dialog, then starts the timer. It resets dismissible and, when the application instance exists,
 * loads the ad. The load listener gets the ads manager and a holder of the dialog, context,
 * activity and callback. cancelTimer and dismissDialog are the teardown helpers.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import common.ConstraintTrackerHolder;
import kotlin.jvm.functions.Function0;
import timers.RewardCountdownTimer;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardAdDialog {

    public static boolean adShown = false;
    public static boolean dismissible = true;
    public static String dialogTitle = "";
    public static String dialogMessage = "";
    public static RewardCountdownTimer timer;

    public static final void cancelTimer() {
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the reference after cancelling makes a second call harmless.
        timer = null;
    }

    public static final void dismissDialog(AlertDialog dialog) {
        // A dialog that is already closed is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showRewardAd(Context context, Activity activity, Function0 callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_reward_ad_dialog, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.setCancelable(false).create();

        // Each call replaces the shared timer, so cancelTimer reaches only the one from the latest
        // call.
        timer = new RewardCountdownTimer(dialog, context, activity);
        if (dialog != null) {
            dialog.show();
        }
        if (dialog != null && dialog.getWindow() != null) {
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        if (dialog != null) {
            dismissible = true;
            final App instance = App.instance;
            // Without an application instance no ad is requested, though the dialog and timer keep
            // running.
            if (instance != null) {

                AdManager adsManager = instance.getAdsManager();
                ConstraintTrackerHolder rewardHolder = new ConstraintTrackerHolder(dialog, context, activity, callback);
                RewardedAd.load(activity, activity.getString(R.string.reward_ad_id), AdManager.buildAdRequest(), new RewardedAdLoadListener(adsManager, rewardHolder));

            }
        }

    }
}
