/*
 * Tells the bot's cube view to shuffle, launched once from SolveFragment.onCreateView. create
 * copies the fragment into a fresh instance, and invoke runs that instance straight to completion.
 * invokeSuspend makes its one call with no suspension point, so the coroutine always finishes in a
 * single pass.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shuffles the bot's cube when its fragment comes up; the screen has set the scramble length to
 * the player's number of moves.
 */
public final class BotShuffleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolveFragment fragment;

    public BotShuffleContinuation(SolveFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BotShuffleContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BotShuffleContinuation cont = (BotShuffleContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure the coroutine was resumed with is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.getBinding().glView.shuffle();
        return Unit.INSTANCE;
    }
}
