/*
 * A state machine with one suspension point. The first call sets label to 1 and runs
 * loadTimerChallenge. If that call suspends, the marker is returned, and the coroutine is later
 * resumed through invokeSuspend with label 1, which only checks the result and returns Unit.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.TimerChallengeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Ends a timer challenge early: runs loadTimerChallenge, which compares the cube with the snapshot
 * taken at the start and shows the result dialog.
 */
public final class ChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    public int label;

    public ChallengeCoroutine(TimerChallengeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChallengeCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend's result is returned rather than Unit, so the suspension marker reaches
        // the caller.
        return ((ChallengeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption this rethrows a failure from loadTimerChallenge, so an error there
        // surfaces here.
        ResultKt.throwOnFailure(result);
        // Label 1 is the resumption after loadTimerChallenge suspended.
        if (this.label == 0) {
            this.label = 1;
            // Passing this as the continuation makes loadTimerChallenge resume this object when it
            // finishes.
            Object outcome = TimerChallengeResultKt.loadTimerChallenge(this.activity, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
