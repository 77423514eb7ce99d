/*
 * Coroutine body identical in effect to ScannerRefreshCoroutine: it calls
 * ScannerActivity.launchPreviewJob once and completes. The click handler uses it on the
 * non-premium path when scans remain, after setting clearRequested.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* Coroutine that relaunches the scanner preview job */
public final class ScannerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScannerActivity activity;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) pair that launch passes in.
     */
    public ScannerUpdateCoroutine(ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerUpdateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // create makes a fresh instance per run, so repeated launches do not share coroutine
        // state.
        return ((ScannerUpdateCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runs whether or not clearRequested is set; that flag only gates the relaunch made from
        // ScanFrameCoroutine.
        ScannerActivity.launchPreviewJob(activity);
        return Unit.INSTANCE;
    }
}
