/*
 * One click listener class serves several ScannerActivity buttons, with action choosing the
 * behaviour. Its branches read and write shared scanner state: the static 1-based currentFace and
 * faceStates, and the activity's clearRequested, scanning, stepDone and scanLimit. Branches that
 * open the colour dialog or step back set clearRequested to true before launching a coroutine. The
 * reset branch clears it again so ScanFrameCoroutine may relaunch the preview job. Purchases and
 * the scan limit are read through App.instance, which must be set.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.ScannerActivity;
import app.ui.dialog.CubeColorDialog;
import model.FaceState;
import ads.PreferenceStore;
import app.cube.util.KeyboardUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Click listener for the ScannerActivity buttons */
public final class ScannerClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select a branch; any other value uses the default toast branch.
     */
    public final int action;
    public final ScannerActivity activity;

    public ScannerClickListener(ScannerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            // 0: Reset current scan step
            case 0: {
                KeyboardUtils.hideKeyboard(activity, view);
                try {
                    // currentFace is 1-based, so face 1 lives at index 0; if this or any later
                    // step throws, the rest of the reset is skipped and the error is swallowed.
                    ScannerActivity.faceStates.set(ScannerActivity.currentFace - 1, new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
                    activity.updateColorCounts();
                    // Clearing this flag lets ScanFrameCoroutine launch the preview job again on
                    // the next frame.
                    activity.clearRequested = false;
                    activity.stepDone.set(ScannerActivity.currentFace - 1, Boolean.FALSE);
                    activity.updateNavigation();
                    KeyboardUtils.show(view);
                } catch (Exception e) {
                    // ignore
                }
                return;
            }

            // 1: Toggle torch
            case 1: {
                // With no camera bound, the tap does nothing.
                Camera cc = activity.cameraController;
                if (cc != null) {
                    CameraControl cd = cc.getCameraControl();
                    // Here the scanning field holds torch state: true after the torch is switched
                    // on, false after it is switched off.
                    if (activity.scanning) {
                        activity.getBinding().flashButton.setImageResource(R.drawable.ic_flashon);
                        activity.scanning = false;
                        cd.enableTorch(false);
                    } else {
                        activity.getBinding().flashButton.setImageResource(R.drawable.ic_flashoff);
                        activity.scanning = true;
                        cd.enableTorch(true);
                    }
                }
                return;
            }

            // 2: Purchase pro version
            case 2: {
                KeyboardUtils.hideKeyboard(activity, view);
                App app = App.instance;
                // Throws NullPointerException when App.instance is unset; nothing catches it in
                // this branch.
                Intrinsics.checkNotNull(app);
                app.getBillingManagerV5().launchPurchaseFlow(activity, "pro_version");
                return;
            }

            // 3: Open the colour dialog if premium or scans remain, else offer the limit dialog
            case 3: {
                KeyboardUtils.hideKeyboard(activity, view);
                App app = App.instance;
                PreferenceStore prefs = app != null ? app.getPreferencesManager() : null;
                // prefs is null when App.instance is unset, so this throws before any dialog
                // appears.
                Intrinsics.checkNotNull(prefs);
                boolean isPremium = prefs.preferences.getBoolean("IS_APP_PREMIUM", false);
                if (isPremium) {
                    // The premium path skips the scan limit entirely and relaunches the preview
                    // through ScannerRefreshCoroutine.
                    activity.clearRequested = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerRefreshCoroutine(activity, null));
                    CubeColorDialog dialog = new CubeColorDialog();
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                    dialog.onApply = new ScannerViewBindingFactory(activity, 3);
                } else {
                    App app2 = App.instance;
                    Integer limit = app2 != null
                            ? app2.getPreferencesManager().preferences.getInt("SCAN_LIMIT", 3)
                            : null;
                    Intrinsics.checkNotNull(limit);
                    activity.scanLimit = limit.intValue();
                    // Only a stored value of exactly 0 shows the limit dialog; any other value
                    // opens the colour dialog.
                    if (activity.scanLimit == 0) {
                        ScannerActivity act = activity;
                        KeyboardUtils.showThreeButtonDialog(act, act, act,
                                new ScannerViewBindingFactory(activity, 1),
                                new ScannerViewBindingFactory(activity, 2));
                    } else {
                        // Same steps as the premium path, but the preview is relaunched through
                        // ScannerUpdateCoroutine.
                        activity.clearRequested = true;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerUpdateCoroutine(activity, null));
                        CubeColorDialog dialog = new CubeColorDialog();
                        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                        dialog.onApply = new ScannerViewBindingFactory(activity, 3);
                    }
                }
                return;
            }

            // 4: Close scanner
            case 4: {
                activity.finish();
                return;
            }

            // 5: Clear all faces
            case 5: {
                KeyboardUtils.hideKeyboard(activity, view);
                try {
                    // Any failure inside clearCube is swallowed, so the tap simply has no further
                    // effect.
                    activity.clearCube();
                } catch (Exception e) {
                }
                return;
            }

            // 6: Go to previous step
            case 6: {
                KeyboardUtils.hideKeyboard(activity, view);
                try {
                    LinearLayout clearButton = activity.getBinding().clearButton;
                    // The clear button is shown whether or not a step back is possible.
                    KeyboardUtils.show(clearButton);
                    // Only faces 2 to 6 can step back; at face 1 nothing is launched.
                    if (2 <= ScannerActivity.currentFace && ScannerActivity.currentFace < 7) {
                        activity.clearRequested = true;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviousStepTask(activity));
                    }
                } catch (Exception e) {
                }
                return;
            }

            // 7: Notify "please scan first"
            case 7: {
                Toast.makeText(activity, R.string.please_scan_first, Toast.LENGTH_SHORT).show();
                return;
            }

            // default: choose toast based on currentStep
            default: {
                // Past the first face the user is asked to scan; on face 1 the toast says there is
                // no previous face.
                if (ScannerActivity.currentFace > 1) {
                    Toast.makeText(activity, R.string.please_scan_first, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, R.string.no_previous_face, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
