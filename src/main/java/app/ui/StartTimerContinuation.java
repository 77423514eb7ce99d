package app.ui;

import coroutines.ChallengeSession;
import kotlinx.coroutines.CompletableJob;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;
import context.ContextUtils;
import functions.Function2;
import core.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class StartTimerContinuation extends SuspendLambda implements Function2 {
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
        // The cube is shuffled before the reset job starts.
        fragment.getBinding().glView.shuffle();
        // A fresh job is made for each run instead of using the fragment's scope field. It goes
        // into the launch context and is also handed to ResetGameContinuation.
        CompletableJob challengeState = ChallengeSession.createJob();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.io;
        // Runs on the IO dispatcher under the fragment's lifecycle scope.
        ChallengeSession.launch(lifecycleScope, ContextUtils.combine(dispatcher, challengeState), new ResetGameContinuation(fragment, challengeState, null), 2);
        return Unit.INSTANCE;
    }
}
