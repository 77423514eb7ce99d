/*
 * Coroutine body that runs TimerChallengeActivity.splitIntoChunks over the times list captured at
 * construction and returns that result unchanged.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimerChallengeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    /**
     * Held by reference, so if the caller changes the list before the body runs, the split uses
     * the changed contents.
     */
    public final ArrayList times;

    public TimerChallengeLoader(TimerChallengeActivity activity, ArrayList times, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.times = times;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeLoader(activity, times, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TimerChallengeLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume rethrows here and the split is never run.
        ResultKt.throwOnFailure(object);
        return TimerChallengeActivity.splitIntoChunks(activity, times);
    }
}
