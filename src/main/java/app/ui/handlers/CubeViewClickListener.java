/*
 * Routes clicks on the cube screen to the activity, using an index fixed at construction. Most
 * indexes select a color or paint a numbered tile, one starts a purchase, and one steps back one
 * face. One more advances only when the user is premium or the stored MANUAL_LIMIT is not zero.
 * When the limit is zero, it opens a three-button dialog whose callbacks are CubeViewAction
 * instances 1 and 2.
 */
package app.ui.handlers;

import android.view.View;

import ads.PreferenceStore;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.CubeViewActivity;
import app.cube.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CubeViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CubeViewActivity activity;

    public CubeViewClickListener(CubeViewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CubeViewActivity activity = this.activity;
        // Color indexes are not in order: index 0 selects color 6, 13 to 16 select colors 1 to 4,
        // and any index outside 0 to 16 selects color 5.
        switch (caseIndex) {
            case 0:
                activity.selectColor(6);
                break;
            case 1:
                // Indexes 1 to 9 each paint the tile with the same number.
                activity.paintTile(1);
                break;
            case 2:
                activity.paintTile(2);
                break;
            case 3:
                activity.paintTile(3);
                break;
            case 4:
                activity.paintTile(4);
                break;
            case 5:
                activity.paintTile(5);
                break;
            case 6:
                activity.paintTile(6);
                break;
            case 7:
                activity.paintTile(7);
                break;
            case 8:
                activity.paintTile(8);
                break;
            case 9:
                activity.paintTile(9);
                break;
            case 10:
                // checkNotNull throws if the click arrives with a null view, before the keyboard
                // is touched.
                Intrinsics.checkNotNull(v);
                KeyboardUtils.hideKeyboard(activity, v);
                App instance = App.instance;
                // Unlike the CubeViewAction callbacks, this branch requires App.instance and
                // throws when it is null instead of skipping the purchase.
                Intrinsics.checkNotNull(instance);
                instance.getBillingManagerV5().launchPurchaseFlow(activity, "pro_version");
                break;
            case 11:
                Intrinsics.checkNotNull(v);
                KeyboardUtils.hideKeyboard(activity, v);
                int face = activity.currentFace;
                // Only faces 2 to 6 can step back. For example, face 4 becomes 3 and both labels
                // show the face string followed by 3, while face 1 or 7 leaves everything
                // unchanged.
                if (2 <= face && face < 7) {
                    activity.currentFace = face - 1;
                    CubeViewActivity activity2 = activity;
                    activity2.getBinding().faceLabel.setText(activity2.getString(R.string.face) + activity2.currentFace);
                    activity2.getBinding().faceCounter.setText(activity2.getString(R.string.face) + activity2.currentFace);
                    // Tile colors are refreshed for the new face before the cube rotates, and the
                    // colors are recounted last.
                    activity2.refreshTileColors();
                    activity2.rotateCube("PREVIOUS");
                    activity2.recountColors();
                    break;
                }
                break;
            case 12:
                Intrinsics.checkNotNull(v);
                KeyboardUtils.hideKeyboard(activity, v);
                App instance2 = App.instance;
                PreferenceStore store = instance2 != null ? instance2.getPreferencesManager() : null;
                Intrinsics.checkNotNull(store);
                // A missing IS_APP_PREMIUM key counts as not premium, and premium users skip the
                // limit check entirely.
                if (store.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                    activity.advanceIfComplete();
                } else {
                    App instance3 = App.instance;
                    // The limit is reread from preferences on every click, defaulting to 3 when
                    // unset, and copied into the activity before it is tested.
                    Integer limit = instance3 != null ? Integer.valueOf(instance3.getPreferencesManager().preferences.getInt("MANUAL_LIMIT", 3)) : null;
                    Intrinsics.checkNotNull(limit);
                    activity.manualLimit = limit.intValue();
                    // Only exactly zero opens the dialog; any other value, negatives included,
                    // goes straight to advanceIfComplete.
                    if (activity.manualLimit == 0) {
                        CubeViewActivity activity3 = activity;
                        // The activity fills all three leading parameters. The two callbacks are
                        // CubeViewAction index 1, which launches the pro purchase, and index 2,
                        // which sets the limit to 1.
                        KeyboardUtils.showThreeButtonDialog(activity3, activity3, activity3, new CubeViewAction(activity, 1), new CubeViewAction(activity, 2));
                    } else {
                        activity.advanceIfComplete();
                    }
                }
                break;
            case 13:
                activity.selectColor(1);
                break;
            case 14:
                activity.selectColor(2);
                break;
            case 15:
                activity.selectColor(3);
                break;
            case 16:
                activity.selectColor(4);
                break;
            default:
                activity.selectColor(5);
                break;
        }
    }
}
