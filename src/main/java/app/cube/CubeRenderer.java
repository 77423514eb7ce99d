/*
 * Builds the tile layout of a dim x dim cube: each slot's corner and centre come from the FACES
 * table, slots are grouped into layers per axis, and the slot each one reaches after a quarter
 * turn is worked out in advance. The GL thread draws the model under thisRotation. On the UI
 * thread, updateTouch picks tiles with the same camera maths as onDrawFrame, and dragTo rewrites
 * thisRotation. Shared state is split between two locks: lock covers the model and its move state,
 * and matrixLock covers the rotation matrices.
 */
package app.cube;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.galbetra.presentation.ui.GameMenuActivity;

import java.util.HashMap;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import cube.ArcBall;
import cube.Vector3;

/**
 * Draws the game cube and turns touches into layer turns or view rotation. The model is built
 * here, outside the GL thread, with its layer and move tables, so moves, shuffle and undo work
 * whether or not a frame is ever drawn. The model is turned about the origin and drawn at a
 * cube edge of 2, DISTANCE in front of the eye.
 */
public final class CubeRenderer implements GLSurfaceView.Renderer {
    /**
     * Distance from the eye to the origin. toEye subtracts it just as onDrawFrame translates by
     * it, so the tiles that are picked match the tiles that are drawn.
     */
    private static final float DISTANCE = 8f;
    /**
     * Near-plane distance, used both by glFrustumf and by toEye's projection; the two uses must
     * stay equal.
     */
    private static final float NEAR = 3f;
    /**
     * Per face, in the order CubeModel.createCubies fills it: the outward normal, then the
     * directions of the tile columns (u) and rows (v), as pitchFor and yawFor turn the unit quad.
     */
    private static final float[][] FACES = {
            {0, 0, 1, 1, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 0, 1, 0, 1, 0},
            {0, 0, -1, -1, 0, 0, 0, 1, 0},
            {1, 0, 0, 0, 0, -1, 0, 1, 0},
            {0, 1, 0, 1, 0, 0, 0, 0, -1},
            {0, -1, 0, 1, 0, 0, 0, 0, 1}};

    /**
     * A single-method hook, so callers can end a drag or a move animation the same way; both
     * fields below are lambdas of this type.
     */
    public interface Animator {
        void stop();
    }

    /**
     * resize builds a new instance completely before assigning it under lock, so draw never sees a
     * half-built model.
     */
    public CubeModel model;
    public final TextureLoader textures;
    public final ArcBall arcBall;
    /** Guards the model between the GL thread and the UI thread. */
    public final Object lock = new Object();
    /**
     * Guards thisRotation and lastRotation between dragTo on the UI thread and the frame and pick
     * code, which copy thisRotation.
     */
    public final Object matrixLock = new Object();
    /**
     * dragTo composes the drag's own turn with this matrix.
     */
    public final Matrix4 lastRotation = new Matrix4();
    /**
     * The rotation drawn each frame and used by pick to find tiles.
     */
    public final Matrix4 thisRotation = new Matrix4();
    /** Slots touched in the current gesture: empty means the finger is not on the cube. */
    public final Vector touchHistory = new Vector();
    public boolean dragging;
    /** Ends an arcball drag. */
    public final Animator animator = () -> dragging = false;
    /** Completes at once the layer turn in progress and every queued one. */
    public final Animator moveAnimator = this::completeMoves;
    /**
     * Surface size in pixels, updated by onSurfaceChanged. toEye uses it to turn projected
     * coordinates into touch coordinates.
     */
    public int width;
    public int height;
    /**
     * Reused buffer for thisRotation's 16 values; only onDrawFrame writes it.
     */
    private final float[] rotation = new float[16];

    public CubeRenderer(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.arcBall = new ArcBall(width, height);
        this.textures = new TextureLoader(context);
        // Tilted so that the front, right and top faces show.
        Matrix4 tilt = new Matrix4();
        thisRotation.setRotation(turn(1f, 0f, 0f, 25f));
        tilt.setRotation(turn(0f, 1f, 0f, -35f));
        thisRotation.multiply(thisRotation, tilt);
        // Reads the size chosen in the game menu, so that value must be set before the renderer is
        // created.
        resize(GameMenuActivity.selectedSize);
    }

    /**
     * Unit quaternion for a turn of the given degrees about the axis (x, y, z), which must be a
     * unit vector. Example: 90 degrees about x gives half = 45 degrees, so x ≈ 0.707 and w ≈
     * 0.707.
     */
    private static Quaternion turn(float x, float y, float z, float degrees) {
        double half = Math.toRadians(degrees) / 2;
        Quaternion q = new Quaternion();
        q.x = x * (float) Math.sin(half);
        q.y = y * (float) Math.sin(half);
        q.z = z * (float) Math.sin(half);
        q.w = (float) Math.cos(half);
        return q;
    }

    /** Builds a solved model of edge dim with its tile positions, layers and move tables. */
    public void resize(int dim) {
        CubeModel m = new CubeModel();
        m.textures = textures;
        m.matrix = new float[] {0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0};
        m.size = dim;
        m.createCubies(dim);
        m.moveStack = new Vector();
        // 'N' means no turn is in progress; completeMoves and updateTouch test for it.
        m.mode = 'N';
        m.positions = new Vector();
        // Three axes, each with dim layers; each layer lists the slots whose centre falls inside
        // it.
        Vector[] layers = {new Vector(), new Vector(), new Vector()};
        for (Vector axis : layers) {
            for (int i = 0; i < dim; i++) axis.add(new Vector());
        }
        // Six faces of dim² tiles each, numbered face by face in FACES order and then row by row.
        // For dim 3 that gives 54 slots, with slots 0 to 8 on the first face.
        int tiles = 6 * dim * dim;
        // Maps a tile's doubled, rounded centre and normal to its slot, so the position a tile
        // turns into can be found by lookup.
        HashMap<String, Integer> slotAt = new HashMap<>();
        for (int k = 0; k < tiles; k++) {
            // m.positions receives each quad's corner, in slot order.
            float[] p = corner(k, dim);
            Vector position = new Vector();
            position.add(p[0]);
            position.add(p[1]);
            position.add(p[2]);
            m.positions.add(position);
            float[] c = centre(k, dim);
            // Each tile lands in exactly one layer per axis. The clamp in layerOf matters for
            // tiles on an outer face: for dim 3, a front-face centre has z = 1.5, and floor(3) = 3
            // is clamped to layer 2.
            for (int a = 0; a < 3; a++) ((Vector) layers[a].get(layerOf(c, a, dim))).add(k);
            slotAt.put(key(c, FACES[k / (dim * dim)]), k);
        }
        m.xLayers = layers[0];
        m.yLayers = layers[1];
        m.zLayers = layers[2];
        // cubieSwaps[axis * dim + layer] pairs each slot of the layer with the slot that a +90
        // degree turn about the axis carries it to.
        m.cubieSwaps = new Vector();
        for (int a = 0; a < 3; a++) {
            for (int l = 0; l < dim; l++) {
                Vector swaps = new Vector();
                for (Object o : (Vector) layers[a].get(l)) {
                    int from = (Integer) o;
                    float[] c = quarterTurn(centre(from, dim), a);
                    float[] n = quarterTurn(FACES[from / (dim * dim)], a);
                    // The lookup finds a slot because a +90 degree turn carries the cube's surface
                    // grid onto itself, centres and normals alike.
                    swaps.add(new Pair(from, slotAt.get(key(c, n))));
                }
                m.cubieSwaps.add(swaps);
            }
        }
        // The finished model is published under lock in one assignment, so a frame drawn meanwhile
        // uses the old model throughout.
        synchronized (lock) {
            model = m;
        }
    }

    /** The corner at which slot k's unit quad is drawn. */
    private static float[] corner(int k, int dim) {
        float[] f = FACES[k / (dim * dim)];
        int r = k % (dim * dim) / dim;
        int c = k % dim;
        float h = dim / 2f;
        float[] p = new float[3];
        // Starts at the face centre h·n and steps back half an edge along u and v, then forward c
        // columns and r rows. For dim 3, slot 0 (first face, row 0, column 0) gives h = 1.5 and p
        // = (-1.5, -1.5, 1.5).
        for (int i = 0; i < 3; i++) p[i] = h * f[i] - h * (f[3 + i] + f[6 + i]) + c * f[3 + i] + r * f[6 + i];
        return p;
    }

    private static float[] centre(int k, int dim) {
        float[] f = FACES[k / (dim * dim)];
        float[] p = corner(k, dim);
        // Adds half of u and half of v to reach the middle of the unit quad; for dim 3, slot 0
        // moves from (-1.5, -1.5, 1.5) to (-1, -1, 1.5).
        for (int i = 0; i < 3; i++) p[i] += (f[3 + i] + f[6 + i]) / 2f;
        return p;
    }

    private static int layerOf(float[] centre, int axis, int dim) {
        // Shifts the range -dim/2..dim/2 to 0..dim. For dim 3, a centre of -1 gives floor(0.5) = 0
        // and a centre of 1 gives floor(2.5) = 2.
        int layer = (int) Math.floor(centre[axis] + dim / 2f);
        return Math.max(0, Math.min(dim - 1, layer));
    }

    /** A right-handed turn of +90 degrees about x, y or z. */
    private static float[] quarterTurn(float[] v, int axis) {
        // Standard rotation matrices with cos 90 = 0 and sin 90 = 1. Example: about z, (1, 0, 0)
        // becomes (0, 1, 0).
        switch (axis) {
            case 0:
                return new float[] {v[0], -v[2], v[1]};
            case 1:
                return new float[] {v[2], v[1], -v[0]};
            default:
                return new float[] {-v[1], v[0], v[2]};
        }
    }

    /**
     * Centres lie on multiples of 0.5, so doubling them makes whole numbers and rounding loses
     * nothing; normals are already whole.
     */
    private static String key(float[] centre, float[] normal) {
        return Math.round(centre[0] * 2) + "," + Math.round(centre[1] * 2) + "," + Math.round(centre[2] * 2)
                + "/" + Math.round(normal[0]) + "," + Math.round(normal[1]) + "," + Math.round(normal[2]);
    }

    /** Commits the turn in progress and every queued one, as draw would over the next frames. */
    public void completeMoves() {
        synchronized (lock) {
            CubeModel m = model;
            while (m.mode != 'N') {
                // A negative moveIndex means nothing is turning, so mode is reset to 'N' without
                // calling finishRotate.
                if (m.moveIndex < 0) {
                    m.mode = 'N';
                    break;
                }
                m.finishRotate();
                // In modes 'A' and 'C', the next turn is the last element of moveStack, and an
                // empty stack ends the run.
                if (m.mode == 'A' || m.mode == 'C') {
                    if (m.moveStack.size() != 0) {
                        Pair next = (Pair) m.moveStack.lastElement();
                        m.beginRotate((Integer) next.first, (Boolean) next.second);
                    } else {
                        m.mode = 'N';
                    }
                }
            }
        }
    }

    /** Back to the solved cube: undoes the whole history at once, keeping the same tiles. */
    public void reset() {
        synchronized (lock) {
            completeMoves();
            CubeModel m = model;
            // Animations are finished first, so the history holds only committed turns. It is then
            // undone newest first, each turn reversed: a history of (3, true) then (5, false)
            // applies (5, true) and then (3, false).
            for (int i = m.moveHistory.size() - 1; i >= 0; i--) {
                Pair move = (Pair) m.moveHistory.get(i);
                m.mode = 'C';
                m.moveIndex = (Integer) move.first;
                m.clockwise = !(Boolean) move.second;
                m.finishRotate();
            }
            m.moveHistory.clear();
            m.mode = 'N';
        }
    }

    /** Replays moves at once on the current model, recording them as its history. */
    public void restore(Vector moves) {
        // Each move is applied through finishRotate in mode 'R', with no animation. Every element
        // must be a Pair of Integer index and Boolean direction, or the casts throw.
        synchronized (lock) {
            for (Object o : moves) {
                Pair move = (Pair) o;
                model.mode = 'R';
                model.moveIndex = (Integer) move.first;
                model.clockwise = (Boolean) move.second;
                model.finishRotate();
            }
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.08f, 0.1f, 0.16f, 1f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // Back faces are culled, so a quad drawn with the opposite winding does not appear.
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // The textures' own colours, whatever colour Cubie sets.
        gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
        // Textures are uploaded again whenever the surface is created, because a new GL context
        // starts without them.
        textures.upload(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Stored so that toEye and pick work with the current size.
        this.width = width;
        this.height = height;
        arcBall.setBounds(width, height);
        gl.glViewport(0, 0, width, height);
        float[] e = extents();
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The near plane spans ±extents at NEAR, matching toEye's projection. A far plane at 20
        // keeps the cube, at DISTANCE 8, well inside.
        gl.glFrustumf(-e[0], e[0], -e[1], e[1], NEAR, 20f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // The eye moves back first, so the rotation that follows turns the cube about its own
        // centre.
        gl.glTranslatef(0f, 0f, -DISTANCE);
        synchronized (matrixLock) {
            // Copied under matrixLock and drawn from the copy, so a drag on the UI thread cannot
            // change the matrix in the middle of a frame.
            thisRotation.toArray(rotation);
        }
        gl.glMultMatrixf(rotation, 0);
        synchronized (lock) {
            // Shrinks the model from edge dim to edge 2; for dim 3 the scale is 2/3.
            float scale = 2f / model.size;
            gl.glScalef(scale, scale, scale);
            model.draw(gl);
        }
    }

    /** Half width and height of the near plane: the shorter side spans -1 to 1. */
    private float[] extents() {
        // Example: a 1080x1920 portrait surface gives (1, about 1.78).
        return width <= height ? new float[] {1f, (float) height / width} : new float[] {(float) width / height, 1f};
    }

    /** Eye-space x, y, z of a model point (or direction, with w 0), then its screen x and y. */
    private float[] toEye(float[] p, float w, float[] rot, int dim) {
        // With w = 1, a point is scaled by 2/dim, as in onDrawFrame. With w = 0, s is 1, so a
        // direction is neither scaled nor moved back by DISTANCE.
        float s = w * 2f / dim + (1 - w);
        float x = p[0] * s, y = p[1] * s, z = p[2] * s;
        float[] e = new float[5];
        // Reads rot in column-major order, as glMultMatrixf does, and uses only its upper 3x3;
        // translation entries are ignored.
        e[0] = rot[0] * x + rot[4] * y + rot[8] * z;
        e[1] = rot[1] * x + rot[5] * y + rot[9] * z;
        e[2] = rot[2] * x + rot[6] * y + rot[10] * z - DISTANCE * w;
        float[] ext = extents();
        // Divides by -z and scales by NEAR and the extents into -1..1, then converts to pixels. y
        // is flipped because screen y grows downwards. A point with e[0] = 0 maps to width / 2.
        e[3] = (NEAR * e[0] / -e[2] / ext[0] + 1f) / 2f * width;
        e[4] = (1f - NEAR * e[1] / -e[2] / ext[1]) / 2f * height;
        return e;
    }

    /** The slot under the screen point, among the tiles facing the viewer, or -1. */
    private int pick(float x, float y, int dim) {
        float[] rot = new float[16];
        synchronized (matrixLock) {
            thisRotation.toArray(rot);
        }
        for (int k = 0; k < 6 * dim * dim; k++) {
            float[] f = FACES[k / (dim * dim)];
            float[] n = toEye(f, 0f, rot, dim);
            float[] c = toEye(centre(k, dim), 1f, rot, dim);
            // Skips tiles that face away. With the eye at the origin, a tile faces the viewer when
            // its normal and its eye-space centre have a negative dot product.
            if (n[0] * c[0] + n[1] * c[1] + n[2] * c[2] >= 0) continue;
            float[] p = corner(k, dim);
            float[][] quad = new float[4][];
            for (int i = 0; i < 4; i++) {
                // Corners go round the quad as (0,0), (1,0), (1,1), (0,1) in u and v, which keeps
                // it convex in screen space.
                float a = i == 1 || i == 2 ? 1 : 0, b = i >= 2 ? 1 : 0;
                quad[i] = toEye(new float[] {p[0] + a * f[3] + b * f[6], p[1] + a * f[4] + b * f[7], p[2] + a * f[5] + b * f[8]}, 1f, rot, dim);
            }
            int sign = 0;
            boolean inside = true;
            for (int i = 0; i < 4 && inside; i++) {
                float[] s = quad[i], t = quad[(i + 1) % 4];
                // The point is inside when it lies on the same side of all four edges, so either
                // winding works. A cross product of exactly 0 counts as the negative side.
                float cross = (t[3] - s[3]) * (y - s[4]) - (t[4] - s[4]) * (x - s[3]);
                int side = cross > 0 ? 1 : -1;
                if (sign == 0) sign = side;
                inside = side == sign;
            }
            // Returns the first facing tile that holds the point, in slot order; on a convex cube
            // the facing tiles do not overlap.
            if (inside) return k;
        }
        return -1;
    }

    /**
     * Finger down or moving. The first tile hit is remembered; the first other tile hit then turns
     * the layer that carries the first tile towards it. One turn per gesture.
     */
    public void updateTouch(float x, float y) {
        // Once a turn has started, the gesture ignores further moves until endDrag clears the
        // history.
        if (touchHistory.size() > 1) return;
        int dim = model.size;
        int slot = pick(x, y, dim);
        if (slot < 0) return;
        if (touchHistory.size() == 0) {
            touchHistory.add(slot);
            return;
        }
        int first = (Integer) touchHistory.get(0);
        if (slot == first) return;
        touchHistory.add(slot);
        float[] a = centre(first, dim);
        float[] b = centre(slot, dim);
        float[] n = FACES[first / (dim * dim)];
        // d runs across the surface from the first tile's centre to the new one, and w = n × d is
        // the turning axis; its largest component selects x, y or z. Example: on the first face, n
        // = (0, 0, 1), and a drag with d = (1, 0, 0) gives w = (0, 1, 0), so the axis is y.
        float[] d = {b[0] - a[0], b[1] - a[1], b[2] - a[2]};
        float[] w = {n[1] * d[2] - n[2] * d[1], n[2] * d[0] - n[0] * d[2], n[0] * d[1] - n[1] * d[0]};
        int axis = 0;
        for (int i = 1; i < 3; i++) {
            if (Math.abs(w[i]) > Math.abs(w[axis])) axis = i;
        }
        // A +90 degree turn moves the first tile along axis x centre.
        float[] v = {0, 0, 0};
        v[(axis + 1) % 3] = -a[(axis + 2) % 3];
        v[(axis + 2) % 3] = a[(axis + 1) % 3];
        // True when the drag goes the way a +90 turn would carry the tile. Example for dim 3: a =
        // (0, 0, 1.5), axis y and d = (1, 0, 0) give v = (1.5, 0, 0), dot product 1.5, so
        // positive.
        boolean positive = v[0] * d[0] + v[1] * d[1] + v[2] * d[2] > 0;
        synchronized (lock) {
            // axis * dim + layer is the same index that resize uses for cubieSwaps. If a turn is
            // already running nothing starts, yet the gesture still counts as having turned.
            if (model.mode == 'N') model.beginRotate(axis * dim + layerOf(a, axis, dim), positive);
        }
    }

    /** Arcball drag: the turn from the drag's start point to p, on top of lastRotation. */
    public void dragTo(Point p) {
        Vector3 end = arcBall.mapToSphere(p.x, p.y);
        Vector3 start = arcBall.startVector;
        Quaternion q = new Quaternion();
        // Cross product for x, y, z and dot product for w. For unit vectors this is the usual
        // arcball quaternion, turning by twice the angle between start and end.
        q.x = start.y * end.z - start.z * end.y;
        q.y = start.z * end.x - start.x * end.z;
        q.z = start.x * end.y - start.y * end.x;
        q.w = start.x * end.x + start.y * end.y + start.z * end.z;
        synchronized (matrixLock) {
            // The drag's turn is set first and then composed with lastRotation, so the drag builds
            // on the orientation held there.
            thisRotation.setRotation(q);
            thisRotation.multiply(thisRotation, lastRotation);
        }
    }

    public void endDrag() {
        // Clears only the touched slots, so the next gesture can pick a first tile again; the
        // rotation matrices stay as they are.
        touchHistory.clear();
    }
}
