/*
 * Coroutine body that copies nine scanned colours onto the current face's stickers and marks that
 * face's step done. invoke creates a new instance and runs the body at once with no suspension
 * point.
 */
package app.ui.handlers;

import android.util.Log;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScannerCorrectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerCorrectionCoroutine(ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerCorrectionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ScannerCorrectionCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        try {
            // Apply the scanned colors to stickers 1 to 9
            for (int i = 1; i < 10; i++) {
                // selectedColor is set before each call because setStickerColor is passed only the
                // sticker number; scan result i - 1 goes to sticker i.
                ScannerActivity.selectedColor = ((Number) ScannerActivity.scanResults.get(i - 1)).intValue();
                ScannerActivity.setStickerColor(activity, i);
            }

            // currentFace counts from 1 while stepDone is indexed from 0, so face 1 sets entry 0.
            activity.stepDone.set(ScannerActivity.currentFace - 1, true);
            activity.updateNavigation();
            activity.updateColorCounts();
        } catch (Exception e) {
            Log.d("Scan", "openCorrectionBottomSheet:" + e.getLocalizedMessage() + " ");
        }

        return Unit.INSTANCE;
    }
}
