/*
 * Coroutine body that snapshots the cube held by the activity's GL view into the app-wide saved
 * state. invoke builds a fresh instance through create and runs invokeSuspend straight away; the
 * body has no suspension point, so one call does all the work and ends by cancelling the job
 * passed in.
 */
package app.ui.handlers;

import android.util.Log;

import com.galbetra.cubegame.GLView;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.GameSavedState;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.GameMoveGLActivity;

import java.util.Vector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the cube's move history in App.savedGameState, then cancels the job given at
 * construction.
 */
public final class GameMoveSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameMoveGLActivity activity;
    public final kotlinx.coroutines.Job job;

    public GameMoveSaveCoroutine(GameMoveGLActivity activity, kotlinx.coroutines.Job job, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.job = job;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per launch keeps the same job.
        return new GameMoveSaveCoroutine(this.activity, this.job, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        GameMoveSaveCoroutine coroutine = (GameMoveSaveCoroutine) create((CoroutineScope) o, (Continuation) o2);

        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        // The size comes from the menu's static selection, not from the activity, so it reflects
        // whatever size the menu last stored.
        int size = GameMenuActivity.selectedSize;

        GLView glView = this.activity.glView;
        Intrinsics.checkNotNull(glView);
        Vector savedMoves = glView.renderer.model.cubies;
        // A missing cubies vector is saved as an empty one, whereas a missing moveHistory below
        // throws, so only the second is required.
        if (savedMoves == null) {
            savedMoves = new Vector<>();
        }

        GLView currentView = this.activity.glView;
        Intrinsics.checkNotNull(currentView);
        Vector undoMoves = currentView.renderer.model.moveHistory;
        Intrinsics.checkNotNullExpressionValue(undoMoves, "madeMoves");

        App.savedGameState = new GameSavedState(size, savedMoves, undoMoves);

        Log.d(this.activity.logTag, "onDestroy: Saved size is " + this.activity.solveSize);

        // Cancelling the given job comes last, after App.savedGameState has been assigned.
        this.job.cancel(null);
        return Unit.INSTANCE;
    }
}
