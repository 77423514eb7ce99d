/*
 * Click listener for leaving the success screen: it logs SUCCESS_SCREEN_EXIT, starts the home
 * activity and finishes the success activity. Both branches of the action switch are identical, so
 * the stored code does not change the outcome.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import ads.AnalyticsLogger;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.SuccessActivity;

public final class SuccessExitListener implements View.OnClickListener {
    public final int action;
    public final SuccessActivity activity;

    public SuccessExitListener(SuccessActivity successActivity, int i) {
        this.action = i;
        this.activity = successActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SuccessActivity activity2 = this.activity;
                AnalyticsLogger.logErrorEvent("SUCCESS_SCREEN_EXIT", null);
                Intent intent = new Intent(activity2, MainActivity.class);
                activity2.startActivity(intent);
                // finish comes after startActivity, so the success screen is removed from the back
                // stack and Back from home does not return to it.
                activity2.finish();
                return;
            default:
                SuccessActivity activity3 = this.activity;
                AnalyticsLogger.logErrorEvent("SUCCESS_SCREEN_EXIT", null);
                Intent intent2 = new Intent(activity3, MainActivity.class);
                activity3.startActivity(intent2);
                activity3.finish();
                return;
        }
    }
}
