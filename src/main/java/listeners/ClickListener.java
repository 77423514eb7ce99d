package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galbetra.presentation.ui.HumanVsBotScreen;
import com.galbetra.presentation.ui.MainActivity;

import app.ui2.PlaybackEvent;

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
            case 8: {
                // Pauses the race: the bot stops, the player's cube is checked, and unless it is
                // solved the player chooses between leaving and resuming.
                HumanVsBotScreen screen = (HumanVsBotScreen) this.host;
                if (screen.viewModel != null) {
                    screen.viewModel.playbackEvent.setValue(PlaybackEvent.PAUSE_PLAY);
                }
                return;
            }
            case 12:
                ((Activity) this.host).finish();
                return;
            case 13: {
                // Back to the home screen; the result screen closes.
                Activity activity = (Activity) this.host;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
