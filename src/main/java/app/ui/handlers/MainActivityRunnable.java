/*
 * Deferred home-screen navigation selected by action code, handed to AdManager.showAd by the menu
 * click listener. Codes map to destinations: 0 asks for the camera permission, 1 opens the player
 * chooser, 2 the instructions, 3 the cube view, and every other code the timer challenge. Codes 1,
 * 2 and the default also bump the shared ClickCounter.instructionCount and switch
 * App.appOpenAdEnabled on at each multiple of five.
 */
package app.ui.handlers;

import android.content.Intent;

import ads.AnalyticsLogger;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.CubeViewActivity;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.InstructionsActivity;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.PlayerChooserActivity;
import com.galbetra.presentation.ui.TimerChallengeActivity;
import counters.ClickCounter;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.activityResultLauncher.launch(new String[]{"android.permission.CAMERA"});
                return;
            case 1:
                MainActivity activity2 = this.activity;
                GameMenuActivity.selectedSize = 3;
                Intent intent = new Intent(activity2, PlayerChooserActivity.class);
                activity2.startActivity(intent);
                // Example: a count of 9 becomes 10, 10 % 5 is 0, so the flag turns on; counts 6 to
                // 9 leave it as it is. The flag is only ever set to true here, never reset.
                int i3 = ClickCounter.instructionCount + 1;
                ClickCounter.instructionCount = i3;
                if (i3 % 5 == 0) {
                    App.appOpenAdEnabled = true;
                    return;
                }
                return;
            case 2:
                this.activity.startActivity(new Intent(this.activity, InstructionsActivity.class));
                int i5 = ClickCounter.instructionCount + 1;
                ClickCounter.instructionCount = i5;
                if (i5 % 5 == 0) {
                    App.appOpenAdEnabled = true;
                    return;
                }
                return;
            case 3:
                MainActivity activity4 = this.activity;
                AnalyticsLogger.logErrorEvent("HOME_SCREEN_MANUAL", null);
                Intent intent2 = new Intent(activity4, CubeViewActivity.class);
                activity4.startActivity(intent2);
                return;
            default:
                // Any code other than 0 to 3 ends here; the menu click listener passes 4 for this
                // path.
                MainActivity activity6 = this.activity;
                AnalyticsLogger.logErrorEvent("PLAY_CUBE_3X3X3", null);
                Intent intent3 = new Intent(activity6, TimerChallengeActivity.class);
                GameMenuActivity.selectedSize = 3;
                activity6.startActivity(intent3);
                int i8 = ClickCounter.instructionCount + 1;
                ClickCounter.instructionCount = i8;
                if (i8 % 5 == 0) {
                    App.appOpenAdEnabled = true;
                    return;
                }
                return;
        }
    }
}
