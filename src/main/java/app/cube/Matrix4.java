/*
 * A 4x4 float matrix whose fields are named column then row, so m30..m32 hold translation, and
 * toArray writes column-major order as OpenGL expects. New matrices start as identity; multiply
 * composes two, and setRotation builds a rotation from a quaternion, scaling by its squared norm
 * so non-unit quaternions still yield a pure rotation.
 */
package app.cube;

/**
 * 4×4 transformation matrix.
 */
public final class Matrix4 {
    public float m00, m10, m20, m30;
    public float m01, m11, m21, m31;
    public float m02, m12, m22, m32;
    public float m03, m13, m23, m33;

    public Matrix4() {
        this.setIdentity();
    }

    /**
     * out must hold at least 16 floats; out[col * 4 + row], so m30..m32 land at 12..14.
     */
    public final void toArray(float[] out) {
        out[0] = this.m00;
        out[1] = this.m01;
        out[2] = this.m02;
        out[3] = this.m03;
        out[4] = this.m10;
        out[5] = this.m11;
        out[6] = this.m12;
        out[7] = this.m13;
        out[8] = this.m20;
        out[9] = this.m21;
        out[10] = this.m22;
        out[11] = this.m23;
        out[12] = this.m30;
        out[13] = this.m31;
        out[14] = this.m32;
        out[15] = this.m33;
    }

    // result = a * b
    public final void multiply(Matrix4 a, Matrix4 b) {
        // Results go to locals first, so this may be a or b without reading half-updated fields.
        // r01 is row 1, column 0: a's row 1 dotted with b's column 0.
        float r00 = a.m00 * b.m00 + a.m10 * b.m01 + a.m20 * b.m02 + a.m30 * b.m03;
        float r01 = a.m01 * b.m00 + a.m11 * b.m01 + a.m21 * b.m02 + a.m31 * b.m03;
        float r02 = a.m02 * b.m00 + a.m12 * b.m01 + a.m22 * b.m02 + a.m32 * b.m03;
        float r03 = a.m03 * b.m00 + a.m13 * b.m01 + a.m23 * b.m02 + a.m33 * b.m03;
        float r10 = a.m00 * b.m10 + a.m10 * b.m11 + a.m20 * b.m12 + a.m30 * b.m13;
        float r11 = a.m01 * b.m10 + a.m11 * b.m11 + a.m21 * b.m12 + a.m31 * b.m13;
        float r12 = a.m02 * b.m10 + a.m12 * b.m11 + a.m22 * b.m12 + a.m32 * b.m13;
        float r13 = a.m03 * b.m10 + a.m13 * b.m11 + a.m23 * b.m12 + a.m33 * b.m13;
        float r20 = a.m00 * b.m20 + a.m10 * b.m21 + a.m20 * b.m22 + a.m30 * b.m23;
        float r21 = a.m01 * b.m20 + a.m11 * b.m21 + a.m21 * b.m22 + a.m31 * b.m23;
        float r22 = a.m02 * b.m20 + a.m12 * b.m21 + a.m22 * b.m22 + a.m32 * b.m23;
        float r23 = a.m03 * b.m20 + a.m13 * b.m21 + a.m23 * b.m22 + a.m33 * b.m23;
        float r30 = a.m00 * b.m30 + a.m10 * b.m31 + a.m20 * b.m32 + a.m30 * b.m33;
        float r31 = a.m01 * b.m30 + a.m11 * b.m31 + a.m21 * b.m32 + a.m31 * b.m33;
        float r32 = a.m02 * b.m30 + a.m12 * b.m31 + a.m22 * b.m32 + a.m32 * b.m33;
        float r33 = a.m03 * b.m30 + a.m13 * b.m31 + a.m23 * b.m32 + a.m33 * b.m33;

        this.m00 = r00;
        this.m01 = r01;
        this.m02 = r02;
        this.m03 = r03;
        this.m10 = r10;
        this.m11 = r11;
        this.m12 = r12;
        this.m13 = r13;
        this.m20 = r20;
        this.m21 = r21;
        this.m22 = r22;
        this.m23 = r23;
        this.m30 = r30;
        this.m31 = r31;
        this.m32 = r32;
        this.m33 = r33;
    }

    public final void copyFrom(Matrix4 other) {
        this.m00 = other.m00;
        this.m01 = other.m01;
        this.m02 = other.m02;
        this.m03 = other.m03;
        this.m10 = other.m10;
        this.m11 = other.m11;
        this.m12 = other.m12;
        this.m13 = other.m13;
        this.m20 = other.m20;
        this.m21 = other.m21;
        this.m22 = other.m22;
        this.m23 = other.m23;
        this.m30 = other.m30;
        this.m31 = other.m31;
        this.m32 = other.m32;
        this.m33 = other.m33;
    }

    public final void setIdentity() {
        this.m00 = 1.0f;
        this.m01 = 0.0f;
        this.m02 = 0.0f;
        this.m03 = 0.0f;
        this.m10 = 0.0f;
        this.m11 = 1.0f;
        this.m12 = 0.0f;
        this.m13 = 0.0f;
        this.m20 = 0.0f;
        this.m21 = 0.0f;
        this.m22 = 1.0f;
        this.m23 = 0.0f;
        this.m30 = 0.0f;
        this.m31 = 0.0f;
        this.m32 = 0.0f;
        this.m33 = 1.0f;
    }

    // Sets this matrix to the rotation described by the given quaternion.
    public final void setRotation(Quaternion q) {
        float qx = q.x, qy = q.y, qz = q.z, qw = q.w;

        float normSq = qx * qx + qy * qy + qz * qz + qw * qw;
        // A zero quaternion gives scale 0 and so the identity. For 90 degrees about z, qz = qw =
        // 0.7071, normSq 1, scale 2, wz = zz = 1, so m00 = 0, m01 = 1, m10 = -1: x maps onto y.
        float scale = normSq > 0.0f ? 2.0f / normSq : 0.0f;

        float dx2 = qx * scale, dy2 = qy * scale, dz2 = qz * scale;
        float wx = qw * dx2, wy = qw * dy2, wz = qw * dz2;
        float xx = qx * dx2, xy = qx * dy2, xz = qx * dz2;
        float yy = qy * dy2, yz = qy * dz2, zz = qz * dz2;

        // Standard quaternion terms; the last row and column stay 0 and 1, so no translation.
        this.m00 = 1.0f - (yy + zz);
        this.m01 = xy + wz;
        this.m02 = xz - wy;
        this.m03 = 0.0f;
        this.m10 = xy - wz;
        this.m11 = 1.0f - (xx + zz);
        this.m12 = yz + wx;
        this.m13 = 0.0f;
        this.m20 = xz + wy;
        this.m21 = yz - wx;
        this.m22 = 1.0f - (xx + yy);
        this.m23 = 0.0f;
        this.m30 = 0.0f;
        this.m31 = 0.0f;
        this.m32 = 0.0f;
        this.m33 = 1.0f;
    }
}
