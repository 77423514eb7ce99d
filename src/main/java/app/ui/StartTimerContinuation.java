/*
 * Shuffles the fragment's cube and then launches StartPlayContinuation on the fragment's lifecycle
 * scope, using the IO dispatcher and a new job. It returns without waiting for that child, so the
 * shuffle is all it completes itself.
 */
package app.ui;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class StartTimerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HumanFragment fragment;

    public StartTimerContinuation(HumanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartTimerContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StartTimerContinuation cont = (StartTimerContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HumanFragment fragment = this.fragment;
        // The cube is shuffled before the start job starts.
        fragment.getBinding().glView.shuffle();
        // A fresh job is made for each run instead of using the fragment's scope field. It goes
        // into the launch context and is also handed to StartPlayContinuation.
        CompletableJob job = JobKt.Job(null);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // A Job in the launch context replaces the scope's job as parent, so cancelling this job
        // cancels StartPlayContinuation, while cancelling the lifecycle scope's job does not reach
        // it through the parent link.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO().plus(job), CoroutineStart.DEFAULT, new StartPlayContinuation(fragment, job, null));
        return Unit.INSTANCE;
    }
}
