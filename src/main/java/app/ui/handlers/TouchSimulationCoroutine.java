/*
 * Suspend lambda that replays a synthetic touch gesture on the show-moves screen's cube view,
 * starting at the given coordinates. It builds four MotionEvents (ACTION_DOWN, two ACTION_MOVE,
 * ACTION_UP), dispatches them to the view one after another in the same call and recycles each
 * right after dispatch. invoke creates a copy bound to the new continuation and runs the body at
 * once without suspending.
 */
package app.ui.handlers;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galbetra.presentation.ui.ShowMovesActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TouchSimulationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowMovesActivity activity;
    public final float startX;
    public final float startY;

    public TouchSimulationCoroutine(ShowMovesActivity showMovesActivity, float startX, float startY, Continuation continuation) {
        super(2, continuation);
        this.activity = showMovesActivity;
        this.startX = startX;
        this.startY = startY;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TouchSimulationCoroutine(this.activity, this.startX, this.startY, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TouchSimulationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShowMovesActivity showMovesActivity = this.activity;
        View cubeView = showMovesActivity.getBinding().myCubeView;
        // Positions step left by 50 each time while y swings: for startX 300 and startY 500 the
        // points are (300,500), (250,600), (200,500) and (150,700). The event times are only
        // stamped 100 ms apart; no real waiting happens.
        Intrinsics.checkNotNullExpressionValue(cubeView, "myCubeView");
        // A swipe gesture: down, two moves, up, 100 ms apart
        MotionEvent[] motionEventArr = {MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, this.startX, this.startY, 0), MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, 2, this.startX - 50.0f, this.startY + 100.0f, 0), MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 200, 2, this.startX - 100.0f, this.startY, 0), MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 300, 1, this.startX - 150.0f, this.startY + 200.0f, 0)};
        // The loop runs exactly four times, matching the array; recycling after dispatch returns
        // each event to the pool, so none may be used again afterwards.
        int i = 0;
        do {
            MotionEvent motionEvent = motionEventArr[i];
            cubeView.dispatchTouchEvent(motionEvent);
            motionEvent.recycle();
            i++;
        } while (i < 4);
        return Unit.INSTANCE;
    }
}
