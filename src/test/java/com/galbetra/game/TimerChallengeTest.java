/*
 * Plays the timer challenge: the home entry opens it with a time picker dialog, the picked values
 * become totalSeconds, and the start button scrambles the cube and counts selectedDuration down.
 * The result dialog shows the "your record" title when the cube was back in order as start was
 * pressed a second time, and "are you sure" when time ran out on a scrambled cube. Frames drives
 * the GL renderer and the looper, so scramble moves and countdown ticks advance together.
 */
package com.galbetra.game;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.TimerChallengeActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import counters.ClickCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimerChallengeTest {

    /** Opens the challenge from the home screen, with its time picker showing. */
    private static TimerChallengeActivity open() {
        // Zeroed so every test begins from the same click count.
        ClickCounter.clickCount = 0;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.timerChallengeEntry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TimerChallengeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TimerChallengeActivity.class, intent).setup().get();
    }

    /** Opens the challenge, sets 1 min 5 s in the pickers and starts it. */
    private static TimerChallengeActivity startChallenge() throws Exception {
        TimerChallengeActivity challenge = open();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker values 0 and 1 are turned by the activity into 65 seconds, as asserted after
        // rl_done closes the dialog.
        pick(picker.findViewById(R.id.numberPicker1), 0);
        pick(picker.findViewById(R.id.numberPicker2), 1);
        picker.findViewById(R.id.rl_done).performClick();
        assertEquals(65, challenge.totalSeconds);

        // The GL thread draws from the moment the surface exists, before any start.
        Frames.draw(challenge.glView, 1);
        challenge.getBinding().startButton.performClick();
        return challenge;
    }

    /** A person turning the wheel: the picker reports the new value, within its range, to its listener. */
    private static void pick(NumberPicker picker, int value) throws Exception {
        // setValue alone does not reach the listener, so the private listener is read by
        // reflection and called with the old value and the value the picker kept after its range
        // was applied.
        int old = picker.getValue();
        picker.setValue(value);
        Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        field.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) field.get(picker)).onValueChange(picker, old, picker.getValue());
    }

    private static String resultTitle() {
        // The latest dialog is the result dialog; its title text tells which outcome it reports.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theDefaultTwoMinutesStartWithoutTouchingThePickers() {
        // Closing the picker untouched leaves the 120-second default in selectedDuration.
        TimerChallengeActivity challenge = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_done).performClick();
        challenge.getBinding().startButton.performClick();
        assertTrue(challenge.running);
        assertEquals(120, challenge.selectedDuration);
    }

    @Test
    public void countdownRunningOutOnAShuffledCubeSaysItIsNotSolved() throws Exception {
        TimerChallengeActivity challenge = startChallenge();
        GLView glView = challenge.glView;
        // Waits until the scramble is done: the history holds GLView.maxMoves moves and the model
        // is back in mode 'N'.
        Frames.until(glView, () -> glView.renderer.model.moveHistory.size() == GLView.maxMoves
                && glView.renderer.model.mode == 'N');
        assertEquals(GLView.maxMoves, glView.renderer.model.moveHistory.size());

        // The countdown must reach 0 and the result dialog with okExitLayout appear; the cube is
        // still scrambled, so the title is are_you_sure.
        Frames.until(glView, () -> challenge.selectedDuration == 0
                && ShadowDialog.getLatestDialog().findViewById(R.id.okExitLayout) != null);
        assertEquals(challenge.getString(R.string.are_you_sure), resultTitle());
    }

    @Test
    public void aSolvedCubeGivesTheRecordAndRestartCountsDownAgain() throws Exception {
        TimerChallengeActivity challenge = startChallenge();
        GLView glView = challenge.glView;
        Frames.until(glView, () -> glView.renderer.model.moveHistory.size() == GLView.maxMoves
                && glView.renderer.model.mode == 'N');
        // Undo the shuffle through the model, then stop the clock with a second press of start.
        glView.renderer.reset();
        challenge.getBinding().startButton.performClick();
        Frames.until(glView, () -> ShadowDialog.getLatestDialog().findViewById(R.id.okExitLayout) != null);
        assertEquals(challenge.getString(R.string.your_record), resultTitle());

        // OK starts over: selectedDuration is back to 65, ticks to 64 after a second, and a new
        // scramble begins, so the history grows from zero again.
        ShadowDialog.getLatestDialog().findViewById(R.id.okExitLayout).performClick();
        assertEquals(65, challenge.selectedDuration);
        Frames.until(glView, () -> challenge.selectedDuration < 65);
        assertEquals(64, challenge.selectedDuration);
        Frames.until(glView, () -> glView.renderer.model.moveHistory.size() > 0);
        assertNotEquals(0, glView.renderer.model.moveHistory.size());
    }
}
