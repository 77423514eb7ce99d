/*
 * Holds the state of an n-by-n cube of face tiles and animates layer turns with OpenGL.
 * createCubies fills cubies with six runs of size * size tiles, one run per textured side, and
 * draw places each slot using positions plus a per-side pitch and yaw. A turn is started by
 * beginRotate, advanced 14 degrees on each draw call and completed by finishRotate, which permutes
 * cubies through cubieSwaps and records the move in moveHistory. scramble queues random moves in
 * moveStack, and draw chains them, starting the next one as each finishes. size, positions, the
 * three layer tables and cubieSwaps must be set before draw or finishRotate runs.
 */
package app.cube;

import android.util.Log;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

import logging.Logger2;
import reporting.CrashReporter;

public final class CubeModel {

    /**
     * Float array handed to every TexturedMatrix that createCubies builds.
     */
    public float[] matrix;
    /**
     * Turns each side's image into a texture handle; createCubies dereferences it, so it must be
     * set first.
     */
    public TextureLoader textures;
    /**
     * Tiles in slot order: slot k is drawn at positions[k], and k / size / size picks its side's
     * orientation. finishRotate moves Cubie objects between slots and leaves positions as they
     * are.
     */
    public Vector cubies;
    /**
     * Pending moves as Pair(moveIndex, Boolean); the last element plays next, and beginRotate
     * removes it when a move starts in mode 'A' or 'C'.
     */
    public Vector moveStack;
    /**
     * Finished moves as Pair(moveIndex, clockwise), appended by finishRotate in every mode but
     * 'C'.
     */
    public Vector moveHistory;

    // Move state
    public char mode;          // 'N' = none, 'R' = rotation
    /**
     * Axis 0 turns a layer from xLayers about x, 1 from yLayers about y, 2 from zLayers about z;
     * with size 3, 5 is axis 1, layer 2. finishRotate sets it to -1.
     */
    public int moveIndex; // Axis is moveIndex / size, layer is moveIndex % size
    public boolean clockwise;
    /**
     * Degrees of the running turn, stepped by 14 per draw call: after six steps it is 84, and the
     * seventh reaches 98, which ends the turn.
     */
    public float angle;
    public float pendingAngle;
    // Cube dimensions
    public int size;
    /**
     * For each layer index, a Vector of Integer slot numbers in that layer; the same layout holds
     * for yLayers and zLayers.
     */
    public Vector xLayers;
    public Vector yLayers;
    public Vector zLayers;
    public Vector colorLists;
    /**
     * Indexed by moveIndex; each entry is a Vector of Pair(slot, slot) saying where tiles go when
     * that move finishes.
     */
    public Vector cubieSwaps;
    /**
     * Per slot, a Vector of three Floats used as that tile's translation.
     */
    public Vector positions;
    public Vector faceGroups;
    public float spin;

    /**
     * Pitch about x for side i: side 4 gets -90 degrees, side 5 gets 90, every other side 0.
     */
    public static float pitchFor(int i) {
        return i != 4 ? i != 5 ? 0f : 90f : -90f;
    }

    /**
     * Yaw about y for side i: 1 gets -90, 2 gets 180, 3 gets 90, others 0; together with pitchFor
     * each of the six sides gets a distinct orientation.
     */
    public static float yawFor(int i) {
        return i != 1 ? i != 2 ? i != 3 ? 0f : 90f : 180f : -90f;
    }

    /**
     * Starts a turn for the given moveIndex, storing the flag in clockwise; while mode is 'R' the
     * call does nothing. In mode 'A' or 'C' callers in this class pass the values of moveStack's
     * last element, which is removed here so the next chain step takes the one below it.
     */
    public final void beginRotate(int value, boolean ccw) {
        try {
            if (this.mode != 'R') {
                if (this.mode == 'A') {
                    this.mode = 'A';
                    Vector stack = this.moveStack;
                    // On an empty stack this throws; the catch logs it and angle, moveIndex and
                    // clockwise are left unchanged.
                    stack.remove(stack.size() - 1);
                } else if (this.mode == 'C') {
                    this.mode = 'C';
                    Vector stack = this.moveStack;
                    stack.remove(stack.size() - 1);
                } else {
                    // Any other mode, 'N' included, becomes a single turn in mode 'R'.
                    this.mode = 'R';
                }
                this.angle = 0.0f;
                this.moveIndex = value;
                this.clockwise = ccw;
            }
        } catch (Exception ex) {
            Log.d("ERROR", "beginRotate:" + ex.getLocalizedMessage());
        }
    }

    /**
     * Renders one frame. In mode 'N' each slot is drawn at rest; in a turning mode every layer
     * along the move's axis is drawn, the moving one under an extra rotation by angle, and angle
     * advances, so each call is also one animation step.
     */
    public final void draw(GL10 gl) {
        if (this.mode == 'N') {
            int index = 0;
            try {
                while (true) {
                    // Runs over positions, so cubies needs at least as many entries; any exception
                    // ends the pass with no report.
                    if (index >= this.positions.size()) break;
                    gl.glPushMatrix();
                    gl.glTranslatef(
                            (Float) ((Vector) this.positions.elementAt(index)).elementAt(0),
                            (Float) ((Vector) this.positions.elementAt(index)).elementAt(1),
                            (Float) ((Vector) this.positions.elementAt(index)).elementAt(2));
                    // With size 3, slots 0..8 are side 0, 9..17 side 1, up to 45..53 for side 5.
                    int cubeIndex = index / this.size / this.size;
                    gl.glRotatef(pitchFor(cubeIndex), 1f, 0f, 0f);
                    gl.glRotatef(yawFor(cubeIndex), 0f, 1f, 0f);
                    gl.glRotatef(0f, 0f, 0f, 1f);
                    ((Cubie) this.cubies.elementAt(index)).draw(gl);
                    gl.glPopMatrix();
                    ++index;
                }
            } catch (Exception ignored) {
            }
        }

        char c = this.mode;
        if (c == 'R' || c == 'A' || c == 'C') {
            // Keeps the divisions below from throwing when size is 0.
            if (this.size == 0) this.size = 1;
            // Axis number: 0, 1 or 2 picks a case; any other value draws nothing this frame.
            int value = this.moveIndex / this.size;
            switch (value) {
                case 0:
                    try {
                        // Kept in a local so the matching glPopMatrix still runs after
                        // finishRotate resets moveIndex to -1.
                        int move = this.moveIndex % this.size;
                        for (int i = 0; i < this.xLayers.size(); ++i) {
                            if (i == move) {
                                // This matrix wraps only the turning layer's tiles, so the
                                // rotation reaches them and no others; it is popped after the
                                // angle update.
                                gl.glPushMatrix();
                                gl.glRotatef(this.angle, 1f, 0f, 0f);
                            }
                            for (int j = 0; j < ((Vector) this.xLayers.get(i)).size(); ++j) {
                                gl.glPushMatrix();
                                // k is a slot, so the tile drawn is whichever Cubie occupies that
                                // slot now.
                                int k = (Integer) ((Vector) this.xLayers.get(i)).get(j);
                                gl.glTranslatef(
                                        (Float) ((Vector) this.positions.get(k)).get(0),
                                        (Float) ((Vector) this.positions.get(k)).get(1),
                                        (Float) ((Vector) this.positions.get(k)).get(2));
                                int cubeIndex = k / this.size / this.size;
                                gl.glRotatef(pitchFor(cubeIndex), 1f, 0f, 0f);
                                gl.glRotatef(yawFor(cubeIndex), 0f, 1f, 0f);
                                gl.glRotatef(0f, 0f, 0f, 1f);
                                ((Cubie) this.cubies.get(k)).draw(gl);
                                gl.glPopMatrix();
                            }
                            // The angle moves after the layer is drawn, so this frame shows the
                            // old angle and the next frame the new one.
                            if (i == move) {
                                if (this.clockwise) {
                                    this.angle += 14.0f;
                                } else {
                                    this.angle -= 14.0f;
                                }
                                // At a quarter turn finishRotate moves tiles into their new slots
                                // and zeroes angle; in modes 'A' and 'C' the next queued move
                                // starts, or mode returns to 'N' when none remain.
                                if (Math.abs(this.angle) >= 90.0f) {
                                    this.finishRotate();
                                    if (this.mode == 'A' || this.mode == 'C') {
                                        if (this.moveStack.size() != 0) {
                                            this.beginRotate(
                                                    (Integer) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).first,
                                                    (Boolean) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).second);
                                        } else {
                                            this.mode = 'N';
                                        }
                                    }
                                }
                                // Pairs with the push for the turning layer; without it the stack
                                // grows one level per frame.
                                gl.glPopMatrix();
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.instance.log("ERROR");
                        ex.getLocalizedMessage();
                        CrashReporter.report();
                    }
                    break;
                case 1:
                    try {
                        // As in the x case, but layers come from yLayers and the turning one
                        // rotates about y.
                        int move = this.moveIndex % this.size;
                        for (int i = 0; i < this.yLayers.size(); ++i) {
                            if (i == move) {
                                gl.glPushMatrix();
                                gl.glRotatef(this.angle, 0f, 1f, 0f);
                            }
                            for (int j = 0; j < ((Vector) this.yLayers.get(i)).size(); ++j) {
                                gl.glPushMatrix();
                                int k = (Integer) ((Vector) this.yLayers.get(i)).get(j);
                                gl.glTranslatef(
                                        (Float) ((Vector) this.positions.get(k)).get(0),
                                        (Float) ((Vector) this.positions.get(k)).get(1),
                                        (Float) ((Vector) this.positions.get(k)).get(2));
                                int cubeIndex = k / this.size / this.size;
                                gl.glRotatef(pitchFor(cubeIndex), 1f, 0f, 0f);
                                gl.glRotatef(yawFor(cubeIndex), 0f, 1f, 0f);
                                gl.glRotatef(0f, 0f, 0f, 1f);
                                ((Cubie) this.cubies.get(k)).draw(gl);
                                gl.glPopMatrix();
                            }
                            if (i == move) {
                                if (this.clockwise) {
                                    this.angle += 14.0f;
                                } else {
                                    this.angle -= 14.0f;
                                }
                                if (Math.abs(this.angle) >= 90.0f) {
                                    this.finishRotate();
                                    if (this.mode == 'A' || this.mode == 'C') {
                                        if (this.moveStack.size() != 0) {
                                            this.beginRotate(
                                                    (Integer) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).first,
                                                    (Boolean) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).second);
                                        } else {
                                            this.mode = 'N';
                                        }
                                    }
                                }
                                gl.glPopMatrix();
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.instance.log("ERROR");
                        ex.getLocalizedMessage();
                        CrashReporter.report();
                    }
                    break;
                case 2:
                    try {
                        // As in the x case, with layers from zLayers and rotation about z.
                        int move = this.moveIndex % this.size;
                        for (int i = 0; i < this.zLayers.size(); ++i) {
                            if (i == move) {
                                gl.glPushMatrix();
                                gl.glRotatef(this.angle, 0f, 0f, 1f);
                            }
                            for (int j = 0; j < ((Vector) this.zLayers.get(i)).size(); ++j) {
                                gl.glPushMatrix();
                                int k = (Integer) ((Vector) this.zLayers.get(i)).get(j);
                                gl.glTranslatef(
                                        (Float) ((Vector) this.positions.get(k)).get(0),
                                        (Float) ((Vector) this.positions.get(k)).get(1),
                                        (Float) ((Vector) this.positions.get(k)).get(2));
                                int cubeIndex = k / this.size / this.size;
                                gl.glRotatef(pitchFor(cubeIndex), 1f, 0f, 0f);
                                gl.glRotatef(yawFor(cubeIndex), 0f, 1f, 0f);
                                gl.glRotatef(0f, 0f, 0f, 1f);
                                ((Cubie) this.cubies.get(k)).draw(gl);
                                gl.glPopMatrix();
                            }
                            if (i == move) {
                                if (this.clockwise) {
                                    this.angle += 14.0f;
                                } else {
                                    this.angle -= 14.0f;
                                }
                                if (Math.abs(this.angle) >= 90.0f) {
                                    this.finishRotate();
                                    if (this.mode == 'A' || this.mode == 'C') {
                                        if (this.moveStack.size() != 0) {
                                            this.beginRotate(
                                                    (Integer) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).first,
                                                    (Boolean) ((Pair) this.moveStack
                                                            .get(this.moveStack.size() - 1)).second);
                                        } else {
                                            this.mode = 'N';
                                        }
                                    }
                                }
                                gl.glPopMatrix();
                            }
                        }
                    } catch (Exception ex) {
                        Logger2.instance.log("ERROR");
                        ex.getLocalizedMessage();
                        CrashReporter.report();
                    }
                    break;
            }
        }
    }

    /**
     * Applies the finished move to cubies and clears moveIndex. Mode 'R' returns to 'N', while 'A'
     * and 'C' stay so draw can start the next queued move.
     */
    public final void finishRotate() {
        if (this.mode != 'A' && this.mode != 'C') {
            this.mode = 'N';
        }
        if (this.mode != 'C') {
            this.moveHistory.add(new Pair(this.moveIndex, this.clockwise));
        }
        this.angle = 0.0f;
        int swapIndex = this.moveIndex;
        boolean isCw = this.clockwise;
        try {
            // Each tile is read from this snapshot, so a slot already overwritten in the loop is
            // not read again, which would duplicate one tile and lose another.
            Vector tempCubies = new Vector(this.cubies);
            for (int i = 0; i < ((Vector) this.cubieSwaps.get(swapIndex)).size(); ++i) {
                // For a pair (2, 8), clockwise puts the tile from slot 2 into slot 8; otherwise
                // the tile from slot 8 goes into slot 2. Removing then adding at one index
                // replaces the entry and keeps the length.
                if (isCw) {
                    this.cubies.removeElementAt(
                            (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex)).get(i)).second);
                    this.cubies.add(
                            (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex)).get(i)).second,
                            tempCubies.get(
                                    (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex))
                                            .get(i)).first));
                } else {
                    this.cubies.removeElementAt(
                            (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex)).get(i)).first);
                    this.cubies.add(
                            (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex)).get(i)).first,
                            tempCubies.get(
                                    (Integer) ((Pair) ((Vector) this.cubieSwaps.get(swapIndex))
                                            .get(i)).second));
                }
            }
        } catch (Exception ex) {
            // A failed lookup is only logged; moveIndex is still cleared below.
            Log.d("ERROR", "rotate:" + ex.getLocalizedMessage());
        }
        this.moveIndex = -1;
    }

    /**
     * Rebuilds cubies as six sides of size * size tiles, using the white, blue, yellow, green,
     * red, then orange images; size 3 gives 54 tiles, side 2 being slots 18..26. It also empties
     * moveHistory. The argument sets only these counts; the size field is not assigned here.
     */
    public final void createCubies(int size) {
        this.moveHistory = new Vector();
        this.cubies = new Vector();
        TextureLoader loader = this.textures;

        int textureHandle = loader.loadTexture("whiteside.png");
        // One TexturedMatrix per side, shared by all of that side's tiles.
        graphics.TexturedMatrix texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }

        textureHandle = loader.loadTexture("blueside.png");
        texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }

        textureHandle = loader.loadTexture("yellowside.png");
        texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }

        textureHandle = loader.loadTexture("greenside.png");
        texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }

        textureHandle = loader.loadTexture("redside.png");
        texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }

        textureHandle = loader.loadTexture("orangeside.png");
        texture = new graphics.TexturedMatrix(this.matrix, textureHandle);
        for (int index = 0; index < size * size; ++index) {
            this.cubies.add(new Cubie(texture));
        }
    }

    /**
     * Queues numMoves random turns and starts them in mode 'A'; draw then plays them in turn, the
     * last one generated first. With numMoves 0, lastElement throws, the catch reports it and mode
     * stays 'A' with an empty stack.
     */
    public final void scramble(int numMoves) {
        try {
            this.mode = 'A';
            this.moveStack = new Vector();
            this.moveStack.clear();
            for (int index = 0; index < numMoves; ++index) {
                // Yields 0 to size * 3 - 1; with size 3, random * 9 truncates to 0..8. The value
                // encodes axis and layer as moveIndex does.
                int moveValue = (int) (Math.random() * (size * 3));
                // random * 2 truncates to 0 or 1, so each direction has an equal chance.
                boolean ccw = (int) (Math.random() * 2.0) == 1;
                this.moveStack.add(new Pair(moveValue, ccw));
            }
            // Because mode is already 'A', beginRotate also removes this move from the stack.
            this.beginRotate(
                    (Integer) ((Pair) this.moveStack.lastElement()).first,
                    (Boolean) ((Pair) this.moveStack.lastElement()).second);
        } catch (Exception ex) {
            Logger2.instance.log("ERROR");
            CrashReporter.report(ex.getLocalizedMessage());
        }
    }
}
