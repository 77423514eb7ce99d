/*
 * Handles every tap in RatingDialog, using a type code fixed per button at construction. The five
 * option buttons each flip one of the dialog's public flags and swap the tapped view's background
 * to match. The submit path reads the dialog's rating. Low ratings only close the dialog; high
 * ratings close it, log an analytics event, open the app's store page and set a preference.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.galbetra.R;
import com.galbetra.injection.App;

import ads.AnalyticsLogger;
import ads.SettingKey;

public final class RatingClickListener implements View.OnClickListener {
    /**
     * Codes come from RatingDialog.onCreateView: 0 for close, 1-5 for the options and 6 for
     * submit, which falls to the default branch.
     */
    public final int type;
    public final RatingDialog owner;

    public RatingClickListener(RatingDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RatingDialog dialog = this.owner;
        // 0 closes, 1-5 toggle an option, anything else submits the rating
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // The primary background shows a flag that is now true and the white one shows
                // false, so after each tap the drawable matches the flag.
                if (dialog.optionOne) {
                    dialog.optionOne = false;
                    view.setBackgroundResource(R.drawable.circular_white_background_with_secondary);
                } else {
                    dialog.optionOne = true;
                    view.setBackgroundResource(R.drawable.circular_primary_background_with_secondary);
                }
                break;
            case 2:
                if (dialog.optionTwo) {
                    dialog.optionTwo = false;
                    view.setBackgroundResource(R.drawable.circular_white_background_with_secondary);
                } else {
                    dialog.optionTwo = true;
                    view.setBackgroundResource(R.drawable.circular_primary_background_with_secondary);
                }
                break;
            case 3:
                if (dialog.optionThree) {
                    dialog.optionThree = false;
                    view.setBackgroundResource(R.drawable.circular_white_background_with_secondary);
                } else {
                    dialog.optionThree = true;
                    view.setBackgroundResource(R.drawable.circular_primary_background_with_secondary);
                }
                break;
            case 4:
                if (dialog.optionFour) {
                    dialog.optionFour = false;
                    view.setBackgroundResource(R.drawable.circular_white_background_with_secondary);
                } else {
                    dialog.optionFour = true;
                    view.setBackgroundResource(R.drawable.circular_primary_background_with_secondary);
                }
                break;
            case 5:
                if (dialog.optionFive) {
                    dialog.optionFive = false;
                    view.setBackgroundResource(R.drawable.circular_white_background_with_secondary);
                } else {
                    dialog.optionFive = true;
                    view.setBackgroundResource(R.drawable.circular_primary_background_with_secondary);
                }
                break;
            default:
                // Only ratings of 4 or 5 open the store. rating starts at 5 in RatingDialog, so an
                // untouched bar takes this branch.
                if (dialog.rating > 3) {
                    dialog.dismiss();
                    App.skipNextForeground = true;
                    AnalyticsLogger.logErrorEvent("DRAWER_RATTING_ITEM", null);
                    // ACTION_VIEW with the store listing address lets the system pick an app to
                    // show the page.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    dialog.startActivity(intent);
                    try {
                        // When App.instance is null the preference write is skipped silently; any
                        // exception from the preferences manager is logged under the ERROR tag.
                        App app = App.instance;
                        if (app != null) {
                            app.getPreferencesManager().setBoolean(SettingKey.SHOW_RATING_DIALOG, true);
                        }
                    } catch (Exception e) {
                        Log.d("ERROR", "initListeners: ");
                    }
                } else {
                    // Ratings of 3 or lower only close the dialog, with no analytics event, store
                    // page or preference write.
                    dialog.dismiss();
                }
                break;
        }
    }
}
