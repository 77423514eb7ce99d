/*
 * toMat turns camera frames into RGBA Mats, and crop reduces one grid cell of such a Mat to a
 * four-number mean colour for the classifier; stickerColors maps each predicted label back to a
 * colour for drawing.
 */
package vision;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;

/**
 * Frame helpers of the scanner: a camera frame to an RGBA Mat, and one grid cell to the colour
 * feature the classifier was trained on (training.TrainingData).
 */
public final class ImageUtils {
    /**
     * Overlay colour (RGBA) per classifier label, in the label order of TrainingData: red, white,
     * green, orange, yellow, blue.
     */
    public static final double[][] stickerColors = {
            {217, 67, 53, 255}, {244, 244, 244, 255}, {2, 156, 86, 255},
            {230, 111, 0, 255}, {243, 179, 10, 255}, {59, 129, 245, 255}};

    private ImageUtils() {
    }

    /**
     * The frame as a CV_8UC4 RGBA Mat, or null for a frame that is not RGBA_8888.
     */
    public static Mat toMat(ImageProxy image) {
        if (image.getFormat() != android.graphics.PixelFormat.RGBA_8888) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Rows are copied one at a time because the row stride can exceed width * 4: for width 640
        // and stride 2624, each row reads 2560 bytes and skips 64 bytes of padding.
        byte[] row = new byte[width * 4];
        Mat mat = new Mat(height, width, CvType.CV_8UC4);
        for (int y = 0; y < height; y++) {
            buffer.position(y * plane.getRowStride());
            buffer.get(row);
            mat.put(y, 0, row);
        }
        return mat;
    }

    /**
     * The mean colour of the middle half of the cell at (x, y), as a 1x4 CV_32F row.
     */
    public static Mat crop(Mat frame, int x, int y, int size) {
        // Only the middle half is averaged, which keeps the cell's edges out: size 40 at (100, 60)
        // averages Rect(110, 70, 20, 20), and the rectangle must lie inside the frame.
        Scalar mean = Core.mean(frame.submat(new Rect(x + size / 4, y + size / 4, size / 2, size / 2)));
        Mat feature = new Mat(1, 4, CvType.CV_32F);
        feature.put(0, 0, mean.val);
        return feature;
    }
}
