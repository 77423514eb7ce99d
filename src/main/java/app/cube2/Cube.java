/*
 * Holds a 3×3×3 cube as sticker colours per face plus a grid of cubie objects, and turns its
 * layers. A move string is split by expandTwoMoves and fed to applyMove. applyMove waits for the
 * previous RotationThread, then startRotation picks a face group and one of its slices and starts
 * a new thread. Each frame advanceSlices steps every slice's animation; when a slice settles, it
 * permutes colors and cubies and calls rebuildFaceGroups so that each slice's listener set matches
 * the new positions. A touch release snaps the dragged slice and hands the fling velocity to the
 * renderer.
 */
package app.cube2;


import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class Cube {
    public char[] symbols;
    public FaceGroup leftGroup;
    public FaceGroup rightGroup;
    public FaceGroup upGroup;
    public FaceGroup downGroup;
    public FaceGroup frontGroup;
    public FaceGroup backGroup;
    public Piece[] pieces;
    public float lastX;
    public float lastY;
    public VelocityTracker velocityTracker;
    /**
     * Only the value 1 makes onTouchEvent pass a fling to the renderer, and onTouchEvent sets it
     * back to 0 on every call.
     */
    public int touchMode;
    public CubeRenderer renderer;
    public int activePointerId;
    public float downX;
    public float downY;
    /**
     * Three slices per axis, indexed by layer 0 to 2; rebuildFaceGroups shares these same arrays
     * with the face groups as their row or column slices.
     */
    public SliceRotation[] xLayers;
    public SliceRotation[] yLayers;
    public SliceRotation[] zLayers;
    /**
     * The slice being dragged or turned; startRotation sets it, and SliceRotation.animate sets it
     * back to null once a turn commits.
     */
    public SliceRotation activeSlice;
    public FaceGroup selectedGroup;
    public FaceGroup[] faceGroups;
    /**
     * Indexed [z][y][x], as rebuildFaceGroups reads it: zLayers[r] takes cubies[r][*][*],
     * yLayers[r] cubies[*][r][*] and xLayers[r] cubies[*][*][r].
     */
    public Cubie[][][] cubies;
    /**
     * Sticker colours stored as the chars of the facelet string, colors[face][row][col]; the
     * rotateFace methods replace a face's whole grid rather than editing it.
     */
    public int[][][] colors;
    public int size;
    /** The last turn started, so that the next one waits for it. */
    public RotationThread rotation;

    /**
     * A 3×3×3 cube in the state given as 54 colour letters in U R F D L B order (each face read
     * row by row as in a net, as CubeSolver.facelets gives them). x points right, y up, z toward
     * the viewer; colors holds faces 0 D, 1 F, 2 L, 3 R, 4 B, 5 U.
     */
    public Cube(String facelets) {
        // h is the last index, so h - a and h - b mirror a row or column; e.g. colors[3][0][0]
        // reads 9 + 3·2 + 2 = 17, the last R facelet. The string needs at least 54 characters, or
        // charAt throws.
        int h = 2;
        this.size = 3;
        this.colors = new int[6][3][3];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 3; b++) {
                this.colors[5][a][b] = facelets.charAt(3 * a + b);
                this.colors[3][a][b] = facelets.charAt(9 + 3 * (h - b) + (h - a));
                this.colors[1][a][b] = facelets.charAt(18 + 3 * (h - a) + b);
                this.colors[0][a][b] = facelets.charAt(27 + 3 * (h - a) + b);
                this.colors[2][a][b] = facelets.charAt(36 + 3 * (h - b) + a);
                this.colors[4][a][b] = facelets.charAt(45 + 3 * (h - a) + (h - b));
            }
        }
        this.cubies = new Cubie[3][3][3];
        this.xLayers = new SliceRotation[3];
        this.yLayers = new SliceRotation[3];
        this.zLayers = new SliceRotation[3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) {
                    this.cubies[i][j][k] = new Cubie();
                }
            }
            // A positive angle commits a clockwise turn seen from +axis, so the pieces are shown
            // turning about the negative axis.
            this.xLayers[i] = new SliceRotation(this, new Axis(-1.0F, 0.0F, 0.0F), 0, i);
            this.yLayers[i] = new SliceRotation(this, new Axis(0.0F, -1.0F, 0.0F), 1, i);
            this.zLayers[i] = new SliceRotation(this, new Axis(0.0F, 0.0F, -1.0F), 2, i);
        }
        this.downGroup = new FaceGroup(0, 3);
        this.frontGroup = new FaceGroup(1, 3);
        this.leftGroup = new FaceGroup(2, 3);
        this.rightGroup = new FaceGroup(3, 3);
        this.backGroup = new FaceGroup(4, 3);
        this.upGroup = new FaceGroup(5, 3);
        // applyMove turns U/D/L/R through faceGroups[1] and F/B through faceGroups[2].
        this.faceGroups = new FaceGroup[]{this.frontGroup, this.downGroup, this.leftGroup, this.rightGroup, this.backGroup, this.upGroup};
        // Fills every slice's listener set from the fresh grid and gives each face group its row
        // and column slice arrays, which startRotation indexes.
        this.rebuildFaceGroups();
    }

    /**
     * Steps all nine slices once; a slice moves only while its frame is below 10, so the others
     * return at once.
     */
    public final void advanceSlices() {
        for(int i = 0; i < this.size; ++i) {
            this.xLayers[i].animate();
            this.yLayers[i].animate();
            this.zLayers[i].animate();
        }

    }

    // writes a doubled move such as "R2" as two single moves, "R R"
    public static String expandTwoMoves(String sequence) {
        // Each 2 is replaced by a space and the letter before it, so every 2 must follow a face
        // letter; a 2 at index 0 would make charAt(-1) throw.
        int index = 0;

        while(index != -1) {
            index = sequence.indexOf("2", index);
            if (index != -1) {
                char face = sequence.charAt(index - 1);
                sequence = sequence.substring(0, index) + " " + face + sequence.substring(index + 1);
                // Resumes past the inserted letter; e.g. "R2 U" becomes "R R U", and the next
                // search starts at 3 and finds nothing.
                index += 2;
            }
        }

        return sequence;
    }

    /**
     * Treats the event as the end of a drag: whatever its action, the pointer id and touch mode
     * are reset and any active slice is snapped, so velocityTracker must already be set.
     */
    public final void onTouchEvent(MotionEvent event) {
        this.velocityTracker.addMovement(event);
        // Velocity in pixels per 15 ms, capped at 120 in either direction.
        this.velocityTracker.computeCurrentVelocity(15, 120.0F);
        // Only when touchMode is 1 are the release position and velocity handed to the renderer,
        // with its fling runnable posted 30 ms later.
        if (this.touchMode == 1) {
            float x = event.getX();
            float y = event.getY();
            float xVelocity = this.velocityTracker.getXVelocity();
            float yVelocity = this.velocityTracker.getYVelocity();
            renderer.onRelease(x, y);
            renderer.releaseX = x;
            renderer.releaseY = y;
            renderer.velocityX = xVelocity;
            renderer.velocityY = yVelocity;
            renderer.handler.postDelayed(renderer.pendingRunnable, 30L);
        }

        this.activePointerId = -1;
        this.touchMode = 0;
        if (this.activeSlice != null) {
            this.activeSlice.snap();
        }

    }

    /**
     * face indexes faceGroups, side picks the layer and axis picks rows (0) or columns (1) of that
     * group. Faces 3 and 4 mirror the column index and every face but 5 mirrors the row index.
     * E.g. U passes faceGroups[1] (downGroup, whose rowSlices are yLayers) with side 0; unless
     * that group's face is 5, it gets rowSlices[3 - 0 - 1] = yLayers[2], the top layer since y
     * points up.
     */
    public final void startRotation(int face, int side, int axis, boolean reversed) {
        this.selectedGroup = this.faceGroups[face];
        if (axis == 1) {
            int depth = this.selectedGroup.size;
            this.activeSlice = this.selectedGroup.face == 3 ? this.selectedGroup.columnSlices[depth - side - 1] : (this.selectedGroup.face == 4 ? this.selectedGroup.columnSlices[depth - side - 1] : this.selectedGroup.columnSlices[side]);
            this.activeSlice.side = 1;
        } else if (axis == 0) {
            this.activeSlice = this.selectedGroup.face == 5 ? this.selectedGroup.rowSlices[side] : this.selectedGroup.rowSlices[this.selectedGroup.size - side - 1];
            this.activeSlice.side = 0;
        }

        SliceRotation slice = this.activeSlice;
        FaceGroup group = this.selectedGroup;
        // The thread gets its slice, group and direction before start, and rotation keeps it so
        // that applyMove can join it.
        RotationThread rotating = new RotationThread();
        rotating.cube = this;
        rotating.reversed = reversed;
        rotating.slice = slice;
        rotating.group = group;
        this.rotation = rotating;
        rotating.start();
    }

    /**
     * Re-registers every cubie with its three slices through the grid cell it now sits in. After a
     * turn permutes cubies, stale sets would make the next turn move the pieces that used to be in
     * the layer. F and B rows and L and R columns share zLayers; U, D, F and B columns share
     * xLayers; U, D, L and R rows share yLayers.
     */
    public final void rebuildFaceGroups() {
        int r;
        int c;
        for(r = 0; r < this.size; ++r) {
            SliceRotation group = this.zLayers[r];
            // Cleared first, or the HashSet would keep the layer's previous occupants.
            group.listeners.clear();

            for(c = 0; c < this.size; ++c) {
                for(int cb = 0; cb < this.size; ++cb) {
                    SliceRotation layer = this.zLayers[r];
                    Cubie cubie = this.cubies[r][c][cb];
                    layer.listeners.add(cubie);
                }
            }
        }

        this.frontGroup.rowSlices = this.backGroup.rowSlices = this.zLayers;
        this.leftGroup.columnSlices = this.rightGroup.columnSlices = this.zLayers;

        for(r = 0; r < this.size; ++r) {
            this.xLayers[r].listeners.clear();

            for(c = 0; c < this.size; ++c) {
                for(int z = 0; z < this.size; ++z) {
                    SliceRotation layer = this.xLayers[r];
                    Cubie cubie = this.cubies[z][c][r];
                    layer.listeners.add(cubie);
                }
            }
        }

        this.upGroup.columnSlices = this.downGroup.columnSlices = this.frontGroup.columnSlices = this.backGroup.columnSlices = this.xLayers;

        for(r = 0; r < this.size; ++r) {
            this.yLayers[r].listeners.clear();

            for(c = 0; c < this.size; ++c) {
                for(int i = 0; i < this.size; ++i) {
                    SliceRotation layer = this.yLayers[r];
                    Cubie cubie = this.cubies[c][r][i];
                    layer.listeners.add(cubie);
                }
            }
        }

        this.upGroup.rowSlices = this.downGroup.rowSlices = this.leftGroup.rowSlices = this.rightGroup.rowSlices = this.yLayers;
    }

    /**
     * A prime move passes the opposite flag to its plain move, and clockwise false flips every
     * flag. A token that matches no branch, such as an unexpanded R2, starts no turn; join can
     * throw InterruptedException.
     */
    public final void applyMove(String mod, boolean clockwise) throws InterruptedException {
        // One turn at a time: the previous one must have committed first.
        if (this.rotation != null) this.rotation.join();
        if (mod.equals("F")) {
            this.startRotation(2, 2, 1, !clockwise);
        } else if (mod.equals("B")) {
            this.startRotation(2, 0, 1, clockwise);
        } else if (mod.equals("U")) {
            this.startRotation(1, 0, 0, !clockwise);
        } else if (mod.equals("D")) {
            this.startRotation(1, 2, 0, clockwise);
        } else if (mod.equals("L")) {
            this.startRotation(1, 0, 1, clockwise);
        } else if (mod.equals("R")) {
            this.startRotation(1, 2, 1, !clockwise);
        } else if (mod.equals("F'")) {
            this.startRotation(2, 2, 1, clockwise);
        } else if (mod.equals("B'")) {
            this.startRotation(2, 0, 1, !clockwise);
        } else if (mod.equals("U'")) {
            this.startRotation(1, 0, 0, clockwise);
        } else if (mod.equals("D'")) {
            this.startRotation(1, 2, 0, !clockwise);
        } else if (mod.equals("L'")) {
            this.startRotation(1, 0, 1, !clockwise);
        } else if (mod.equals("R'")) {
            this.startRotation(1, 2, 1, clockwise);
        }

    }

    /**
     * Builds a new grid turned a quarter clockwise, because writing in place would overwrite cells
     * still to be read. For size 3, rotated[0][2] = old[0][0] and rotated[0][0] = old[2][0].
     */
    public final void rotateFaceClockwise(int f) {
        int[][] rotated = new int[this.size][this.size];

        for(int r = 0; r < this.size; ++r) {
            for(int c = 0; c < this.size; ++c) {
                rotated[r][c] = this.colors[f][this.size - c - 1][r];
            }
        }

        this.colors[f] = rotated;
    }

    /**
     * The inverse of rotateFaceClockwise: rotated[0][0] = old[0][2] and rotated[2][0] = old[0][0].
     */
    public final void rotateFaceCounterClockwise(int f) {
        int[][] rotated = new int[this.size][this.size];

        for(int r = 0; r < this.size; ++r) {
            for(int c = 0; c < this.size; ++c) {
                rotated[r][c] = this.colors[f][c][this.size - r - 1];
            }
        }

        this.colors[f] = rotated;
    }
}
