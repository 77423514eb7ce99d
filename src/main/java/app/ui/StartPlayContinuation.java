/*
 * Posts START_PLAY to the shared view model's playbackEvent in a single step and completes without
 * ever suspending. create copies both the fragment and the job into the new instance that invoke
 * then runs.
 */
package app.ui;

import app.ui2.PlaybackEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Starts play after the player's cube is shuffled: both fragments receive START_PLAY. */
public final class StartPlayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HumanFragment fragment;
    public final Job job;

    public StartPlayContinuation(HumanFragment fragment, Job job, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.job = job;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartPlayContinuation(this.fragment, this.job, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StartPlayContinuation cont = (StartPlayContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure the coroutine was resumed with is rethrown before the event is posted.
        ResultKt.throwOnFailure(obj);
        // Runs on the IO dispatcher, so the event is posted to the main thread.
        this.fragment.getViewModel().playbackEvent.postValue(PlaybackEvent.START_PLAY);
        return Unit.INSTANCE;
    }
}
