/*
 * Stores a rotation, chains steps with preMultiply and turns points with rotate. Both assume unit
 * length, which normalize restores.
 */
package app.cube2;

/** A rotation as a unit quaternion (x, y, z, w). */
public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    /** The identity rotation; the argument is unused. */
    public Quaternion(int unused) {
        this.w = 1.0F;
    }

    public final void normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        // A zero quaternion is left as it is rather than divided by zero.
        if (length > 0.0F) {
            x /= length;
            y /= length;
            z /= length;
            w /= length;
        }
    }

    /** Sets this to q · this, so q is applied after the rotation held so far. */
    public final void preMultiply(Quaternion q) {
        // This is the Hamilton product with q on the left.
        float nx = q.w * x + q.x * w + q.y * z - q.z * y;
        float ny = q.w * y - q.x * z + q.y * w + q.z * x;
        float nz = q.w * z + q.x * y - q.y * x + q.z * w;
        float nw = q.w * w - q.x * x - q.y * y - q.z * z;
        x = nx;
        y = ny;
        z = nz;
        w = nw;
    }

    /** Turns the point p (3 floats, in place) by this rotation. */
    public final void rotate(float[] p) {
        // v' = v + 2w(q × v) + 2 q × (q × v)
        float tx = 2 * (y * p[2] - z * p[1]);
        float ty = 2 * (z * p[0] - x * p[2]);
        float tz = 2 * (x * p[1] - y * p[0]);
        // With t = 2(q × v) these lines give v + w·t + q × t; for example, 90° about z,
        // (0,0,0.707,0.707), takes (1,0,0) to (0,1,0).
        float px = p[0] + w * tx + (y * tz - z * ty);
        float py = p[1] + w * ty + (z * tx - x * tz);
        float pz = p[2] + w * tz + (x * ty - y * tx);
        p[0] = px;
        p[1] = py;
        p[2] = pz;
    }
}
