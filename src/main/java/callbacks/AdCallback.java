/*
 * When run, starts PlayersTimesActivity from the given PlayerSelectionActivity, but only if kind
 * is 5.
 */
package callbacks;

import android.content.Intent;

import com.galbetra.presentation.ui.PlayerSelectionActivity;
import com.galbetra.presentation.ui.PlayersTimesActivity;

/**
 * Runs once the ad before a screen is done. Kind 5: the players' times screen for value players.
 */
public final class AdCallback implements Runnable {

    public final int value;
    public final int kind;
    public final PlayerSelectionActivity activity;

    public AdCallback(int value, int kind, PlayerSelectionActivity activity) {
        this.value = value;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only kind 5 does anything; any other kind returns without effect.
        switch (this.kind) {
            case 5:
                // value travels as the int extra "PLAYERS". The calling activity is not finished
                // here, so it stays on the back stack.
                this.activity.startActivity(new Intent(this.activity, PlayersTimesActivity.class).putExtra("PLAYERS", this.value));
                break;
        }
    }
}
