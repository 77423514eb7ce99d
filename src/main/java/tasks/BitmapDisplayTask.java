/*
 * Carries a bitmap and the screen it belongs to until the UI thread runs the task, which then puts
 * the bitmap into the scanner's image view.
 */
package tasks;

import android.app.Activity;
import android.graphics.Bitmap;

import com.galbetra.presentation.ui.ScannerActivity;

/**
 * Shows a bitmap on a screen's image view, on the UI thread. Kind 4, the only one in use, is the
 * scanner's camera frame with its grid overlay, shown in ScannerActivity.cloth.
 */
public final class BitmapDisplayTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Bitmap bitmap;

    public BitmapDisplayTask(int kind, Activity activity, Bitmap bitmap) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ScannerActivity scanner = (ScannerActivity) this.activity;
        // When cloth is null the frame is dropped rather than shown.
        if (scanner.cloth != null) {
            scanner.cloth.setImageBitmap(this.bitmap);
        }
    }
}
