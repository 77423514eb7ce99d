/*
 * In the stack role, WrappedGl mirrors GL's matrix calls onto the top matrix through push, pop,
 * load and the multiplying methods. Each of these applies the new matrix on the right, as GL does.
 * In the quad role, both buffers are direct and in native byte order so they can be handed to GL's
 * pointer calls.
 */
package graphics;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Serves the cube in two roles under one name. Built with no arguments it is a GL matrix stack:
 * data is a float[] of stacked 4×4 matrices and index the offset of the top one. Built with
 * vertices and a texture name it is one tile's quad: data holds the vertices, coords the texture
 * coordinates and index the texture name.
 */
public final class TexturedMatrix {
    /**
     * Room for 32 matrices of 16 floats, so index runs from 0 to 496 in steps of 16.
     */
    private static final int DEPTH = 32;

    public Object data;
    public Object coords;
    public int index;
    /**
     * Scratch space for mult. The first 16 floats take a matrix built by rotate, frustum or ortho,
     * and the last 16 a copy of the top, so the product never overwrites its own input.
     */
    private final float[] temp = new float[32];

    public TexturedMatrix() {
        this.data = new float[DEPTH * 16];
        loadIdentity();
    }

    /**
     * In this role index holds the texture name, not a stack offset, and vertices must be a
     * float[] or the cast throws.
     */
    public TexturedMatrix(Object vertices, int texName) {
        float[] v = (float[]) vertices;
        this.data = buffer(v);
        // Bitmap rows run top down, so the quad's bottom edge takes t = 1.
        this.coords = buffer(new float[] {0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f});
        this.index = texName;
    }

    private static FloatBuffer buffer(float[] values) {
        // Four bytes per float; the position is reset to 0 so readers start at the first value.
        FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(values);
        fb.position(0);
        return fb;
    }

    private float[] stack() {
        return (float[]) this.data;
    }

    public void loadIdentity() {
        Matrix.setIdentityM(stack(), index);
    }

    public void load(float[] m, int offset) {
        System.arraycopy(m, offset, stack(), index, 16);
    }

    public void push() {
        // Like GL, a full stack ignores the push.
        if (index + 16 >= stack().length) return;
        System.arraycopy(stack(), index, stack(), index + 16, 16);
        index += 16;
    }

    public void pop() {
        // A pop at the bottom matrix does nothing.
        if (index > 0) index -= 16;
    }

    public void mult(float[] m, int offset) {
        System.arraycopy(stack(), index, temp, 16, 16);
        Matrix.multiplyMM(stack(), index, temp, 16, m, offset);
    }

    public void translate(float x, float y, float z) {
        Matrix.translateM(stack(), index, x, y, z);
    }

    public void rotate(float angle, float x, float y, float z) {
        Matrix.setRotateM(temp, 0, angle, x, y, z);
        mult(temp, 0);
    }

    public void scale(float x, float y, float z) {
        Matrix.scaleM(stack(), index, x, y, z);
    }

    public void frustum(float left, float right, float bottom, float top, float near, float far) {
        Matrix.frustumM(temp, 0, left, right, bottom, top, near, far);
        mult(temp, 0);
    }

    public void ortho(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(temp, 0, left, right, bottom, top, near, far);
        mult(temp, 0);
    }
}
