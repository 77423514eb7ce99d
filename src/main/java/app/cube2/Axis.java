/*
 * Holds a direction as three mutable public floats, and the copy constructor copies another axis's
 * three components.
 */
package app.cube2;

/** A direction in model space (x right, y up, z toward the viewer). */
public final class Axis {
    public float x;
    public float y;
    public float z;

    public Axis(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Axis(Axis other) {
        this(other.x, other.y, other.z);
    }
}
