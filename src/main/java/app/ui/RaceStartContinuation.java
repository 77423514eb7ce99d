/*
 * Waits one second on the main looper and then, if the fragment still has a view, launches
 * StartTimerContinuation in the fragment's lifecycle scope. invokeSuspend only posts this instance
 * as a Runnable and returns, so the coroutine ends at once. The start itself happens in run, on
 * the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the race once the solved grouping is taken (it is posted after GroupsSnapshotContinuation
 * with the same delay): StartTimerContinuation shuffles the player's cube and starts play.
 */
public final class RaceStartContinuation extends SuspendLambda implements Function2<Object, Object, Object>, Runnable {
    public final HumanFragment fragment;

    public RaceStartContinuation(HumanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RaceStartContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RaceStartContinuation cont = (RaceStartContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Main-looper messages due at the same time run in posting order, so the same one second
        // delay, posted after the snapshot's, lets the snapshot run first.
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        HumanFragment fragment = this.fragment;
        // Without a view the race is not started, and nothing here schedules another try.
        if (fragment.getView() != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimerContinuation(fragment, null));
        }
    }
}
