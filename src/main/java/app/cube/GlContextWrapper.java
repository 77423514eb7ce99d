/*
 * Wraps each GL handed to a GLSurfaceView in a WrappedGl that keeps every extension interface the
 * object implements and gets fresh projection, texture and model-view matrices, projection
 * selected first.
 */
package app.cube;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public final class GlContextWrapper implements GLSurfaceView.GLWrapper {

    @Override
    public final GL wrap(GL gl) {
        opengl.WrappedGl gl2 = new opengl.WrappedGl();
        // An unchecked cast: any GL that is not a GL10 throws ClassCastException here.
        gl2.gl10 = (GL10) gl;
        if (gl instanceof GL10Ext) {
            gl2.gl10Ext = (GL10Ext) gl;
        }
        if (gl instanceof GL11) {
            gl2.gl11 = (GL11) gl;
        }
        if (gl instanceof GL11Ext) {
            gl2.gl11Ext = (GL11Ext) gl;
        }

        graphics.TexturedMatrix matrix1 = new graphics.TexturedMatrix();
        gl2.projectionMatrix = matrix1;
        gl2.textureMatrix = new graphics.TexturedMatrix();
        gl2.modelViewMatrix = new graphics.TexturedMatrix();
        gl2.currentMatrix = matrix1;

        return gl2;
    }
}
