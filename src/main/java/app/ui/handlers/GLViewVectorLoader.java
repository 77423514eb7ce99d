/*
 * Coroutine body that returns the cubies vector from the model behind the timer challenge
 * activity's GL view. It returns an empty Vector when the model holds none, and null when the
 * activity has no GL view, so callers must handle both cases.
 */
package app.ui.handlers;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.TimerChallengeActivity;

import java.util.Vector;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GLViewVectorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public GLViewVectorLoader(TimerChallengeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The value argument is ignored; each call builds a fresh instance over the same activity with
     * the given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GLViewVectorLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GLViewVectorLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any view is read.
        ResultKt.throwOnFailure(object);
        GLView glView = activity.glView;
        Vector importantSquares;
        if (glView != null) {
            // The model's own Vector is returned by reference, so changes the caller makes to it
            // are seen by the model.
            importantSquares = glView.renderer.model.cubies;
            if (importantSquares == null) {
                importantSquares = new Vector();
            }
        } else {
            // Without a view there is nothing to load.
            importantSquares = null;
        }
        return importantSquares;
    }
}
