/*
 * A mutable quaternion: x, y, z form the vector part and w the scalar.
 */
package app.cube;

public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;
}
