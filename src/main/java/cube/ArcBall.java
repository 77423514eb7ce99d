/*
 * Converts a touch point into a point on the rim of a unit sphere, or on the sphere itself, with
 * the view's centre as the sphere's centre; two such points can then define a rotation.
 */
package cube;

/**
 * Maps view pixels onto a unit sphere for arcball rotation. startVector is where a drag began.
 */
public final class ArcBall {
    public final Vector3 startVector = new Vector3();
    public float adjustWidth;
    public float adjustHeight;

    public ArcBall(float width, float height) {
        setBounds(width, height);
    }

    public void setBounds(float width, float height) {
        // The scale is 2/(width-1). For width 1081 it is 1/540, so x values 0, 540 and 1080 map to
        // -1, 0 and 1. Width must exceed 1.
        this.adjustWidth = 1.0f / ((width - 1.0f) * 0.5f);
        this.adjustHeight = 1.0f / ((height - 1.0f) * 0.5f);
    }

    /** The same mapping GLView applies to startVector, for any point. */
    public Vector3 mapToSphere(float x, float y) {
        Vector3 v = new Vector3();
        float sx = x * adjustWidth - 1.0f;
        // Flips y because screen y grows downward; y 0 maps to +1.
        float sy = 1.0f - y * adjustHeight;
        float length = sx * sx + sy * sy;
        // Outside the unit circle the point is pulled onto the rim. For example, sx=sy=1 gives
        // length 2 and becomes (0.707, 0.707), with z left at 0.
        if (length > 1.0f) {
            float norm = (float) (1.0 / Math.sqrt(length));
            v.x = sx * norm;
            v.y = sy * norm;
        } else {
            v.x = sx;
            v.y = sy;
            // Inside the circle, z lifts the point onto the sphere: sx=0.6 and sy=0 give z=0.8,
            // and the centre gives (0, 0, 1).
            v.z = (float) Math.sqrt(1.0f - length);
        }
        return v;
    }
}
