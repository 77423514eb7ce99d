/*
 * Checks the cube model against the solver: it turns a solved model, converts its colours to the
 * scanner's face strings, and expects the solver to return the one move that undoes the turn. turn
 * waits for the move's rotation thread to end, so every scan sees settled colours.
 */
package app.cube2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galbetra.utils.CubeSolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubeTest {
    /**
     * Centre colours in the scan's face order F, R, B, L, U, D, matching SOLVED.
     */
    static final char[] CENTERS = {'G', 'R', 'B', 'O', 'W', 'Y'};
    static final String[] SOLVED = {"GGGGGGGGG", "RRRRRRRRR", "BBBBBBBBB", "OOOOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};

    static Cube solvedCube() {
        return new Cube(CubeSolver.facelets(SOLVED));
    }

    static void turn(Cube cube, String move, boolean forward) throws InterruptedException {
        cube.applyMove(move, forward);
        cube.rotation.join();
    }

    /** The model's faces as the scanner reports them: F, R, B, L, U, D. */
    static String[] scan(Cube cube) {
        // f is the solver's 54-character layout U, R, F, D, L, B with nine stickers each; each
        // line reorients one colors face into it, with h - a and h - b flipping rows or columns.
        // For example colors[3][0][0] lands at 9 + 3*2 + 2 = 17, the last R sticker.
        int h = 2;
        int[][][] c = cube.colors;
        char[] f = new char[54];
        for (int a = 0; a < 3; a++) {
            for (int b = 0; b < 3; b++) {
                f[3 * a + b] = (char) c[5][a][b];
                f[9 + 3 * (h - b) + (h - a)] = (char) c[3][a][b];
                f[18 + 3 * (h - a) + b] = (char) c[1][a][b];
                f[27 + 3 * (h - a) + b] = (char) c[0][a][b];
                f[36 + 3 * (h - b) + a] = (char) c[2][a][b];
                f[45 + 3 * (h - a) + (h - b)] = (char) c[4][a][b];
            }
        }
        String s = new String(f);
        return new String[]{s.substring(18, 27), s.substring(9, 18), s.substring(45, 54), s.substring(36, 45), s.substring(0, 9), s.substring(27, 36)};
    }

    @Test
    public void eachFaceTurnIsTheSolversMove() throws InterruptedException {
        for (String face : new String[]{"U", "R", "F", "D", "L", "B"}) {
            Cube cube = solvedCube();
            turn(cube, face, true);
            // Solver moves are written as face, suffix and a space, with a blank suffix for a
            // plain quarter turn, so undoing U gives "U' " and undoing U' gives "U" followed by
            // two spaces.
            assertEquals(face, face + "' ", CubeSolver.solve(scan(cube), CENTERS));
            cube = solvedCube();
            turn(cube, face + "'", true);
            assertEquals(face + "'", face + "  ", CubeSolver.solve(scan(cube), CENTERS));
        }
    }

    @Test
    public void turnsUndoAndRepeatToTheStart() throws InterruptedException {
        Cube cube = solvedCube();
        String[] start = scan(cube);
        turn(cube, "U", true);
        turn(cube, "U'", true);
        assertEquals(String.join(",", start), String.join(",", scan(cube)));
        for (int i = 0; i < 4; i++) turn(cube, "U", true);
        assertEquals(String.join(",", start), String.join(",", scan(cube)));
        // Played backwards (previous), a move is undone.
        turn(cube, "F", true);
        turn(cube, "F", false);
        assertEquals(String.join(",", start), String.join(",", scan(cube)));
        // The shared animating flag must be clear once every rotation has been joined.
        assertFalse(com.galbetra.scannerResult.showmoves.CubeView.animating);
    }

    @Test
    public void aSettledSliceCommitsItsWholeQuarterTurns() {
        // Snapped back from under an eighth of a turn: nothing turns.
        Cube cube = solvedCube();
        String start = String.join(",", scan(cube));
        SliceRotation top = cube.yLayers[2];
        // advanceSlices is called ten times so that the snapped slice comes to rest before the
        // scan.
        top.setAngle(0.5F);
        top.snap();
        for (int i = 0; i < 10; i++) cube.advanceSlices();
        assertEquals(start, String.join(",", scan(cube)));
        // Dragged to a half turn: two quarter turns, U2.
        top.setAngle(3.0F);
        top.snap();
        for (int i = 0; i < 10; i++) cube.advanceSlices();
        assertEquals("U2 ", CubeSolver.solve(scan(cube), CENTERS));
    }
}
