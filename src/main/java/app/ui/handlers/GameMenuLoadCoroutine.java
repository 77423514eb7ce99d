package app.ui.handlers;

import com.galbetra.presentation.ui.GameMenuActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ads.RewardAdDialog;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine launched by GameStartAction kind 2, for sizes above 3.
 */
public final class GameMenuLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameMenuActivity activity;
    public final int index;

    public GameMenuLoadCoroutine(GameMenuActivity activity, int index, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GameMenuLoadCoroutine(this.activity, this.index, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        GameMenuLoadCoroutine coroutine = (GameMenuLoadCoroutine) create((CoroutineScope) o, (Continuation) o2);
        Unit result = Unit.INSTANCE;
        // Runs synchronously and discards the result. invoke always returns Unit.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        // Show a rewarded ad, then open the selected cube
        RewardAdDialog.showRewardAd(this.activity, this.activity, new GameStartAction(this.activity, this.index, 5));
        // Kind 5 falls to the default branch of GameStartAction, which opens the cube with
        // onCubeClicked(index, false).
        return Unit.INSTANCE;
    }
}
