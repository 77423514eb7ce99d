/*
 * A single textured square tile that records where it lands each time it is drawn. draw copies the
 * current projection and model-view matrices from the wrapped GL into its MatrixSnapshot, derives
 * depth and the eye-space corners of the unit quad, then, unless hidden, draws its side's shared
 * geometry and texture. compareTo lets tiles be sorted by depth, larger first.
 */
package app.cube;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

// One square face tile of the cube, drawn as a textured quad
public final class Cubie implements Comparable {

    /**
     * Shared by all tiles of one side in CubeModel.createCubies; supplies vertices, texture
     * coordinates and texture handle.
     */
    public final graphics.TexturedMatrix texture;
    public final MatrixSnapshot matrices;
    /**
     * Eye-space positions of the quad corners (0,0,0), (1,0,0), (1,1,0), (0,1,0), in that order.
     */
    public final float[][] projectedCorners;
    /**
     * A hidden tile is not drawn but still updates depth and corners.
     */
    public boolean hidden;
    /**
     * After the first draw this refers to the snapshot's own array, so each later draw overwrites
     * it.
     */
    public float[] modelView;
    public float depth;

    public Cubie(graphics.TexturedMatrix texture) {
        this.hidden = false;
        this.matrices = new MatrixSnapshot();
        this.projectedCorners = new float[4][3];
        this.modelView = new float[16];
        this.texture = texture;
        // Eight floats of four bytes each.
        ByteBuffer buffer = ByteBuffer.allocateDirect(32);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer fb = buffer.asFloatBuffer();
        fb.put(new float[] {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
        });
        fb.position(0);
    }

    public final void draw(GL10 gl) {
        gl.glPushMatrix();
        MatrixSnapshot m = this.matrices;
        // The cast succeeds only for a WrappedGl such as GlContextWrapper.wrap returns.
        opengl.WrappedGl wrappedGl = (opengl.WrappedGl) gl;

        // save current projection matrix
        float[] projectionCopy = (float[]) m.d;
        // Switching mode first makes currentMatrix point at the matrix to copy; 16 floats are read
        // from data starting at index.
        wrappedGl.glMatrixMode(5889);
        graphics.TexturedMatrix tm = wrappedGl.currentMatrix;
        System.arraycopy(tm.data, tm.index, projectionCopy, 0, 16);

        // save current model-view matrix
        float[] mvCopy = (float[]) m.c;
        // This also leaves the GL in model-view mode when draw returns.
        wrappedGl.glMatrixMode(5888);
        tm = wrappedGl.currentMatrix;
        System.arraycopy(tm.data, tm.index, mvCopy, 0, 16);

        // keep the copied model-view matrix
        float[] projectedModelView = (float[]) m.c;
        this.modelView = projectedModelView;

        // Eye-space z of the quad centre (0.5, 0.5, 0); the zero term drops out. With only a
        // translation of -5 along z, depth is -5.
        this.depth = (this.modelView[10] * 0.0F)
                + (this.modelView[6] * 0.5F + this.modelView[2] * 0.5F)
                + this.modelView[14];

        // transform the quad's corners by the model-view matrix
        this.projectedCorners[0][0] = (this.modelView[0] * 0.0F
                + this.modelView[4] * 0.0F
                + this.modelView[8] * 0.0F
                + this.modelView[12]);
        this.projectedCorners[0][1] = (this.modelView[1] * 0.0F
                + this.modelView[5] * 0.0F
                + this.modelView[9] * 0.0F
                + this.modelView[13]);
        this.projectedCorners[0][2] = (this.modelView[2] * 0.0F
                + this.modelView[6] * 0.0F
                + this.modelView[10] * 0.0F
                + this.modelView[14]);

        // Each corner follows out = m[0..2]*x + m[4..6]*y + m[8..10]*z + m[12..14]; corner (1,0,0)
        // is column 0 plus the translation.
        this.projectedCorners[1][0] = (this.modelView[0] * 1.0F
                + this.modelView[4] * 0.0F
                + this.modelView[8] * 0.0F
                + this.modelView[12]);
        this.projectedCorners[1][1] = (this.modelView[1] * 1.0F
                + this.modelView[5] * 0.0F
                + this.modelView[9] * 0.0F
                + this.modelView[13]);
        this.projectedCorners[1][2] = (this.modelView[2] * 1.0F
                + this.modelView[6] * 0.0F
                + this.modelView[10] * 0.0F
                + this.modelView[14]);

        this.projectedCorners[2][0] = (this.modelView[0] * 1.0F
                + this.modelView[4] * 1.0F
                + this.modelView[8] * 0.0F
                + this.modelView[12]);
        this.projectedCorners[2][1] = (this.modelView[1] * 1.0F
                + this.modelView[5] * 1.0F
                + this.modelView[9] * 0.0F
                + this.modelView[13]);
        this.projectedCorners[2][2] = (this.modelView[2] * 1.0F
                + this.modelView[6] * 1.0F
                + this.modelView[10] * 0.0F
                + this.modelView[14]);

        this.projectedCorners[3][0] = (this.modelView[0] * 0.0F
                + this.modelView[4] * 1.0F
                + this.modelView[8] * 0.0F
                + this.modelView[12]);
        this.projectedCorners[3][1] = (this.modelView[1] * 0.0F
                + this.modelView[5] * 1.0F
                + this.modelView[9] * 0.0F
                + this.modelView[13]);
        this.projectedCorners[3][2] = (this.modelView[2] * 0.0F
                + this.modelView[6] * 1.0F
                + this.modelView[10] * 0.0F
                + this.modelView[14]);

        // Set even for hidden tiles.
        gl.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
        if (!this.hidden) {
            graphics.TexturedMatrix tex = this.texture;
            gl.glBlendFunc(770, 771);
            gl.glEnableClientState(32884);
            gl.glEnableClientState(32888);
            // Three floats per vertex from data, two texture coordinates per vertex from coords;
            // index is the bound texture.
            gl.glVertexPointer(3, 5126, 0, (FloatBuffer) tex.data);
            gl.glTexCoordPointer(2, 5126, 0, (FloatBuffer) tex.coords);
            gl.glBindTexture(3553, tex.index);
            gl.glDrawArrays(6, 0, 4);
            gl.glDisableClientState(32884);
            gl.glDisableClientState(32888);
        }

        // Pairs with the push at the top, so the caller's matrix is restored.
        gl.glPopMatrix();
    }

    @Override
    public final int compareTo(Object other) {
        // Orders larger depth first; tiles of the same depth compare equal.
        return Float.compare(((Cubie) other).depth, this.depth);
    }
}
