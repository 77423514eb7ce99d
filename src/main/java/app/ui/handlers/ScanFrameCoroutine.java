/*
 * Processes one camera frame for ScannerActivity. The ImageProxy becomes an OpenCV Mat and is
 * rotated by the processor. Nine cells of a 3x3 grid are cropped, each blended with the sample
 * kept in activity.faceMats, and classified by the activity's KNearest into colorCounts; both
 * arrays are updated under a lock on colorCounts. A marked-up copy is then cut to a square and
 * posted as a Bitmap to the UI thread. Any exception is reported and the proxy is closed on every
 * path.
 */
package app.ui.handlers;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import reporting.CrashReporter;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.functions.Function2;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger2;
import app.delegates.MultiDelegate;
import tasks.BitmapDisplayTask;
import vision.ImageUtils;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.ml.KNearest;

/* Coroutine that classifies the stickers of the current camera frame and draws the grid overlay */
public final class ScanFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageProxy imageProxy;
    public final MultiDelegate processor;
    public final ScannerActivity activity;

    /**
     * imageProxy may be null, in which case the body only returns Unit.
     */
    public ScanFrameCoroutine(ImageProxy imageProxy, MultiDelegate processor, ScannerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.imageProxy = imageProxy;
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanFrameCoroutine(this.imageProxy, this.processor, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ScanFrameCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    /* Invoke the actual scan logic */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The whole frame is inside one try, so a failure at any step is reported and the finally
        // block still runs.
        try {
            ImageProxy proxy = this.imageProxy;
            if (proxy != null) {
                // A null Mat skips all processing; the proxy is still closed in finally.
                Mat mat = ImageUtils.toMat(proxy);
                if (mat != null) {
                    Mat rotated = MultiDelegate.rotateFrame(processor, mat);
                    int rows = rotated.rows();
                    int cols = rotated.cols();
                    // Markers are drawn on this copy so the crops taken from rotated are never
                    // affected by the overlay.
                    Mat currentFrame = new Mat(rotated.rows(), rotated.cols(), rotated.type());
                    rotated.copyTo(currentFrame);

                    double height = rows;
                    double width = cols;
                    // Example with rows 640 and cols 480: gridSize is 0.8 × 480 = 384, cellSize is
                    // 96, offsetX is 96 and offsetY is 256.
                    double gridSize = Math.min(height, width) * 0.8;
                    int cellSize = (int) (gridSize / 4);
                    int offsetX = (int) (width - gridSize);
                    int offsetY = (int) (height - gridSize);
                    ScannerActivity act = this.activity;
                    // Locking on colorCounts serialises this update of faceMats and colorCounts
                    // with any other code that synchronises on the same array.
                    synchronized (act.colorCounts) {
                        // i steps across columns (x) and j down rows (y), so faceMats[i][j] and
                        // colorCounts[i][j] are indexed column first.
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < 3; j++) {
                                // The crop is used as a single-row sample: the blend and the
                                // classifier read row 0 of it.
                                Mat newFaceMat = ImageUtils.crop(rotated, cellSize * i + offsetX, cellSize * j + offsetY, cellSize);
                                Mat oldFaceMat = act.faceMats[i][j];
                                if (oldFaceMat != null) {
                                    // Blend with the previous sample to smooth the reading
                                    Mat smoothedFaceMat = new Mat(oldFaceMat.rows(), oldFaceMat.cols(), CvType.CV_32F);
                                    // Each column k becomes 0.25 of the new value plus 0.75 of the
                                    // old one, so an old 100 and a new 200 give 125; only channel
                                    // 0 of row 0 is blended, into a CV_32F matrix.
                                    for (int k = 0; k < oldFaceMat.cols(); k++) {
                                        double oldValue = oldFaceMat.get(0, k)[0];
                                        smoothedFaceMat.put(0, k, newFaceMat.get(0, k)[0] * 0.25F + oldValue * 0.75F);
                                    }
                                    newFaceMat = smoothedFaceMat;
                                }
                                // Storing the blended sample makes the next frame blend against
                                // it, so older frames keep fading rather than dropping out at
                                // once.
                                act.faceMats[i][j] = newFaceMat;
                                Mat resultMat = new Mat();
                                KNearest knn = act.classifier;
                                if (knn != null) {
                                    // predict writes the predicted label into resultMat, which is
                                    // where the label is read from below.
                                    new Float(knn.predict(newFaceMat, resultMat));
                                }
                                // The label becomes an index into ImageUtils.stickerColors when
                                // markers are drawn, so it must lie within that array.
                                act.colorCounts[i][j] = (int) resultMat.get(0, 0)[0];
                            }
                        }
                    }

                    ScannerActivity act2 = this.activity;
                    // The preview job is relaunched only when no clear is pending; the scanner
                    // click handler sets clearRequested before opening dialogs or stepping back.
                    if (!act2.clearRequested) {
                        ScannerActivity.launchPreviewJob(act2);
                    }

                    for (int i = 0; i < 3; i++) {
                        for (int j = 0; j < 3; j++) {
                            // Example with cellSize 96: inset is 36, so the marker starts 48 − 18
                            // − 13 = 17 pixels into the cell and is 61 pixels square, ending 78
                            // pixels in.
                            int x = cellSize * i + offsetX;
                            int centerX = cellSize / 2 + x;
                            int y = cellSize * j + offsetY;
                            int centerY = cellSize / 2 + y;
                            int inset = cellSize - 60;
                            int halfInsetX = inset / 2;
                            int halfInsetY = inset / 2;
                            int markerSize;
                            Imgproc.rectangle(currentFrame,
                                    new Rect(centerX - halfInsetX - 13, centerY - halfInsetY - 13, markerSize = cellSize - 35, markerSize),
                                    new Scalar(ImageUtils.stickerColors[this.activity.colorCounts[i][j]]), 3);
                            // A fixed-colour outline of thickness 2 frames each cell, drawn after
                            // the thickness-3 marker in the colour of its predicted label.
                            Imgproc.rectangle(currentFrame, new Rect(x, y, cellSize, cellSize),
                                    new Scalar(90.0, 176.0, 243.0), 2);
                        }
                    }

                    // Cuts a centred square of side min(rows, cols); with 640 by 480 it starts at
                    // row 256 − 96 = 160 and spans 480 rows, ending at 640.
                    Mat cropped = rows > cols
                            ? currentFrame.submat(new Rect(0, offsetY - offsetX, cols, cols))
                            : currentFrame.submat(new Rect(offsetX - offsetY, 0, rows, rows));

                    // The bitmap is sized from the crop because matToBitmap needs the Mat and
                    // Bitmap dimensions to match.
                    Bitmap resultBitmap = Bitmap.createBitmap(cropped.cols(), cropped.rows(), Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(cropped, resultBitmap);
                    Activity display = this.activity;
                    // Views may only be changed on the UI thread, so the bitmap is handed over
                    // through runOnUiThread.
                    display.runOnUiThread(new BitmapDisplayTask(4, display, resultBitmap));
                }
            }
        } catch (Exception e) {
            // The exception text goes to CrashReporter under the "Scan" tag, and the coroutine
            // then completes normally.
            Object[] args = new Object[1];
            Logger2.instance.tag("Scan");
            args[0] = e.getLocalizedMessage();
            CrashReporter.report(args);
        } finally {
            // A frame left open stops the camera from handing over the next one.
            if (this.imageProxy != null) {
                this.imageProxy.close();
            }
        }
        return Unit.INSTANCE;
    }
}
