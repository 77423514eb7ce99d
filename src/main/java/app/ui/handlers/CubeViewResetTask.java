/*
 * Clears every face on the cube input screen and rebuilds it. It replaces the activity's
 * faceStates with six strings of nine 'n' characters each, then calls recreate().
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.CubeViewActivity;

public final class CubeViewResetTask implements Runnable {

    public final int action;

    public final CubeViewActivity activity;

    public CubeViewResetTask(CubeViewActivity cubeViewActivity, int action) {
        this.action = action;
        this.activity = cubeViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 and every other action code run the same reset steps, so the code passed in
        // does not change the outcome.
        switch (this.action) {
            case 0: {
                // Every face goes back to nine unfilled stickers
                String[] emptyFaces = new String[6];
                for (int i = 0; i < 6; i++) {
                    emptyFaces[i] = "nnnnnnnnn";
                }
                CubeViewActivity cubeViewActivity = this.activity;
                cubeViewActivity.faceStates = emptyFaces;
                // Replaces the array before recreate() so the rebuild happens after the faces have
                // been cleared.
                cubeViewActivity.recreate();
                return;
            }
            default: {
                String[] emptyFaces = new String[6];
                for (int i = 0; i < 6; i++) {
                    emptyFaces[i] = "nnnnnnnnn";
                }
                CubeViewActivity cubeViewActivity = this.activity;
                cubeViewActivity.faceStates = emptyFaces;
                cubeViewActivity.recreate();
                return;
            }
        }
    }
}
