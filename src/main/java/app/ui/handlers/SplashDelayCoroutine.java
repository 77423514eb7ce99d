/*
 * Suspend lambda that schedules a DeferredUiAction with code 1 on the splash screen after a delay.
 * invoke creates a copy for the new continuation and runs it at once; the body returns Unit right
 * after posting.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;

import com.galbetra.presentation.ui.SplashActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashDelayCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashDelayCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The wait is done by a main-looper Handler, not by the coroutine, so the action runs on
        // the UI thread whatever dispatcher ran this body, and cancelling the coroutine does not
        // remove it. 5000 ms is five seconds.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredUiAction(this.activity, 1), 5000);
        return Unit.INSTANCE;
    }
}
