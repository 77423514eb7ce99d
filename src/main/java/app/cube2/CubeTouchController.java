/*
 * Keeps one view's touch state between events and scales points to view units.
 */
package app.cube2;

import android.graphics.PointF;

import graphics.TouchGestureHandler;

/** CubeView's touch state: which pointer is down, where, and the gesture handler it feeds. */
public final class CubeTouchController {
    public final TouchGestureHandler gestureHandler = new TouchGestureHandler();
    public float inverseWidth;
    public float inverseHeight;
    /** 0 idle, 1 one finger, 2 two fingers. */
    public int touchMode;
    public int activePointerId = -1;
    public float downX;
    public float downY;

    /** The point in view units, 0..1 on each axis. */
    public final PointF normalize(float x, float y) {
        // With inverseWidth at 1/1080, x 540 gives 0.5; while the inverses are still 0, every
        // point maps to (0, 0).
        return new PointF(x * inverseWidth, y * inverseHeight);
    }
}
