/*
 * Announces the end of play by posting END_PLAY to the playbackEvent of the host activity's view
 * model, once, when the coroutine runs.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import core.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.PlaybackEvent;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EndPlayContinuation extends SuspendLambda implements Function2 {
    public final TimerHostActivity fragment;

    public EndPlayContinuation(TimerHostActivity fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EndPlayContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EndPlayContinuation cont = (EndPlayContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue may be called off the main thread; observers get the value later on the main
        // thread, and of several posts made before delivery only the last arrives.
        this.fragment.getViewModel().playbackEvent.postValue(PlaybackEvent.END_PLAY);
        return Unit.INSTANCE;
    }
}
