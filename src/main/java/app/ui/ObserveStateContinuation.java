package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.ChallengeSession;
import core.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the race once the solved grouping is taken (it is posted after ObserveGroupsContinuation
 * with the same delay): StartTimerContinuation shuffles the player's cube and starts play.
 */
public final class ObserveStateContinuation extends SuspendLambda implements Function2, Runnable {
    public final HumanFragment fragment;

    public ObserveStateContinuation(HumanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveStateContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObserveStateContinuation cont = (ObserveStateContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        HumanFragment fragment = this.fragment;
        if (fragment.getView() != null) {
            ChallengeSession.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new StartTimerContinuation(fragment, null), 3);
        }
    }
}
