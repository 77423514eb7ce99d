/*
 * Coroutine body that passes the activity's own chunks field to
 * TimerChallengeActivity.splitIntoChunks and returns the result.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimerChallengeStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public TimerChallengeStarter(TimerChallengeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeStarter(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TimerChallengeStarter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // activity.chunks is read when the body runs, not when the instance is created, so the
        // split sees whatever the field holds at that moment.
        return TimerChallengeActivity.splitIntoChunks(activity, activity.chunks);
    }
}
