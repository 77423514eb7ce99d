/*
 * Click listener for the move screen whose fixed kind picks one action: close the activity,
 * shuffle the cube, launch the move check coroutine, or flag a stop request.
 */
package app.ui.handlers;

import android.view.View;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.GameMoveGLActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GameMoveClickListener implements View.OnClickListener {
    public final int kind;
    public final GameMoveGLActivity activity;

    public GameMoveClickListener(GameMoveGLActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Shuffle is ignored until the activity reports ready; once ready, a null glView
                // throws instead of being skipped.
                if (this.activity.ready) {
                    GLView glView = this.activity.glView;
                    Intrinsics.checkNotNull(glView);
                    glView.shuffle();

                }
                return;
            case 2:
                // The clicked view is handed to the coroutine so it can hide the keyboard, and
                // launching in the lifecycle scope ties the work to the activity's lifetime.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveCountCheckCoroutine(this.activity, v, null));
                return;
            default:
                this.activity.stopRequested = true;

        }
    }
}
