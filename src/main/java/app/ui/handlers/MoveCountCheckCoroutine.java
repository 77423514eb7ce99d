/*
 * Coroutine body launched from the move screen's click listener that decides what a solve request
 * does. invoke builds a fresh instance and runs invokeSuspend at once; there is no suspension
 * point, so hiding the keyboard, reading the move count and the resulting toast or solve all
 * happen in that one call.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.GameMoveGLActivity;

import app.cube.util.KeyboardUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the keyboard, then either reports an already solved cube or starts solving.
 */
public final class MoveCountCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameMoveGLActivity activity;
    public final View clickedView;

    public MoveCountCheckCoroutine(GameMoveGLActivity activity, View clickedView, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.clickedView = clickedView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MoveCountCheckCoroutine(this.activity, this.clickedView, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        MoveCountCheckCoroutine coroutine = (MoveCountCheckCoroutine) create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Integer moveCount;
        ResultKt.throwOnFailure($result);

        // A null clicked view throws here before anything else runs.
        Intrinsics.checkNotNull(this.clickedView);
        KeyboardUtils.hideKeyboard(this.activity, this.clickedView);

        // Without a GL view the count stays null, which is logged as null and then skips both the
        // toast and solving.
        GLView glView = this.activity.glView;
        if (glView != null) {
            int moves = glView.getMoves();
            moveCount = moves;
        } else {
            moveCount = null;
        }

        // The log line reads the boxed count, so it shows either the number or the word null.
        String message = "onCreate: MOVES is " + moveCount;
        Log.d(this.activity.logTag, message);
        if (moveCount != null) {
            // Only a negative count counts as solved. Zero or more starts solving, but only once
            // the activity is ready; before that, nothing happens.
            if (moveCount < 0) {
                Toast.makeText(this.activity, R.string.cube_already_solved, Toast.LENGTH_SHORT).show();

            } else if (this.activity.ready) {

                GameMoveGLActivity.startSolving(this.activity);
            }
        }

        return Unit.INSTANCE;
    }
}
