/*
 * Two public floats holding a horizontal and a vertical drag change.
 */
package app.cube2;

/** A drag delta in normalised screen units. */
public final class Transform {
    public float dx;
    public float dy;
}
