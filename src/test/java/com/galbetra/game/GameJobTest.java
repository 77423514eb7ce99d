/*
 * Plays the puzzle from the home screen: the play entry opens the size menu, a tap on a grid cell
 * starts GameMoveGLActivity with that size as an extra, and the game's buttons drive the model.
 * ClickCounter.count is zeroed first so the tap count the menu reads starts fresh. Frames.until
 * then advances looper time and draws frames until the moves started by each button have played
 * out.
 */
package com.galbetra.game;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.GameMoveGLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

import counters.ClickCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    /** Taps the grid cell of list position index, as a person would. */
    static void tapSize(GameMenuActivity menu, int index) {
        // The grid creates view holders only after measure and layout; 1080 by 4000 is tall enough
        // for every cell to be laid out, so findViewHolderForAdapterPosition finds the cell.
        RecyclerView grid = menu.getBinding().recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Idling runs the work the click posted, so the started activity is recorded before
        // callers look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shuffleThenSolveBringsTheCubeBackWithAnEmptyHistory() throws Exception {
        ClickCounter.count = 0;
        com.galbetra.presentation.ui.MainActivity home = Robolectric.buildActivity(com.galbetra.presentation.ui.MainActivity.class).setup().get();
        home.findViewById(com.galbetra.R.id.playGameEntry).performClick();
        Intent toMenu = shadowOf(home).getNextStartedActivity();
        GameMenuActivity menu = Robolectric.buildActivity(GameMenuActivity.class, toMenu).setup().get();
        // Position 1 is the 3-cube, as the size extra asserted below confirms.
        tapSize(menu, 1);

        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameMoveGLActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("size", 0));
        GameMoveGLActivity game = Robolectric.buildActivity(GameMoveGLActivity.class, started).setup().get();
        GLView glView = game.glView;
        assertEquals(3, glView.renderer.model.size);
        Vector solved = new Vector(glView.renderer.model.cubies);

        // This press scrambles the cube: once mode is back to 'N' the history holds
        // GLView.maxMoves moves and the order differs from solved.
        game.getBinding().solveButton.performClick();
        Frames.until(glView, () -> glView.renderer.model.mode == 'N');
        assertEquals(GLView.maxMoves, glView.renderer.model.moveHistory.size());
        assertNotEquals(solved, glView.renderer.model.cubies);

        game.getBinding().resetButton.performClick();
        // reset finishes when game.ready turns true; afterwards getMoves reports -1 and the cubies
        // are back in solved order.
        Frames.until(glView, () -> game.ready);
        assertTrue(game.ready);
        assertEquals(-1, glView.getMoves());
        assertEquals(solved, glView.renderer.model.cubies);
    }
}
