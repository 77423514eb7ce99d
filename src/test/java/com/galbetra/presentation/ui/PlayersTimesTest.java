/*
 * Checks the multi-player stopwatch. Home's menu index 3 opens player selection, whose third
 * option starts the times screen with PLAYERS set to 2, and the duo layout's start buttons time
 * each player. The tests tap start and stop around fake-clock advances of the main looper and read
 * each player's four text fields. They expect a stopped time to hold, a restart to continue from
 * the held time, and every ticker to stop once the activity is destroyed. openTwoPlayers asserts
 * each hop on the way and is shared by all three tests.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galbetra.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.handlers.MainMenuClickListener;

@RunWith(RobolectricTestRunner.class)
public class PlayersTimesTest {

    /** Home's stopwatch entry, then the two-player option, as a person taps them. */
    private ActivityController<PlayersTimesActivity> openTwoPlayers() {
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeScreen.get();
        // Calls home's menu listener with index 3, the stopwatch entry, in place of a tap.
        new MainMenuClickListener(home, 3).onClick(home.getWindow().getDecorView());
        // Hidden behind the stopwatch, the home screen stops (and its countdown with it), as on a phone.
        homeScreen.pause().stop();
        Intent selection = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerSelectionActivity.class.getName(), selection.getComponent().getClassName());
        PlayerSelectionActivity chooser = Robolectric.buildActivity(PlayerSelectionActivity.class, selection).setup().get();
        chooser.getBinding().thirdOption.performClick();
        // Plain idle() runs only what is already due without moving the clock; that must include
        // the option's start of the times screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent times = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PlayersTimesActivity.class.getName(), times.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check instead of passing silently.
        assertEquals(2, times.getIntExtra("PLAYERS", 0));
        return Robolectric.buildActivity(PlayersTimesActivity.class, times).setup();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Joins four fields with colons. For example, 00, 00, 02 and 50 give 00:00:02:50.
     */
    private static String shown(TextView a, TextView b, TextView c, TextView d) {
        return a.getText() + ":" + b.getText() + ":" + c.getText() + ":" + d.getText();
    }

    private static String firstPlayer(PlayersTimesActivity screen) {
        // Player one's four fields. A 2.5 s run shows 02 and 50 in the last two, so the third
        // holds seconds and the fourth hundredths.
        return shown(screen.getBinding().duoLayout.playerOneFirstText, screen.getBinding().duoLayout.playerOneSecondText,
                screen.getBinding().duoLayout.playerOneThirdText, screen.getBinding().duoLayout.playerOneFourthText);
    }

    @Test
    public void twoPlayersFirstTimedThenStoppedAndHeld() {
        PlayersTimesActivity screen = openTwoPlayers().get();
        TextView start = screen.getBinding().duoLayout.startDuoFirst;
        start.performClick();
        assertEquals(screen.getString(R.string.stop_time), start.getText().toString());
        // 2500 ms of fake time while running; the expected text below reads 2 s and 50 hundredths.
        idle(2500);
        start.performClick();
        assertEquals(screen.getString(R.string.start_time), start.getText().toString());
        assertEquals("00:00:02:50", firstPlayer(screen));
        // Three more seconds with the ticker stopped must leave the text unchanged.
        idle(3000);
        assertEquals("00:00:02:50", firstPlayer(screen));
    }

    @Test
    public void secondStartGoesOnFromTheHeldTime() {
        PlayersTimesActivity screen = openTwoPlayers().get();
        TextView start = screen.getBinding().duoLayout.startDuoFirst;
        start.performClick();
        idle(1500);
        start.performClick();
        idle(5000);
        start.performClick();
        idle(1000);
        start.performClick();
        // 1.5 s and then 1 s of running: 2 whole seconds; from zero it would be 1, with the pause 7.
        assertEquals("02", screen.getBinding().duoLayout.playerOneThirdText.getText().toString());
    }

    @Test
    public void leavingTheScreenStopsEveryTicker() {
        ActivityController<PlayersTimesActivity> controller = openTwoPlayers();
        PlayersTimesActivity screen = controller.get();
        screen.getBinding().duoLayout.startDuoFirst.performClick();
        screen.getBinding().duoLayout.startDuoSecond.performClick();
        idle(1000);
        // Full teardown first, then the texts are read. Any tick still posted afterwards would
        // change them during the idle below.
        controller.pause().stop().destroy();
        String first = firstPlayer(screen);
        // Player two is compared on its third and fourth fields only.
        String second = screen.getBinding().duoLayout.playerTwoThirdText.getText() + ":" + screen.getBinding().duoLayout.playerTwoFourthText.getText();
        // 3 s more: a ticker left running would move either player's text.
        idle(3000);
        assertEquals(first, firstPlayer(screen));
        assertEquals(second, screen.getBinding().duoLayout.playerTwoThirdText.getText() + ":" + screen.getBinding().duoLayout.playerTwoFourthText.getText());
    }
}
