/*
 * Turns one layer of the cube about one axis, both as a live drag and as a settled quarter turn.
 * computeDragAngle and setAngle add to the accumulated angle and push a rotation quaternion to
 * every cubie in listeners. snap picks a per-frame step that lands the angle on a multiple of a
 * quarter turn after ten frames. animate applies that step once per frame, and on the tenth frame
 * it cycles the layer's sticker colours and cubie cells once per quarter turn. It then has the
 * cube rebuild its listener sets.
 */
package app.cube2;


import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;

public final class SliceRotation {
    /**
     * 0, 1 or 2 for x, y or z; it picks the permutation branches in animate.
     */
    public final int axis;
    public final Axis axisVector;
    public int side; //0 for a row slice (the drag reads dx), 1 for a column slice (dy)
    public final int layer; //which specfic slice it is
    public final Cube cube;
    /**
     * Frames since the last snap. animate works only while this is below 10, so both the starting
     * 21 and the 10 left after a commit mean idle.
     */
    public int frame;
    /**
     * Sum in radians of every increment passed to setAngle since the last commit; unlike each
     * increment, it is not wrapped.
     */
    public float angle;
    /**
     * Per-frame increment chosen by snap.
     */
    public float step;
    /**
     * The Cubie objects now in this layer, filled by Cube.rebuildFaceGroups; setAngle casts each
     * entry to Cubie.
     */
    public final HashSet listeners;

    public SliceRotation(Cube world, Axis axis, int axisOrdinal, int m) {
        this.listeners = new HashSet();
        this.frame = 21;
        this.angle = 0.0F;
        this.axis = axisOrdinal;
        this.axisVector = new Axis(axis);
        this.cube = world;
        this.layer = m;
    }

    /**
     * Called once per frame. Each of the ten frames after snap adds step to angle. On the tenth
     * frame the angle sits on a whole number of quarter turns, which the permutation applies.
     */
    public final void animate() {
        if (this.frame < 10) {
            this.setAngle(this.step);
            if (++this.frame == 10) {
                // Whole quarter turns in the settled angle; a snap back to 0 turns nothing.
                int direction = Math.round(this.angle / 1.5707964F);

                // E.g. a snap from 1.0 settles near 1.5708, giving direction 1; from -3.5 it
                // settles near -3.1416, giving -2, so two passes follow with direction below 0.
                int s = this.cube.size;
                // A scratch copy of the layer's cubies, so that each pass reads every old cell
                // before writing any.
                Cubie[][] region = new Cubie[s][s];
                // moves direction back to zero, one quarter turn per pass
                int advance = direction > 0 ? -1 : 1;

                // direction keeps its sign until it reaches 0, so every pass turns the same way.
                for (; direction != 0; direction += advance) {
                    // Each pass moves four strips of stickers round the layer, using held,
                    // displaced and carried as temporaries so that no cell is overwritten before
                    // it is read. It then turns an outer face grid if the layer is the first or
                    // the last.
                    if (this.axis == 0) {
                        // For x below 0: the column moves U to F, F to D, D to B and B to U, with
                        // F and D cells taken at row s - k - 1. Layer 0 turns face 2 and the last
                        // layer turns face 3 clockwise.
                        if (direction < 0) {
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[1][m][this.layer];
                                this.cube.colors[1][m][this.layer] = this.cube.colors[5][k][this.layer];
                                int displaced = this.cube.colors[0][m][this.layer];
                                this.cube.colors[0][m][this.layer] = held;
                                int carried = this.cube.colors[4][k][this.layer];
                                this.cube.colors[4][k][this.layer] = displaced;
                                this.cube.colors[5][k][this.layer] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceClockwise(2);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceClockwise(3);
                            }
                        } else {
                            // The reverse cycle: D to F, F to U, U to B and B to D, with the outer
                            // faces turned counter-clockwise.
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[1][m][this.layer];
                                this.cube.colors[1][m][this.layer] = this.cube.colors[0][m][this.layer];
                                int displaced = this.cube.colors[5][k][this.layer];
                                this.cube.colors[5][k][this.layer] = held;
                                int carried = this.cube.colors[4][k][this.layer];
                                this.cube.colors[4][k][this.layer] = displaced;
                                this.cube.colors[0][m][this.layer] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceCounterClockwise(2);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceCounterClockwise(3);
                            }
                        }
                    } else if (this.axis == 1) {
                        // For y below 0: L's column goes to F's row, F to R, R to B and B to L.
                        // Layer 0 turns face 0 and the last layer turns face 5 counter-clockwise.
                        if (direction < 0) {
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[1][this.layer][k];
                                this.cube.colors[1][this.layer][k] = this.cube.colors[2][k][this.layer];
                                int displaced = this.cube.colors[3][m][this.layer];
                                this.cube.colors[3][m][this.layer] = held;
                                int carried = this.cube.colors[4][this.layer][m];
                                this.cube.colors[4][this.layer][m] = displaced;
                                this.cube.colors[2][k][this.layer] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceCounterClockwise(0);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceCounterClockwise(5);
                            }
                        } else {
                            // The reverse cycle: R to F, F to L, L to B and B to R, with faces 0
                            // and 5 turned clockwise.
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[1][this.layer][k];
                                this.cube.colors[1][this.layer][k] = this.cube.colors[3][m][this.layer];
                                int displaced = this.cube.colors[2][k][this.layer];
                                this.cube.colors[2][k][this.layer] = held;
                                int carried = this.cube.colors[4][this.layer][m];
                                this.cube.colors[4][this.layer][m] = displaced;
                                this.cube.colors[3][m][this.layer] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceClockwise(0);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceClockwise(5);
                            }
                        }
                    } else if (this.axis == 2) {
                        // For z below 0: R's row goes to U, U to L, L to D and D to R. Layer 0
                        // turns face 4 and the last layer turns face 1 clockwise.
                        if (direction < 0) {
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[5][this.layer][k];
                                this.cube.colors[5][this.layer][k] = this.cube.colors[3][this.layer][m];
                                int displaced = this.cube.colors[2][this.layer][k];
                                this.cube.colors[2][this.layer][k] = held;
                                int carried = this.cube.colors[0][this.layer][m];
                                this.cube.colors[0][this.layer][m] = displaced;
                                this.cube.colors[3][this.layer][m] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceClockwise(4);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceClockwise(1);
                            }
                        } else {
                            // The reverse cycle: L to U, U to R, R to D and D to L, with faces 4
                            // and 1 turned counter-clockwise.
                            for (int k = 0; k < s; ++k) {
                                int m = s - k - 1;
                                int held = this.cube.colors[5][this.layer][k];
                                this.cube.colors[5][this.layer][k] = this.cube.colors[2][this.layer][k];
                                int displaced = this.cube.colors[3][this.layer][m];
                                this.cube.colors[3][this.layer][m] = held;
                                int carried = this.cube.colors[0][this.layer][m];
                                this.cube.colors[0][this.layer][m] = displaced;
                                this.cube.colors[2][this.layer][k] = carried;
                            }

                            if (this.layer == 0) {
                                this.cube.rotateFaceCounterClockwise(4);
                            } else if (this.layer == s - 1) {
                                this.cube.rotateFaceCounterClockwise(1);
                            }
                        }
                    }

                    // Applies the matching quarter-turn permutation to the cubie cells of the
                    // layer, with cubies indexed [z][y][x]. E.g. for x below 0 with s = 3,
                    // region[0][0] = cubies[2][0][layer], so the cubie at z 2, y 0 moves to z 0, y
                    // 0.
                    for (int k = 0; k < s; ++k) {
                        for (int j = 0; j < s; ++j) {
                            if (this.axis == 0) {
                                if (direction < 0) {
                                    region[k][j] = this.cube.cubies[s - j - 1][k][this.layer];
                                } else {
                                    region[k][j] = this.cube.cubies[j][s - k - 1][this.layer];
                                }
                            } else if (this.axis == 1) {
                                if (direction < 0) {
                                    region[k][j] = this.cube.cubies[j][this.layer][s - k - 1];
                                } else {
                                    region[k][j] = this.cube.cubies[s - j - 1][this.layer][k];
                                }
                            } else if (this.axis == 2) {
                                if (direction < 0) {
                                    region[k][j] = this.cube.cubies[this.layer][s - j - 1][k];
                                } else {
                                    region[k][j] = this.cube.cubies[this.layer][j][s - k - 1];
                                }
                            }
                        }
                    }

                    // Written back only after region is full, so every cell is read in its old
                    // state.
                    for (int k = 0; k < s; ++k) {
                        for (int j = 0; j < s; ++j) {
                            if (this.axis == 0) {
                                this.cube.cubies[k][j][this.layer] = region[k][j];
                            } else if (this.axis == 1) {
                                this.cube.cubies[k][this.layer][j] = region[k][j];
                            } else if (this.axis == 2) {
                                this.cube.cubies[this.layer][k][j] = region[k][j];
                            }
                        }
                    }
                }

                // Runs even when direction is 0, so the listener sets always match the grid after
                // a settle. Clearing activeSlice keeps a later onTouchEvent from snapping this
                // slice again, and angle restarts at 0 for the next drag.
                this.cube.rebuildFaceGroups();
                this.cube.selectedGroup = null;
                this.cube.activeSlice = null;
                this.angle = 0.0F;
            }
        }

    }

    /**
     * Turns a drag delta into an angle increment in radians: side 0 reads dx and side 1 reads dy.
     * dragCode 0 negates it, codes other than 0, 3 and 4 negate only dy, and a row slice on y is
     * negated once more. E.g. dragCode 0, side 0, axis 1 and dx 0.1 give -0.1, then 0.1. The
     * increment is applied at once through setAngle and also returned.
     */
    public final float computeDragAngle(Transform delta, int dragCode) {
        float a = 0.0F;
        if (dragCode == 3) {
            if (this.side == 0) {
                a = delta.dx;
            } else {
                a = delta.dy;
            }
        } else if (dragCode == 4) {
            if (this.side == 0) {
                a = delta.dx;
            } else {
                a = delta.dy;
            }
        } else if (dragCode == 0) {
            if (this.side == 0) {
                a = delta.dx;
            } else {
                a = delta.dy;
            }

            a *= -1.0F;
        } else if (this.side == 0) {
            a = delta.dx;
        } else {
            a = delta.dy;
            a *= -1.0F;
        }

        if (this.axis == 1 && this.side == 0) {
            a *= -1.0F;
        }

        Log.d("DRAG_CHECK", "drag2: " + a);
        this.setAngle(a);
        return a;
    }

    /**
     * Chooses step so that ten animate frames carry angle to a multiple of pi/2. Past half a
     * quarter turn it goes on to the next one; otherwise it falls back toward zero. Java's % keeps
     * the sign of angle, so negative angles take the second branch. E.g. angle 1.0 gives rem 1.0 >
     * 0.785 and step (1.5708 - 1.0)/10 = 0.0571, ending at 1.5708; angle 0.3 gets step -0.03 and
     * ends at 0.
     */
    public final void snap() {
        float rem = this.angle % 1.5707964F;
        if (rem > 0.7853982F) {
            this.step = (1.5707964F - rem) / 10.0F;
        } else if (rem < -0.7853982F) {
            this.step = (rem + 1.5707964F) * -1.0F / 10.0F;
        } else {
            this.step = -1.0F * rem / 10.0F;
        }

        // Restarting frame at 0 is what lets animate run; a snap during one in progress restarts
        // the ten frames from the current angle.
        this.frame = 0;
    }

    /**
     * Rotates the layer's cubies by theta about axisVector and adds theta to angle. theta is first
     * wrapped into [-pi, pi), e.g. 4.0 becomes 4.0 - 6.2832 = -2.2832, and angle accumulates the
     * wrapped value.
     */
    public final void setAngle(float theta) {
        while(theta >= 3.1415927F) {
            theta -= 6.2831855F;
        }

        while(theta < -3.1415927F) {
            theta += 6.2831855F;
        }

        try {
            this.angle += theta;
            Axis vector = this.axisVector;
            // The quaternion for a turn of theta about the axis: vector part axis times
            // sin(theta/2), scalar part cos(theta/2).
            Quaternion q = new Quaternion(0);
            float a = theta / 2.0F;
            float sinA = (float)Math.sin((double)a);
            float cosA = (float)Math.cos((double)a);
            float dx = vector.x * sinA;
            float dy = vector.y * sinA;
            float dz = vector.z * sinA;
            q.x = dx;
            q.y = dy;
            q.z = dz;
            q.w = cosA;
            q.normalize();
            // Each listener gets only this increment q, not the total angle; null entries are
            // skipped.
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                RotationListener e = (Cubie)iterator.next();
                if (e != null) {
                    e.onRotate(q);
                }
            }
        } catch (Exception ex) {
            // The exception is logged under the ERROR tag and not rethrown. By then angle has
            // already been increased, and listeners that were not yet reached miss this increment.
            Log.d("ERROR", "setAngle:" + ex.getLocalizedMessage());
        }
    }
}
