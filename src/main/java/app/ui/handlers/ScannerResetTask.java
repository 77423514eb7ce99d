/*
 * Runnable that resets the scanner's text state and restarts the screen. It replaces
 * activity.faceStrings with six strings of nine 'n' placeholders, then calls recreate. The action
 * field does not change the outcome: 0 and every other value run the same branch.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

/* Runnable that empties the scanned faces and recreates ScannerActivity */
public final class ScannerResetTask implements Runnable {

    public final int action;
    public final ScannerActivity activity;

    public ScannerResetTask(ScannerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
            default: {
                // Six faces of nine tiles each; 'n' is the letter ScanResultsCoroutine also uses
                // for an unknown centre colour.
                String[] emptyFaces = new String[]{
                        "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn",
                        "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"
                };
                activity.faceStrings = emptyFaces;
                // recreate rebuilds the activity, so the new instance runs its normal creation
                // steps.
                activity.recreate();
                return;
            }
        }
    }
}
