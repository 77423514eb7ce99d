/*
 * The press, release and drag callbacks all return false, leaving every touch to the caller.
 */
package graphics;

import android.graphics.PointF;

/**
 * First look at CubeView's touches, in normalised view units. The show-moves cube has no gesture
 * of its own, so it consumes none and every drag turns the whole cube.
 */
public class TouchGestureHandler {
    public boolean onDown(PointF p) {
        return false;
    }

    public boolean onUp(PointF p) {
        return false;
    }

    public boolean onMove(PointF p) {
        return false;
    }
}
