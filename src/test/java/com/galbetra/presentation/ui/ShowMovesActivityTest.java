/*
 * Checks the solution player. start() passes six scanned faces and their centre colours as extras,
 * and the tests step the cube with next, previous, play and pause while reading the Cube behind
 * the view. The scanned state is one U turn from solved, so a single next solves the cube and a
 * second next opens the success screen. Each step posts a delay and then turns on a separate
 * thread, so tap() advances the fake clock past the delay and joins that thread. Auto play is
 * instead awaited by polling the looper in real time.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.cube2.Cube;
import databinding.ShowMovesBinding;

@RunWith(RobolectricTestRunner.class)
public class ShowMovesActivityTest {
    /**
     * One centre colour per face, index-aligned with the face strings.
     */
    static final char[] CENTERS = {'G', 'R', 'B', 'O', 'W', 'Y'};
    /** Scanned one U turn from solved (F, R, B, L, U, D); its solution is U'. */
    static final String[] AFTER_U = {"RRRGGGGGG", "BBBRRRRRR", "OOOBBBBBB", "GGGOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};

    static ShowMovesActivity start(String[] faces) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("configurazione", faces);
        intent.putExtra("colori_facce", CENTERS);
        return Robolectric.buildActivity(ShowMovesActivity.class, intent).setup().get();
    }

    static boolean solved(Cube cube) {
        // A face counts as solved when all nine stickers equal its centre, face[1][1]; which
        // colour each face has is not checked.
        for (int[][] face : cube.colors) {
            for (int[] row : face) {
                for (int colour : row) {
                    if (colour != face[1][1]) return false;
                }
            }
        }
        return true;
    }

    static String state(Cube cube) {
        StringBuilder s = new StringBuilder();
        // Nine stickers per face in row order, cast to char, so equal strings mean identical
        // sticker layouts.
        for (int[][] face : cube.colors) for (int[] row : face) for (int colour : row) s.append((char) colour);
        return s.toString();
    }

    /** Taps a control and lets its step run (1 s wait, then the turn). */
    static void tap(ShowMovesActivity activity, View control) throws InterruptedException {
        control.performClick();
        // 2.1 s of fake time covers the 1 s wait the step posts; the turn then runs on the
        // rotation thread, which is joined below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Cube cube = activity.getBinding().myCubeView.moveController;
        // rotation stays null when no turn was started.
        if (cube.rotation != null) cube.rotation.join();
    }

    /** Runs the main looper until the condition holds (auto play steps off the main thread). */
    static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Runs only posted work that is already due, without moving the fake clock. The 20 ms
        // sleeps let the auto-play thread progress between checks.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever the final state change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String started(ShowMovesActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void stepsThroughTheSolutionToTheSuccessScreen() throws InterruptedException {
        ShowMovesActivity activity = start(AFTER_U);
        Cube cube = activity.getBinding().myCubeView.moveController;
        assertFalse(solved(cube));
        // One next applies U', the whole solution.
        tap(activity, activity.getBinding().nextButton);
        assertTrue(solved(cube));
        assertNull(started(activity));
        // With no moves left, next must open SuccessActivity and finish this screen.
        tap(activity, activity.getBinding().nextButton);
        assertEquals(SuccessActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previousStopsAtTheScannedStateAndUndoesTheLastMove() throws InterruptedException {
        ShowMovesActivity activity = start(AFTER_U);
        Cube cube = activity.getBinding().myCubeView.moveController;
        String scanned = state(cube);
        // At the scanned state, previous only shows a toast and leaves the cube as it is.
        tap(activity, activity.getBinding().previousButton);
        assertEquals("Scanned Cube Starting from this State...", ShadowToast.getTextOfLatestToast());
        assertEquals(scanned, state(cube));
        tap(activity, activity.getBinding().nextButton);
        // next then previous applies U' and its inverse, which restores the scanned stickers.
        tap(activity, activity.getBinding().previousButton);
        assertEquals(scanned, state(cube));
    }

    @Test
    public void autoPlayLocksTheStepsAndPlaysEveryMove() throws InterruptedException {
        ShowMovesActivity activity = start(AFTER_U);
        ShowMovesBinding binding = activity.getBinding();
        binding.play.performClick();
        // Auto play must disable both step buttons and show disbleNext and the pause control.
        assertFalse(binding.nextButton.isEnabled());
        assertFalse(binding.previousButton.isEnabled());
        assertEquals(View.VISIBLE, binding.disbleNext.getVisibility());
        assertEquals(View.VISIBLE, binding.pause.getVisibility());
        // Allows up to 15 s of real time for every move plus the hop to the success screen.
        waitFor(() -> activity.isFinishing(), 15000);
        assertTrue(solved(binding.myCubeView.moveController));
        assertEquals(SuccessActivity.class.getName(), started(activity));
    }

    @Test
    public void pauseStopsAutoPlayAndFreesTheSteps() throws InterruptedException {
        ShowMovesActivity activity = start(AFTER_U);
        ShowMovesBinding binding = activity.getBinding();
        String scanned = state(binding.myCubeView.moveController);
        binding.play.performClick();
        // Pausing straight after play means no move has been applied, so the cube must still match
        // the scan.
        binding.pause.performClick();
        waitFor(() -> binding.nextButton.isEnabled(), 8000);
        assertTrue(binding.nextButton.isEnabled());
        assertTrue(binding.previousButton.isEnabled());
        assertEquals(View.VISIBLE, binding.play.getVisibility());
        assertEquals(scanned, state(binding.myCubeView.moveController));
        // The test expects skipDelay to be false once auto play is paused.
        assertFalse(activity.skipDelay);
    }
}
