/*
 * Home-screen click handler whose action code picks the button: premium, instructions, timer
 * challenge, player selection, player chooser, drawer, camera, cube view, trial premium or, for
 * any other code, the game menu. Every code but 5 first hides the keyboard for the clicked view.
 * Codes 1, 2, 4, 6 and 7 share ClickCounter.clickCount: on each odd count they navigate directly,
 * and on each even count they ask the ad manager to show an ad, passing a MainActivityRunnable
 * whose code repeats that same navigation. Codes 1 to 4 advance instructionCount when they
 * navigate directly, turning App.appOpenAdEnabled on at each multiple of five.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import ads.AdManager;
import ads.AnalyticsLogger;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.CubeViewActivity;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.InstructionsActivity;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.PlayerChooserActivity;
import com.galbetra.presentation.ui.PlayerSelectionActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.galbetra.presentation.ui.PremiumTrialScreenActivity;
import com.galbetra.presentation.ui.TimerChallengeActivity;
import com.rupins.drawercardbehaviour.CardDrawerLayout;
import counters.ClickCounter;
import kotlin.jvm.internal.Intrinsics;
import app.cube.util.KeyboardUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity activity2 = this.activity;
                // Intrinsics.checkNotNull throws NullPointerException for a null view, so the
                // keyboard helper always gets a view.
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity2, view);
                AnalyticsLogger.logErrorEvent("HOME_SCREEN_PRO", null);
                Intent intent = new Intent(activity2, PremiumScreenActivity.class);
                activity2.startActivity(intent);
                return;
            case 1:
                MainActivity activity3 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity3, view);
                // clickCount is shared with codes 2, 4, 6 and 7, so the alternation spans buttons:
                // starting from 0, tapping instructions gives 1 and opens them at once, then
                // tapping camera gives 2 and goes through the ad.
                int i3 = ClickCounter.clickCount + 1;
                ClickCounter.clickCount = i3;
                if (i3 % 2 == 0) {
                    App app = App.instance;
                    // With no App instance on an even count, nothing is opened; the click is still
                    // counted.
                    if (app != null) {
                        // Runnable code 2 holds the same steps as the odd path below, including
                        // the instructionCount bump, so the visit is counted once when the
                        // runnable runs.
                        AdManager.showAd(app.getAdsManager(), activity3, new MainActivityRunnable(activity3, 2));
                    }
                } else {
                    Intent intent2 = new Intent(activity3, InstructionsActivity.class);
                    activity3.startActivity(intent2);
                    int i4 = ClickCounter.instructionCount + 1;
                    ClickCounter.instructionCount = i4;
                    if (i4 % 5 == 0) {
                        App.appOpenAdEnabled = true;
                    }
                }
                return;
            case 2:
                MainActivity activity4 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity4, view);
                int i6 = ClickCounter.clickCount + 1;
                ClickCounter.clickCount = i6;
                if (i6 % 2 == 0) {
                    App app2 = App.instance;
                    if (app2 != null) {
                        // Runnable code 4 reaches MainActivityRunnable's default branch, which
                        // logs PLAY_CUBE_3X3X3 and opens the timer challenge with size 3, matching
                        // the odd path.
                        AdManager.showAd(app2.getAdsManager(), activity4, new MainActivityRunnable(activity4, 4));
                    }
                } else {
                    AnalyticsLogger.logErrorEvent("PLAY_CUBE_3X3X3", null);
                    Intent intent3 = new Intent(activity4, TimerChallengeActivity.class);
                    GameMenuActivity.selectedSize = 3;
                    activity4.startActivity(intent3);
                    int i7 = ClickCounter.instructionCount + 1;
                    ClickCounter.instructionCount = i7;
                    if (i7 % 5 == 0) {
                        App.appOpenAdEnabled = true;
                    }
                }
                return;
            case 3:
                MainActivity activity5 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity5, view);
                // No ad gating here and clickCount is untouched; selectedSize is set only after
                // startActivity has been called.
                Intent intent4 = new Intent(activity5, PlayerSelectionActivity.class);
                activity5.startActivity(intent4);
                GameMenuActivity.selectedSize = 3;
                int i9 = ClickCounter.instructionCount + 1;
                ClickCounter.instructionCount = i9;
                if (i9 % 5 == 0) {
                    App.appOpenAdEnabled = true;
                }
                return;
            case 4:
                MainActivity activity6 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity6, view);
                int i11 = ClickCounter.clickCount + 1;
                ClickCounter.clickCount = i11;
                if (i11 % 2 == 0) {
                    App app3 = App.instance;
                    if (app3 != null) {
                        // Runnable code 1 sets size 3 and opens the player chooser, the same as
                        // the odd path.
                        AdManager.showAd(app3.getAdsManager(), activity6, new MainActivityRunnable(activity6, 1));
                    }
                } else {
                    GameMenuActivity.selectedSize = 3;
                    Intent intent5 = new Intent(activity6, PlayerChooserActivity.class);
                    activity6.startActivity(intent5);
                    int i12 = ClickCounter.instructionCount + 1;
                    ClickCounter.instructionCount = i12;
                    if (i12 % 5 == 0) {
                        App.appOpenAdEnabled = true;
                    }
                }
                return;
            case 5:
                // The drawer comes from the activity field, not the view; it must be non-null or
                // checkNotNull throws. The keyboard is not hidden for this code and the clicked
                // view is never used.
                CardDrawerLayout drawerLayout2 = this.activity.drawerLayout;
                Intrinsics.checkNotNull(drawerLayout2);
                drawerLayout2.openDrawer(this.activity.findViewById(2131362690));
                return;
            case 6:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(mainActivity3, view);
                int i14 = ClickCounter.clickCount + 1;
                ClickCounter.clickCount = i14;
                if (i14 % 2 == 0) {
                    App app4 = App.instance;
                    if (app4 != null) {
                        // Runnable code 0 launches the same camera permission request as the odd
                        // path.
                        AdManager.showAd(app4.getAdsManager(), mainActivity3, new MainActivityRunnable(mainActivity3, 0));
                    }
                } else {
                    // No counter bump on this path: the permission request does not count towards
                    // instructionCount.
                    mainActivity3.activityResultLauncher.launch(new String[]{"android.permission.CAMERA"});
                }
                return;
            case 7:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(mainActivity4, view);
                int i16 = ClickCounter.clickCount + 1;
                ClickCounter.clickCount = i16;
                if (i16 % 2 == 0) {
                    App app5 = App.instance;
                    if (app5 != null) {
                        // Runnable code 3 logs HOME_SCREEN_MANUAL and opens the cube view, as the
                        // odd path does.
                        AdManager.showAd(app5.getAdsManager(), mainActivity4, new MainActivityRunnable(mainActivity4, 3));
                    }
                } else {
                    AnalyticsLogger.logErrorEvent("HOME_SCREEN_MANUAL", null);
                    Intent intent6 = new Intent(mainActivity4, CubeViewActivity.class);
                    mainActivity4.startActivity(intent6);
                }
                return;
            case 8:
                MainActivity activity7 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity7, view);
                // The trial screen opens directly with no analytics event, unlike code 0.
                Intent intent7 = new Intent(activity7, PremiumTrialScreenActivity.class);
                activity7.startActivity(intent7);
                return;
            default:
                MainActivity activity8 = this.activity;
                Intrinsics.checkNotNull(view);
                KeyboardUtils.hideKeyboard(activity8, view);
                // Reached for any code outside 0 to 8; no counters change.
                AnalyticsLogger.logErrorEvent("HOME_SCREEN_PLAY_GAME", null);
                Intent intent8 = new Intent(activity8, GameMenuActivity.class);
                activity8.startActivity(intent8);
                return;
        }
    }
}
