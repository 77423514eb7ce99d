// GL10 that hands every call on to the real GL and mirrors the matrix calls on three tracked
// stacks, so Cubie can read the current projection and model-view matrices.
package opengl;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import graphics.TexturedMatrix;

/**
 * Every method forwards to gl10 first, so gl10 must be set before any call. The float matrix calls
 * then apply the same change to currentMatrix, which keeps the tracked copy equal to GL's as long
 * as every matrix change goes through them.
 */
public final class WrappedGl implements GL10 {
    /**
     * The GL that actually draws; all rendering state lives there, and the wrapper only copies
     * matrices.
     */
    public GL10 gl10;
    public GL10Ext gl10Ext;
    public GL11 gl11;
    public GL11Ext gl11Ext;
    /**
     * Stack-role TexturedMatrix that takes the calls made in GL_PROJECTION mode. It must be built
     * with the no-argument constructor so that its data is a float[] of stacked matrices.
     */
    public TexturedMatrix projectionMatrix;
    /**
     * Receives the mirrored calls made while GL_TEXTURE is the mode.
     */
    public TexturedMatrix textureMatrix;
    /**
     * Receives the calls made in GL_MODELVIEW, or in any mode other than projection or texture;
     * its top is what Cubie reads as the model-view matrix.
     */
    public TexturedMatrix modelViewMatrix;
    /**
     * One of the three stacks, chosen by glMatrixMode. The mirrored calls dereference it, so
     * glMatrixMode must run, or the field be set, before the first of them.
     */
    public TexturedMatrix currentMatrix;

    @Override
    public void glActiveTexture(int p0) { gl10.glActiveTexture(p0); }

    @Override
    public void glAlphaFunc(int p0, float p1) { gl10.glAlphaFunc(p0, p1); }

    @Override
    public void glAlphaFuncx(int p0, int p1) { gl10.glAlphaFuncx(p0, p1); }

    /**
     * Bindings are not mirrored, so questions about the bound texture must go to gl10.
     */
    @Override
    public void glBindTexture(int p0, int p1) { gl10.glBindTexture(p0, p1); }

    @Override
    public void glBlendFunc(int p0, int p1) { gl10.glBlendFunc(p0, p1); }

    @Override
    public void glClear(int p0) { gl10.glClear(p0); }

    @Override
    public void glClearColor(float p0, float p1, float p2, float p3) { gl10.glClearColor(p0, p1, p2, p3); }

    @Override
    public void glClearColorx(int p0, int p1, int p2, int p3) { gl10.glClearColorx(p0, p1, p2, p3); }

    @Override
    public void glClearDepthf(float p0) { gl10.glClearDepthf(p0); }

    @Override
    public void glClearDepthx(int p0) { gl10.glClearDepthx(p0); }

    @Override
    public void glClearStencil(int p0) { gl10.glClearStencil(p0); }

    @Override
    public void glClientActiveTexture(int p0) { gl10.glClientActiveTexture(p0); }

    @Override
    public void glColor4f(float p0, float p1, float p2, float p3) { gl10.glColor4f(p0, p1, p2, p3); }

    @Override
    public void glColor4x(int p0, int p1, int p2, int p3) { gl10.glColor4x(p0, p1, p2, p3); }

    @Override
    public void glColorMask(boolean p0, boolean p1, boolean p2, boolean p3) { gl10.glColorMask(p0, p1, p2, p3); }

    @Override
    public void glColorPointer(int p0, int p1, int p2, Buffer p3) { gl10.glColorPointer(p0, p1, p2, p3); }

    @Override
    public void glCompressedTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, Buffer p7) { gl10.glCompressedTexImage2D(p0, p1, p2, p3, p4, p5, p6, p7); }

    @Override
    public void glCompressedTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) { gl10.glCompressedTexSubImage2D(p0, p1, p2, p3, p4, p5, p6, p7, p8); }

    @Override
    public void glCopyTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) { gl10.glCopyTexImage2D(p0, p1, p2, p3, p4, p5, p6, p7); }

    @Override
    public void glCopyTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) { gl10.glCopyTexSubImage2D(p0, p1, p2, p3, p4, p5, p6, p7); }

    @Override
    public void glCullFace(int p0) { gl10.glCullFace(p0); }

    @Override
    public void glDeleteTextures(int p0, int[] p1, int p2) { gl10.glDeleteTextures(p0, p1, p2); }

    @Override
    public void glDeleteTextures(int p0, IntBuffer p1) { gl10.glDeleteTextures(p0, p1); }

    @Override
    public void glDepthFunc(int p0) { gl10.glDepthFunc(p0); }

    @Override
    public void glDepthMask(boolean p0) { gl10.glDepthMask(p0); }

    @Override
    public void glDepthRangef(float p0, float p1) { gl10.glDepthRangef(p0, p1); }

    @Override
    public void glDepthRangex(int p0, int p1) { gl10.glDepthRangex(p0, p1); }

    @Override
    public void glDisable(int p0) { gl10.glDisable(p0); }

    @Override
    public void glDisableClientState(int p0) { gl10.glDisableClientState(p0); }

    /**
     * Draws with the real GL's matrices; the tracked stacks only copy them and never feed drawing.
     */
    @Override
    public void glDrawArrays(int p0, int p1, int p2) { gl10.glDrawArrays(p0, p1, p2); }

    @Override
    public void glDrawElements(int p0, int p1, int p2, Buffer p3) { gl10.glDrawElements(p0, p1, p2, p3); }

    @Override
    public void glEnable(int p0) { gl10.glEnable(p0); }

    @Override
    public void glEnableClientState(int p0) { gl10.glEnableClientState(p0); }

    @Override
    public void glFinish() { gl10.glFinish(); }

    @Override
    public void glFlush() { gl10.glFlush(); }

    @Override
    public void glFogf(int p0, float p1) { gl10.glFogf(p0, p1); }

    @Override
    public void glFogfv(int p0, float[] p1, int p2) { gl10.glFogfv(p0, p1, p2); }

    @Override
    public void glFogfv(int p0, FloatBuffer p1) { gl10.glFogfv(p0, p1); }

    @Override
    public void glFogx(int p0, int p1) { gl10.glFogx(p0, p1); }

    @Override
    public void glFogxv(int p0, int[] p1, int p2) { gl10.glFogxv(p0, p1, p2); }

    @Override
    public void glFogxv(int p0, IntBuffer p1) { gl10.glFogxv(p0, p1); }

    @Override
    public void glFrontFace(int p0) { gl10.glFrontFace(p0); }

    @Override
    public void glFrustumf(float p0, float p1, float p2, float p3, float p4, float p5) {
        // GL runs first, then the same frustum is built in the stack's scratch space and
        // multiplied onto the top. The arguments are left, right, bottom, top, near and far.
        // Example: -1, 1, -1, 1, 1, 10 gives a 90-degree horizontal view, because the half-width
        // equals the near distance.
        gl10.glFrustumf(p0, p1, p2, p3, p4, p5);
        currentMatrix.frustum(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public void glFrustumx(int p0, int p1, int p2, int p3, int p4, int p5) { gl10.glFrustumx(p0, p1, p2, p3, p4, p5); }

    @Override
    public void glGenTextures(int p0, int[] p1, int p2) { gl10.glGenTextures(p0, p1, p2); }

    @Override
    public void glGenTextures(int p0, IntBuffer p1) { gl10.glGenTextures(p0, p1); }

    /**
     * Errors come only from the real GL; the tracked stacks never raise one.
     */
    @Override
    public int glGetError() { return gl10.glGetError(); }

    @Override
    public void glGetIntegerv(int p0, int[] p1, int p2) { gl10.glGetIntegerv(p0, p1, p2); }

    @Override
    public void glGetIntegerv(int p0, IntBuffer p1) { gl10.glGetIntegerv(p0, p1); }

    @Override
    public String glGetString(int p0) { return gl10.glGetString(p0); }

    @Override
    public void glHint(int p0, int p1) { gl10.glHint(p0, p1); }

    @Override
    public void glLightModelf(int p0, float p1) { gl10.glLightModelf(p0, p1); }

    @Override
    public void glLightModelfv(int p0, float[] p1, int p2) { gl10.glLightModelfv(p0, p1, p2); }

    @Override
    public void glLightModelfv(int p0, FloatBuffer p1) { gl10.glLightModelfv(p0, p1); }

    @Override
    public void glLightModelx(int p0, int p1) { gl10.glLightModelx(p0, p1); }

    @Override
    public void glLightModelxv(int p0, int[] p1, int p2) { gl10.glLightModelxv(p0, p1, p2); }

    @Override
    public void glLightModelxv(int p0, IntBuffer p1) { gl10.glLightModelxv(p0, p1); }

    @Override
    public void glLightf(int p0, int p1, float p2) { gl10.glLightf(p0, p1, p2); }

    @Override
    public void glLightfv(int p0, int p1, float[] p2, int p3) { gl10.glLightfv(p0, p1, p2, p3); }

    @Override
    public void glLightfv(int p0, int p1, FloatBuffer p2) { gl10.glLightfv(p0, p1, p2); }

    @Override
    public void glLightx(int p0, int p1, int p2) { gl10.glLightx(p0, p1, p2); }

    @Override
    public void glLightxv(int p0, int p1, int[] p2, int p3) { gl10.glLightxv(p0, p1, p2, p3); }

    @Override
    public void glLightxv(int p0, int p1, IntBuffer p2) { gl10.glLightxv(p0, p1, p2); }

    @Override
    public void glLineWidth(float p0) { gl10.glLineWidth(p0); }

    @Override
    public void glLineWidthx(int p0) { gl10.glLineWidthx(p0); }

    @Override
    public void glLoadIdentity() {
        // Resets only the top of the current stack, in both copies; the saved levels below it are
        // untouched.
        gl10.glLoadIdentity();
        currentMatrix.loadIdentity();
    }

    @Override
    public void glLoadMatrixf(float[] p0, int p1) {
        gl10.glLoadMatrixf(p0, p1);
        // Copies 16 floats from p0, starting at p1, onto the tracked top in GL's column-major
        // order.
        currentMatrix.load(p0, p1);
    }

    @Override
    public void glLoadMatrixf(FloatBuffer p0) { gl10.glLoadMatrixf(p0); }

    @Override
    public void glLoadMatrixx(int[] p0, int p1) { gl10.glLoadMatrixx(p0, p1); }

    @Override
    public void glLoadMatrixx(IntBuffer p0) { gl10.glLoadMatrixx(p0); }

    @Override
    public void glLogicOp(int p0) { gl10.glLogicOp(p0); }

    @Override
    public void glMaterialf(int p0, int p1, float p2) { gl10.glMaterialf(p0, p1, p2); }

    @Override
    public void glMaterialfv(int p0, int p1, float[] p2, int p3) { gl10.glMaterialfv(p0, p1, p2, p3); }

    @Override
    public void glMaterialfv(int p0, int p1, FloatBuffer p2) { gl10.glMaterialfv(p0, p1, p2); }

    @Override
    public void glMaterialx(int p0, int p1, int p2) { gl10.glMaterialx(p0, p1, p2); }

    @Override
    public void glMaterialxv(int p0, int p1, int[] p2, int p3) { gl10.glMaterialxv(p0, p1, p2, p3); }

    @Override
    public void glMaterialxv(int p0, int p1, IntBuffer p2) { gl10.glMaterialxv(p0, p1, p2); }

    @Override
    public void glMatrixMode(int p0) {
        gl10.glMatrixMode(p0);
        // Example: GL_PROJECTION selects projectionMatrix and GL_TEXTURE selects textureMatrix,
        // while GL_MODELVIEW or any other value selects modelViewMatrix. Each stack keeps its own
        // depth, so switching modes never loses a push.
        currentMatrix = p0 == GL10.GL_PROJECTION ? projectionMatrix : p0 == GL10.GL_TEXTURE ? textureMatrix : modelViewMatrix;
    }

    @Override
    public void glMultMatrixf(float[] p0, int p1) {
        gl10.glMultMatrixf(p0, p1);
        // Multiplies p0 onto the right of the tracked top, as GL does, so the top becomes top ×
        // p0.
        currentMatrix.mult(p0, p1);
    }

    @Override
    public void glMultMatrixf(FloatBuffer p0) { gl10.glMultMatrixf(p0); }

    @Override
    public void glMultMatrixx(int[] p0, int p1) { gl10.glMultMatrixx(p0, p1); }

    @Override
    public void glMultMatrixx(IntBuffer p0) { gl10.glMultMatrixx(p0); }

    @Override
    public void glMultiTexCoord4f(int p0, float p1, float p2, float p3, float p4) { gl10.glMultiTexCoord4f(p0, p1, p2, p3, p4); }

    @Override
    public void glMultiTexCoord4x(int p0, int p1, int p2, int p3, int p4) { gl10.glMultiTexCoord4x(p0, p1, p2, p3, p4); }

    @Override
    public void glNormal3f(float p0, float p1, float p2) { gl10.glNormal3f(p0, p1, p2); }

    @Override
    public void glNormal3x(int p0, int p1, int p2) { gl10.glNormal3x(p0, p1, p2); }

    @Override
    public void glNormalPointer(int p0, int p1, Buffer p2) { gl10.glNormalPointer(p0, p1, p2); }

    @Override
    public void glOrthof(float p0, float p1, float p2, float p3, float p4, float p5) {
        gl10.glOrthof(p0, p1, p2, p3, p4, p5);
        // Like glFrustumf but parallel. Example: left 0, right width, bottom 0 and top height map
        // those pixel units onto clip space from -1 to 1.
        currentMatrix.ortho(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public void glOrthox(int p0, int p1, int p2, int p3, int p4, int p5) { gl10.glOrthox(p0, p1, p2, p3, p4, p5); }

    @Override
    public void glPixelStorei(int p0, int p1) { gl10.glPixelStorei(p0, p1); }

    @Override
    public void glPointSize(float p0) { gl10.glPointSize(p0); }

    @Override
    public void glPointSizex(int p0) { gl10.glPointSizex(p0); }

    @Override
    public void glPolygonOffset(float p0, float p1) { gl10.glPolygonOffset(p0, p1); }

    @Override
    public void glPolygonOffsetx(int p0, int p1) { gl10.glPolygonOffsetx(p0, p1); }

    @Override
    public void glPopMatrix() {
        gl10.glPopMatrix();
        // Both copies drop their top level; the tracked stack ignores a pop at its bottom.
        currentMatrix.pop();
    }

    @Override
    public void glPushMatrix() {
        gl10.glPushMatrix();
        // The tracked stack copies its top one level up, so later changes leave the saved matrix
        // intact until the matching pop. Beyond 32 levels it ignores the push.
        currentMatrix.push();
    }

    @Override
    public void glReadPixels(int p0, int p1, int p2, int p3, int p4, int p5, Buffer p6) { gl10.glReadPixels(p0, p1, p2, p3, p4, p5, p6); }

    @Override
    public void glRotatef(float p0, float p1, float p2, float p3) {
        gl10.glRotatef(p0, p1, p2, p3);
        // The angle is in degrees about the axis (p1, p2, p3). Example: glRotatef(90, 0, 0, 1)
        // turns the local x axis onto y for everything drawn afterwards.
        currentMatrix.rotate(p0, p1, p2, p3);
    }

    @Override
    public void glRotatex(int p0, int p1, int p2, int p3) { gl10.glRotatex(p0, p1, p2, p3); }

    @Override
    public void glSampleCoverage(float p0, boolean p1) { gl10.glSampleCoverage(p0, p1); }

    @Override
    public void glSampleCoveragex(int p0, boolean p1) { gl10.glSampleCoveragex(p0, p1); }

    @Override
    public void glScalef(float p0, float p1, float p2) {
        gl10.glScalef(p0, p1, p2);
        // Scales the top's first three columns, so glScalef(2, 2, 2) doubles every length drawn
        // afterwards.
        currentMatrix.scale(p0, p1, p2);
    }

    @Override
    public void glScalex(int p0, int p1, int p2) { gl10.glScalex(p0, p1, p2); }

    @Override
    public void glScissor(int p0, int p1, int p2, int p3) { gl10.glScissor(p0, p1, p2, p3); }

    @Override
    public void glShadeModel(int p0) { gl10.glShadeModel(p0); }

    @Override
    public void glStencilFunc(int p0, int p1, int p2) { gl10.glStencilFunc(p0, p1, p2); }

    @Override
    public void glStencilMask(int p0) { gl10.glStencilMask(p0); }

    @Override
    public void glStencilOp(int p0, int p1, int p2) { gl10.glStencilOp(p0, p1, p2); }

    @Override
    public void glTexCoordPointer(int p0, int p1, int p2, Buffer p3) { gl10.glTexCoordPointer(p0, p1, p2, p3); }

    @Override
    public void glTexEnvf(int p0, int p1, float p2) { gl10.glTexEnvf(p0, p1, p2); }

    @Override
    public void glTexEnvfv(int p0, int p1, float[] p2, int p3) { gl10.glTexEnvfv(p0, p1, p2, p3); }

    @Override
    public void glTexEnvfv(int p0, int p1, FloatBuffer p2) { gl10.glTexEnvfv(p0, p1, p2); }

    @Override
    public void glTexEnvx(int p0, int p1, int p2) { gl10.glTexEnvx(p0, p1, p2); }

    @Override
    public void glTexEnvxv(int p0, int p1, int[] p2, int p3) { gl10.glTexEnvxv(p0, p1, p2, p3); }

    @Override
    public void glTexEnvxv(int p0, int p1, IntBuffer p2) { gl10.glTexEnvxv(p0, p1, p2); }

    @Override
    public void glTexImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) { gl10.glTexImage2D(p0, p1, p2, p3, p4, p5, p6, p7, p8); }

    @Override
    public void glTexParameterf(int p0, int p1, float p2) { gl10.glTexParameterf(p0, p1, p2); }

    @Override
    public void glTexParameterx(int p0, int p1, int p2) { gl10.glTexParameterx(p0, p1, p2); }

    @Override
    public void glTexSubImage2D(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, Buffer p8) { gl10.glTexSubImage2D(p0, p1, p2, p3, p4, p5, p6, p7, p8); }

    @Override
    public void glTranslatef(float p0, float p1, float p2) {
        gl10.glTranslatef(p0, p1, p2);
        // Example: on an identity top, glTranslatef(0, 0, -5) puts -5 at index 14 of the
        // column-major matrix, moving later geometry five units along negative z.
        currentMatrix.translate(p0, p1, p2);
    }

    @Override
    public void glTranslatex(int p0, int p1, int p2) { gl10.glTranslatex(p0, p1, p2); }

    /**
     * The real GL reads pointer arrays at draw time, so the buffer must stay unchanged until the
     * draw call.
     */
    @Override
    public void glVertexPointer(int p0, int p1, int p2, Buffer p3) { gl10.glVertexPointer(p0, p1, p2, p3); }

    /**
     * The viewport is not mirrored. The tracked matrices give clip coordinates, and mapping those
     * to pixels needs these same four values.
     */
    @Override
    public void glViewport(int p0, int p1, int p2, int p3) { gl10.glViewport(p0, p1, p2, p3); }
}
