/*
 * Coroutine body that loads OpenCV and prepares the scanner activity's model matrix and
 * nearest-neighbour classifier, closing the activity if any step throws. invoke creates a new
 * instance and runs it at once with no suspension.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.ScannerActivity;

import logging.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.ml.KNearest;

/**
 * Creates the scanner's color matrix and KNN classifier.
 */
public final class ScannerInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerInitCoroutine(ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ScannerInitCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        ResultKt.throwOnFailure(scope);

        try {
            // The native library is loaded first because Mat and KNearest rely on native code.
            OpenCVLoader.initLocal();
            activity.model_mat = new Mat(6, 4, 5);
            activity.classifier = KNearest.create();
            // One sample per colour: the nearest sample alone decides.
            activity.classifier.setDefaultK(1);

        } catch (Exception e) {
            // A failure after the matrix is built leaves classifier unset; the activity is
            // finished before the error is logged under the Scan tag.
            activity.finish();
            Logger2.error("initViews: ERROR ", e.getLocalizedMessage(), "Scan");
        }

        return Unit.INSTANCE;
    }


}
