/*
 * Runs one of two deferred screen exits chosen by an index. Index 0 clears App.defaultTrue, logs a
 * subscription exit and closes the premium screen. Index 1 starts the main screen and closes the
 * splash screen. Any other index does nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import ads.AnalyticsLogger;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.galbetra.presentation.ui.SplashActivity;

public final class DeferredUiAction implements Runnable {
    public final int caseIndex;
    /**
     * Cast to the activity type its branch needs, so a target of the wrong type throws
     * ClassCastException when run.
     */
    public final Object target;

    public DeferredUiAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                App.defaultTrue = Boolean.FALSE;
                AnalyticsLogger.logErrorEvent("SUBSCRIPTION_EXIT", null);
                ((PremiumScreenActivity) target).finish();
                break;
            }
            case 1: {
                SplashActivity splashActivity = (SplashActivity) target;
                // MainActivity is requested before finish is called, so the splash closes only
                // after the next screen has been started.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                break;
            }
        }
    }
}
