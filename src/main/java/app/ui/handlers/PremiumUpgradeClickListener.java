/*
 * Click listener for the game menu: kind 0 opens the premium screen, and every other kind closes
 * the menu activity.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;

public final class PremiumUpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final GameMenuActivity activity;


    public PremiumUpgradeClickListener(GameMenuActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, PremiumScreenActivity.class));
                return;
            // Any kind other than 0 lands here, so an unexpected kind finishes the activity rather
            // than failing.
            default:
                this.activity.finish();
        }
    }
}
