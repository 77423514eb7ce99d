/*
 * Renders every sticker of cube.colors as a quad with fixed-function OpenGL ES and lets touch turn
 * the whole view. onDrawFrame finds the piece that carries each sticker and places the quad just
 * outside it. It then turns the quad by the piece's orientation, then by view, and fills it with
 * its letter's colour. drag and the self-reposting fling runnable change view only by swapping in
 * a new quaternion, which onDrawFrame reads on the GL thread.
 */
package app.cube2;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import touch.DragTracker;

/**
 * Draws the show-moves cube: each sticker of Cube.colors on its piece, carried by the piece's
 * turn in progress, under a view rotation that drags and flings turn like a trackball.
 */
public final class CubeRenderer implements GLSurfaceView.Renderer {
    /** Sticker faces of Cube.colors: the normal, and the piece [z][y][x] of entry (a, b). */
    private static final int[][] NORMALS = {{0, -1, 0}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 1, 0}};

    public Cube cube;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DragTracker dragTracker = new DragTracker();
    public Quaternion view = new Quaternion(0);
    public float releaseX;
    public float releaseY;
    public float velocityX;
    public float velocityY;
    /** After a release the cube keeps turning with the finger's speed, slowing down each 30 ms. */
    public final Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
            // Decay comes before the stop check, so a speed of 20 along x drops below 1 on the
            // 29th run and the view moves 28 times.
            velocityX *= 0.9F;
            velocityY *= 0.9F;
            if (Math.abs(velocityX) + Math.abs(velocityY) < 1.0F) return;
            // The anchor is reset to the last fling point, so each step turns by the arc from
            // there to the next point, whatever anchor a touch left.
            dragTracker.anchor = dragTracker.project(releaseX, releaseY);
            releaseX += velocityX;
            releaseY += velocityY;
            drag(releaseX, releaseY);
            handler.postDelayed(this, 30L);
        }
    };
    /**
     * Holds 48 bytes: 4 corners of 3 floats of 4 bytes each. It is direct and in native order
     * because GL reads client vertex arrays straight from memory, and the one buffer is refilled
     * for every sticker.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public CubeRenderer() {
        // Tilted so that three faces show: F, R and U.
        Quaternion tilt = axisAngle(new float[]{1.0F, 0.0F, 0.0F}, 0.5F);
        Quaternion turn = axisAngle(new float[]{0.0F, 1.0F, 0.0F}, -0.6F);
        view = turn;
        // view is now tilt·turn, so the -0.6 rad turn about y applies first and the 0.5 rad tilt
        // about x after it.
        view.preMultiply(tilt);
    }

    public final void setViewport(int width, int height) {
        dragTracker.width = width;
        dragTracker.height = height;
    }

    /** Turns the view by the trackball arc from the anchor to (x, y). */
    public final void drag(float x, float y) {
        float[] a = dragTracker.anchor;
        float[] p = dragTracker.project(x, y);
        // The axis is anchor × point; for example, anchor (0,0,1) and point (0.6,0,0.8) give
        // (0,0.6,0), normalised to (0,1,0), with an angle of acos(0.8) ≈ 0.64 rad.
        float[] axis = {a[1] * p[2] - a[2] * p[1], a[2] * p[0] - a[0] * p[2], a[0] * p[1] - a[1] * p[0]};
        // Clamped because rounding can push the dot just past ±1, where acos returns NaN, which
        // would spread into view.
        float dot = Math.max(-1.0F, Math.min(1.0F, a[0] * p[0] + a[1] * p[1] + a[2] * p[2]));
        float length = (float) Math.sqrt(axis[0] * axis[0] + axis[1] * axis[1] + axis[2] * axis[2]);
        // Equal or opposite points give a near-zero cross product and no usable axis, so view is
        // left unchanged.
        if (length > 1e-6F) {
            axis[0] /= length;
            axis[1] /= length;
            axis[2] /= length;
            // A copy is turned and then swapped in, so the object onDrawFrame may be reading is
            // never changed under it.
            Quaternion next = new Quaternion(0);
            next.x = view.x;
            next.y = view.y;
            next.z = view.z;
            next.w = view.w;
            next.preMultiply(axisAngle(axis, (float) Math.acos(dot)));
            next.normalize();
            view = next;
        }
        // Moved even when no turn was applied, so the next call measures from this point.
        dragTracker.anchor = p;
    }

    public final void onRelease(float x, float y) {
        drag(x, y);
    }

    private static Quaternion axisAngle(float[] axis, float angle) {
        Quaternion q = new Quaternion(0);
        float s = (float) Math.sin(angle / 2.0F);
        q.x = axis[0] * s;
        q.y = axis[1] * s;
        q.z = axis[2] * s;
        q.w = (float) Math.cos(angle / 2.0F);
        return q;
    }

    private static int colour(int letter) {
        switch (letter) {
            case 'R': return 0xFFD94335;
            case 'W': return 0xFFF4F4F4;
            case 'G': return 0xFF029C56;
            case 'O': return 0xFFE66F00;
            case 'Y': return 0xFFF3B30A;
            case 'B': return 0xFF3B81F5;
            default: return 0xFF888888;
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.12F, 0.12F, 0.12F, 1.0F);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        float ratio = (float) width / Math.max(1, height);
        gl.glFrustumf(-ratio, ratio, -1.0F, 1.0F, 3.0F, 20.0F);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        Cube cube = this.cube;
        if (cube == null) return;
        gl.glLoadIdentity();
        gl.glTranslatef(0.0F, 0.0F, -10.0F);
        float[] corner = new float[3];
        float[] vertices = new float[12];
        for (int f = 0; f < 6; f++) {
            int[] n = NORMALS[f];
            for (int a = 0; a < 3; a++) {
                for (int b = 0; b < 3; b++) {
                    // (a, b) is (y, x) on F and B, (z, x) on D and U, (z, y) on L and R.
                    int x = n[0] != 0 ? (n[0] + 1) : b;
                    int y = n[1] != 0 ? (n[1] + 1) : (n[0] != 0 ? b : a);
                    int z = n[2] != 0 ? (n[2] + 1) : a;
                    Quaternion turn = cube.cubies[z][y][x].orientation;
                    for (int c = 0; c < 4; c++) {
                        // c walks (-,-), (+,-), (+,+), (-,+) around the square, as the triangle
                        // fan needs; the half-size 0.45 leaves a 0.1 gap between neighbouring
                        // stickers, since pieces sit 1 apart.
                        float u = (c == 1 || c == 2) ? 0.45F : -0.45F;
                        float v = c >= 2 ? 0.45F : -0.45F;
                        // Subtracting 1 centres the pieces on the origin, and 0.5·n moves the quad
                        // to the piece's outer face; for example, F with piece x=2, y=0 and c=0
                        // gives (0.55, -1.45, 1.5).
                        corner[0] = x - 1 + 0.5F * n[0] + (n[0] == 0 ? u : 0.0F);
                        corner[1] = y - 1 + 0.5F * n[1] + (n[1] == 0 ? (n[0] == 0 ? v : u) : 0.0F);
                        corner[2] = z - 1 + 0.5F * n[2] + (n[2] == 0 ? v : 0.0F);
                        // The piece's turn goes first, about the cube's centre, and the view
                        // second; in the other order the piece would turn about an axis fixed to
                        // the screen.
                        turn.rotate(corner);
                        view.rotate(corner);
                        vertices[3 * c] = corner[0];
                        vertices[3 * c + 1] = corner[1];
                        vertices[3 * c + 2] = corner[2];
                    }
                    int rgb = colour(cube.colors[f][a][b]);
                    gl.glColor4f(((rgb >> 16) & 0xFF) / 255.0F, ((rgb >> 8) & 0xFF) / 255.0F, (rgb & 0xFF) / 255.0F, 1.0F);
                    // clear resets position and limit before the put, and position(0) afterward
                    // lets GL read from the first corner.
                    quad.clear();
                    quad.put(vertices).position(0);
                    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, quad);
                    gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                }
            }
        }
    }
}
