/*
 * invokeSuspend captures the fragment's current session job and the starting index, then posts
 * this instance on a main-looper Handler. Each run undoes one move and reposts itself until the
 * index falls below zero. The coroutine itself completes at once, and the repeating work lives
 * only in the handler chain. That chain stops only when the captured session goes inactive, the
 * view is gone, or the moves run out.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The bot's solve: every delayTime ms it turns back the last move of its cube, from move index
 * nextIndex down to 0, on the main thread. When the last one is turned back the bot has solved its
 * cube and the game is lost. Ending the fragment's session (a pause) stops it; a resume starts a
 * new one from the moves left.
 */
public final class SolveCubeContinuation extends SuspendLambda implements Function2<Object, Object, Object>, Runnable {
    public final int nextIndex;
    public final SolveFragment fragment;
    public final int delayTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Job session;
    public int index;

    public SolveCubeContinuation(int nextIndex, SolveFragment fragment, int delayTime, Continuation completion) {
        super(2, completion);
        this.nextIndex = nextIndex;
        this.fragment = fragment;
        this.delayTime = delayTime;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SolveCubeContinuation(this.nextIndex, this.fragment, this.delayTime, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SolveCubeContinuation cont = (SolveCubeContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The job is read once; if the fragment later holds a different sessionStart, this chain
        // still checks the one read here.
        this.session = this.fragment.sessionStart;
        this.index = this.nextIndex;
        this.handler.postDelayed(this, this.delayTime);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        SolveFragment fragment = this.fragment;
        // Returning without reposting ends the chain for good.
        if (!this.session.isActive() || fragment.getView() == null) {
            return;
        }
        fragment.getBinding().glView.undoLastMove();
        // Trace: nextIndex 2 gives undos at index 2, 1 and 0, and then index -1 ends the loop,
        // which makes nextIndex + 1 undos in all.
        this.index--;
        if (this.index >= 0) {
            this.handler.postDelayed(this, this.delayTime);
            return;
        }
        // flipTimer is stopped before the lose handler is called with false; when
        // loseDialogHandler is null, the timer still stops but no handler runs.
        fragment.getBinding().flipTimer.stop();
        Function1 lose = fragment.getViewModel().loseDialogHandler;
        if (lose != null) {
            lose.invoke(Boolean.FALSE);
        }
    }
}
