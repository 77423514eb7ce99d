/*
 * Mutable three-float vector; its fields start at zero and are set directly.
 */
package cube;

public final class Vector3 {
    public float x;
    public float y;
    public float z;
}
