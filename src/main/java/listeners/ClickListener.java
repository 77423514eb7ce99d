/*
 * One listener is built per control, holding the screen or adapter as host together with a kind
 * number. onClick casts host to the type its kind expects, so pairing a kind with the wrong host
 * throws ClassCastException on the click. Most kinds end by starting another screen and finishing
 * this one.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.HumanVsBotScreen;
import com.galbetra.presentation.ui.LanguageSelectionActivity;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.OnBoardingActivity;

import ads.SettingKey;
import app.ui2.PlaybackEvent;

import kotlin.jvm.functions.Function0;

import ui.adapters.MultiItemAdapter;

/**
 * Click handler of several screens; the kind picks the control: 7 a carousel card's next, 8 the bot
 * race's back, 9 the instructions' back, 10 the language done, 11 the onboarding next, 12 the
 * player chooser's back, 13 the result's home.
 */
public final class ClickListener implements View.OnClickListener {

    public final Object host;
    public final int kind;

    public ClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                // The carousel adapter keeps its pager's "next" callback in source.
                ((Function0) ((MultiItemAdapter) this.host).source).invoke();
                return;
            case 8: {
                // Pauses the race: the bot stops, the player's cube is checked, and unless it is
                // solved the player chooses between leaving and resuming.
                HumanVsBotScreen screen = (HumanVsBotScreen) this.host;
                // The view model may be absent; the click is then ignored.
                if (screen.viewModel != null) {
                    screen.viewModel.playbackEvent.setValue(PlaybackEvent.PAUSE_PLAY);
                }
                return;
            }
            // These two kinds only close their screen, returning to whatever lies beneath it in
            // the back stack.
            case 9:
            case 12:
                ((Activity) this.host).finish();
                return;
            case 10: {
                // Saves the chosen language, makes it the app's locale, then goes on to onboarding.
                LanguageSelectionActivity activity = (LanguageSelectionActivity) this.host;
                App app = App.instance;
                if (app != null) {
                    // commit writes synchronously, so the choice is stored before the next screen
                    // starts. With no App instance the save is skipped, but the locale still
                    // changes.
                    app.getPreferencesManager().preferences.edit().putString(SettingKey.LANGUAGE.name(), activity.selectedLanguage).commit();
                }
                App.applyLanguage(activity.selectedLanguage);
                activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                activity.finish();
                return;
            }
            case 11: {
                // Next page, or after the last one the home screen; onboarding is then done.
                OnBoardingActivity activity = (OnBoardingActivity) this.host;
                // currentPage is kept up to date by PageChangeListener kind 1. Example: with 3
                // pages, clicks on pages 0 and 1 advance, while on page 2 the first-time flag is
                // cleared and the home screen opens.
                if (activity.currentPage < activity.getBinding().viewpager.getAdapter().getCount() - 1) {
                    activity.getBinding().viewpager.setCurrentItem(activity.currentPage + 1);
                    return;
                }
                App app = App.instance;
                if (app != null) {
                    app.getPreferencesManager().setBoolean(SettingKey.IS_USER_FIRST_TIME, false);
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 13: {
                // Back to the home screen; the result screen closes.
                Activity activity = (Activity) this.host;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
