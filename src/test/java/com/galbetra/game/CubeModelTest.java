/*
 * Checks the cube model's layer turns and its scramble through a real CubeRenderer, which builds
 * the model at GameMenuActivity.selectedSize. A turn is a beginRotate followed by finishRotate,
 * and each finished turn is added to moveHistory, which reset empties again. Cubie order is
 * compared through Vector copies taken before any move.
 */
package com.galbetra.game;

import org.robolectric.RuntimeEnvironment;

import com.galbetra.presentation.ui.GameMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import app.cube.CubeModel;
import app.cube.CubeRenderer;
import app.cube.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeModelTest {

    /**
     * The size goes in through the static selectedSize, so it must be set before the renderer is
     * constructed; 480 by 800 is the viewport.
     */
    private static CubeRenderer renderer(int size) {
        GameMenuActivity.selectedSize = size;
        return new CubeRenderer(480, 800, RuntimeEnvironment.getApplication());
    }

    @Test
    public void quarterTurnFourTimesGivesTheStartForEveryLayer() {
        // Moves run from 0 to 3*size-1, one per layer on each of three axes; one quarter turn must
        // change the cube and four in the same direction must restore it, for every size from 2 to
        // 5.
        for (int size = 2; size <= 5; size++) {
            CubeModel model = renderer(size).model;
            Vector start = new Vector(model.cubies);
            for (int move = 0; move < 3 * size; move++) {
                for (boolean direction : new boolean[] {true, false}) {
                    model.beginRotate(move, direction);
                    model.finishRotate();
                    assertNotEquals("size " + size + " move " + move, start, model.cubies);
                    for (int i = 0; i < 3; i++) {
                        model.beginRotate(move, direction);
                        model.finishRotate();
                    }
                    assertEquals("size " + size + " move " + move, start, model.cubies);
                }
            }
            // Each move is turned four times in each of two directions, so the history holds
            // 3*size*8 entries, for example 72 for size 3.
            assertEquals(3 * size * 8, model.moveHistory.size());
        }
    }

    @Test
    public void shuffleReachesEveryLayerAndResetRewindsIt() {
        CubeRenderer renderer = renderer(3);
        CubeModel model = renderer.model;
        Vector start = new Vector(model.cubies);
        // 400 random moves make it all but certain that each of the 9 layers of a 3-cube is picked
        // at least once.
        model.scramble(400);
        // Stopping the animator settles the scramble, so the move list and cubie order read next
        // are final.
        renderer.moveAnimator.stop();
        Set<Integer> moves = new HashSet<>();
        for (Object move : model.moveHistory) moves.add((Integer) ((Pair) move).first);
        // Slip mended: the random index used to stop one short of the last z layer (8).
        assertEquals(9, moves.size());
        assertTrue(moves.contains(8));
        assertNotEquals(start, model.cubies);

        // reset rewinds the model to its start order, empties the history and returns mode to 'N'.
        renderer.reset();
        assertEquals(start, model.cubies);
        assertEquals(0, model.moveHistory.size());
        assertEquals('N', model.mode);
    }
}
