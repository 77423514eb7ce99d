/*
 * Lets a slice push each rotation step to its pieces.
 */
package app.cube2;


/** Told each step by which a turning slice moves its pieces. */
public interface RotationListener {
    void onRotate(Quaternion q);
}
