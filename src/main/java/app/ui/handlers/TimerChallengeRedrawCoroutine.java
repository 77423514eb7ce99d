/*
 * Shuffles the timer challenge's cube through its glView in one coroutine step. It returns Unit
 * when the view exists and null when it does not, so a caller can tell whether the shuffle ran.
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

public final class TimerChallengeRedrawCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TimerChallengeActivity activity;

    public TimerChallengeRedrawCoroutine(TimerChallengeActivity timerChallengeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Passes only the activity on, and ignores the scope argument.
        return new TimerChallengeRedrawCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each launch creates a fresh instance and runs it right away with Unit.
        return ((TimerChallengeRedrawCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        ResultKt.throwOnFailure(obj);
        // Reads glView once into a local, so the null check and the shuffle call use the same
        // reference.
        GLView gLView = this.activity.glView;
        if (gLView != null) {
            gLView.shuffle();
            unit = Unit.INSTANCE;
        } else {
            // A null result means no shuffle took place because glView was unset.
            unit = null;
        }
        return unit;
    }
}
