/*
 * Coroutine body that calls ScannerActivity.launchPreviewJob once for its activity and completes.
 * The scanner click handler launches it on the lifecycle scope after setting clearRequested, on
 * the premium path of the colour dialog.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScannerRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScannerActivity activity;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) pair that launch passes in.
     */
    public ScannerRefreshCoroutine(ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerRefreshCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each run gets a fresh instance from create, holding only the same activity.
        return ((ScannerRefreshCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Called directly, regardless of clearRequested; ScanFrameCoroutine instead checks that
        // flag before relaunching.
        ScannerActivity.launchPreviewJob(activity);
        return Unit.INSTANCE;
    }
}
