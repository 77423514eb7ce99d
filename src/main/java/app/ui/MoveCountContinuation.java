/*
 * Sets the cube view's global move limit from the player data and then starts the flip timer, in
 * that order, when launched for a TimerHostActivity.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import core.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.dataModels.PlayerDataClass;

public final class MoveCountContinuation extends SuspendLambda implements Function2 {
    public final TimerHostActivity fragment;

    public MoveCountContinuation(TimerHostActivity fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MoveCountContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MoveCountContinuation cont = (MoveCountContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TimerHostActivity fragment = this.fragment;
        PlayerDataClass player = fragment.getViewModel().playerData;
        // Seven per move in the player data: 5 moves give a limit of 35; without player data the
        // limit is 20. maxMoves is static, so the limit holds for every GLView.
        GLView.maxMoves = (player != null) ? player.getNumberOfMoves() * 7 : 20;
        // Started only after the limit is set, so the timer runs with the new limit in place.
        fragment.getBinding().flipTimer.start();
        return Unit.INSTANCE;
    }
}
