/*
 * Stand-in for the phone's back camera, a device that does not exist here. It plays the lens and
 * the person holding the cube: the system property camera.images names six picture files (comma
 * separated), one per cube face in scan order, and the camera films the picture of the face that
 * the scanner asks for (numbered from 1 by the given supplier). Like a back camera whose sensor is turned
 * 90 degrees, each frame is the picture turned a quarter to the left, as RGBA_8888, handed to the
 * analyzer on the given executor (until it is shut down) every 150 ms of the app's main-thread
 * clock, so a wait on that clock gives the frames of a person holding the cube that long. As on a
 * phone, the analyzer keeps up: the camera waits for it to close each frame. The torch is only
 * recorded.
 */
package devices;

import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.LockSupport;
import java.util.function.IntSupplier;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class FileCamera implements Camera, CameraControl {
    public static final String SETTING = "camera.images";

    public boolean torch;
    private final ExecutorService executor;
    private final ImageAnalysis.Analyzer analyzer;
    private final IntSupplier face;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Map<String, Mat> pictures = new HashMap<>();
    private volatile boolean frameOpen;

    private FileCamera(ExecutorService executor, ImageAnalysis.Analyzer analyzer, IntSupplier face) {
        this.executor = executor;
        this.analyzer = analyzer;
        this.face = face;
    }

    /** Opens the camera and starts handing frames to the analyzer. */
    public static FileCamera open(ExecutorService executor, ImageAnalysis.Analyzer analyzer, IntSupplier face) {
        FileCamera camera = new FileCamera(executor, analyzer, face);
        camera.clock.postDelayed(camera::tick, 150);
        return camera;
    }

    private void tick() {
        if (executor.isShutdown()) {
            return;
        }
        Mat picture = picture();
        if (picture != null) {
            Frame frame = new Frame(picture);
            frameOpen = true;
            executor.execute(() -> analyzer.analyze(frame));
            long end = System.nanoTime() + 10_000_000_000L;
            while (frameOpen && System.nanoTime() < end) {
                LockSupport.parkNanos(1_000_000);
            }
        }
        clock.postDelayed(this::tick, 150);
    }

    private Mat picture() {
        String setting = System.getProperty(SETTING, "").trim();
        if (setting.isEmpty()) {
            return null;
        }
        String[] files = setting.split(",");
        String file = files[Math.max(0, Math.min(files.length, face.getAsInt()) - 1)].trim();
        Mat mat = pictures.get(file);
        if (mat == null) {
            OpenCVLoader.initLocal();
            Mat bgr = Imgcodecs.imread(file);
            if (bgr.empty()) {
                return null;
            }
            mat = new Mat();
            Imgproc.cvtColor(bgr, mat, Imgproc.COLOR_BGR2RGBA);
            Core.rotate(mat, mat, Core.ROTATE_90_COUNTERCLOCKWISE);
            pictures.put(file, mat);
        }
        return mat;
    }

    /** One RGBA_8888 frame in a single plane. */
    private final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer buffer;
        /**
         * Rotation degrees are given as 0 although the pixels lie a quarter turn off, where
         * CameraX reports the turn needed to show the frame upright.
         */
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        private Rect cropRect;

        Frame(Mat rgba) {
            width = rgba.cols();
            height = rgba.rows();
            byte[] data = new byte[width * height * 4];
            rgba.get(0, 0, data);
            buffer = ByteBuffer.wrap(data);
            cropRect = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
            frameOpen = false;
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    buffer.rewind();
                    return buffer;
                }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            // No android.media.Image backs this frame, so null comes back, where a CameraX frame
            // returns its camera Image.
            return null;
        }
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        throw new UnsupportedOperationException("no camera info in the stand-in");
    }

    @Override
    public CameraConfig getExtendedConfig() {
        throw new UnsupportedOperationException("no camera config in the stand-in");
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean on) {
        torch = on;
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        // Completes at once with an empty result and never focuses, where CameraX first runs the
        // focus and metering.
        return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
    }

    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        // The zoom is ignored and nothing is range-checked, whereas CameraX changes the zoom and
        // fails the future for a ratio outside the camera's range.
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float zoom) {
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int index) {
        // Hands the index back without checking the range or changing the exposure; CameraX checks
        // the range and sets the exposure.
        return Futures.immediateFuture(index);
    }
}
