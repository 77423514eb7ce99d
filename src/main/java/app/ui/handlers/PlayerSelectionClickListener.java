/*
 * Routes clicks on a PlayerSelectionActivity by action code: 0 closes the screen, and 1, 2, 3 or
 * any other value first hides the keyboard for the clicked view, then calls openPlayerAfterAd with
 * 1, 2, 3 or 4.
 */
package app.ui.handlers;

import android.view.View;

import com.galbetra.presentation.ui.PlayerSelectionActivity;

import app.cube.util.KeyboardUtils;

public final class PlayerSelectionClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance, so every button needs its own listener.
     */
    public final int action;
    public final PlayerSelectionActivity activity;

    public PlayerSelectionClickListener(PlayerSelectionActivity playerSelectionActivity, int action) {
        this.action = action;
        this.activity = playerSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayerSelectionActivity playerSelectionActivity = this.activity;
        switch (this.action) {
            case 0:
                playerSelectionActivity.finish();
                return;
            case 1:
                KeyboardUtils.hideKeyboard(playerSelectionActivity, view);
                playerSelectionActivity.openPlayerAfterAd(1);
                return;
            case 2:
                KeyboardUtils.hideKeyboard(playerSelectionActivity, view);
                playerSelectionActivity.openPlayerAfterAd(2);
                return;
            case 3:
                KeyboardUtils.hideKeyboard(playerSelectionActivity, view);
                playerSelectionActivity.openPlayerAfterAd(3);
                return;
            // Every code above 3, and any negative code, maps to 4.
            default:
                KeyboardUtils.hideKeyboard(playerSelectionActivity, view);
                playerSelectionActivity.openPlayerAfterAd(4);
                return;
        }
    }
}
