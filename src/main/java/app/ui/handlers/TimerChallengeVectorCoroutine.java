/*
 * Returns the timer challenge cube's cubies Vector from glView's renderer model in one coroutine
 * step. It returns an empty Vector if the model's vector is null, and null if glView is null.
 */
package app.ui.handlers;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.TimerChallengeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Vector;

/**
 * The continuation type makes the coroutine's result a Vector rather than Unit.
 */
public final class TimerChallengeVectorCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Vector>, Object> {

    public final TimerChallengeActivity activity;

    public TimerChallengeVectorCoroutine(TimerChallengeActivity timerChallengeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TimerChallengeVectorCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Vector> continuation) {
        // Builds a fresh instance for the same activity and runs it with Unit.
        return ((TimerChallengeVectorCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vector vector;
        ResultKt.throwOnFailure(obj);
        GLView gLView = this.activity.glView;
        if (gLView != null) {
            // The model's vector is returned as-is rather than copied, so changes made by the
            // caller reach the renderer model. When the field is null, a new empty Vector is
            // returned but is not stored back into the model.
            vector = gLView.renderer.model.cubies;
            if (vector == null) {
                vector = new Vector<>();
            }
        } else {
            // Null here means glView was unset, which callers can tell apart from an empty cube
            // list.
            vector = null;
        }
        return vector;
    }
}
