/*
 * Plays a race against a bot: the home entry opens a chooser of ten opponents, a tapped row starts
 * HumanVsBotScreen, and that screen holds two fragments, each with its own cube, one solved by the
 * bot at a pace taken from the opponent's time and move count. The race ends by starting
 * ResultActivity with a success extra, false when the bot finishes first or the player leaves and
 * true when the player stops on a solved cube; stopping on an unsolved cube pauses both sides
 * behind a dialog. Scrambles are finished by hand with completeMoves and the looper clock is moved
 * on with idleFor, so every bot timing is virtual uptime measured from raceStart.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.dataModels.PlayerDataClass;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.cube.CubeRenderer;
import app.ui.HumanFragment;
import app.ui.SolveFragment;
import app.ui.handlers.MainMenuClickListener;
import app.ui2.PlaybackEvent;
import counters.ClickCounter;
import databinding.ActivityHumanVsBotBinding;
import databinding.PlayerChooserBinding;

@RunWith(RobolectricTestRunner.class)
public class BotRaceTest {

    @Before
    public void resetCadence() {
        // Zeroed so every test starts at the same point of the click count.
        ClickCounter.clickCount = 0;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until a condition that a background job brings about holds. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep and one looper idle, about five seconds, then the
        // condition is asserted, so a job that never finishes fails here.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The chooser from the home screen's "vs bot" entry; a tap on row index opens the race. */
    private static Intent chooseOpponent(int index) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener for entry 4 is built and clicked directly, with the decor view as the
        // clicked view.
        new MainMenuClickListener(home, 4).onClick(home.getWindow().getDecorView());
        Intent chooserIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerChooserActivity.class.getName(), chooserIntent.getComponent().getClassName());
        PlayerChooserActivity chooser = Robolectric.buildActivity(PlayerChooserActivity.class, chooserIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The binding is read through its lazy delegate field binding$delegate.
        RecyclerView list = ((PlayerChooserBinding) chooser.binding$delegate.getValue()).recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        // 5000 pixels of height let all ten rows be laid out, so any index up to 9 has a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Tapping a row both finishes the chooser and starts the race screen.
        assertTrue(chooser.isFinishing());
        Intent race = shadowOf(chooser).getNextStartedActivity();
        assertEquals(HumanVsBotScreen.class.getName(), race.getComponent().getClassName());
        return race;
    }

    private static SolveFragment bot(HumanVsBotScreen screen) {
        // Returns null when the screen never added its fragments, as noPlayerEndsTheScreen checks.
        return (SolveFragment) screen.getSupportFragmentManager().findFragmentById(2131362011);
    }

    private static HumanFragment human(HumanVsBotScreen screen) {
        return (HumanFragment) screen.getSupportFragmentManager().findFragmentById(2131362261);
    }

    // When the race started; the clock may run on a little while background jobs are awaited.
    private static long raceStart;

    /** Idles the main looper until the given time after the race started. */
    private static void idleUntil(long sinceStart) {
        // Turns a time since the race started into an idle length; for example raceStart 10000,
        // now 10400 and sinceStart 26712 idle 26312 ms.
        idle(raceStart + sinceStart - SystemClock.uptimeMillis());
    }

    /** Opens the race and lets it start: both scrambles are played out, as frames would. */
    private static HumanVsBotScreen race(Intent intent) throws InterruptedException {
        // The bot's scramble is completed after create and start and before resume; the human's
        // follows after a second of looper time, and the race counts as started once the playback
        // event reaches START_PLAY.
        ActivityController<HumanVsBotScreen> controller = Robolectric.buildActivity(HumanVsBotScreen.class, intent).create().start();
        HumanVsBotScreen screen = controller.get();
        bot(screen).getBinding().glView.renderer.completeMoves();
        controller.resume().visible();
        idle(1000);
        human(screen).getBinding().glView.renderer.completeMoves();
        await(() -> screen.viewModel.playbackEvent.getValue() == PlaybackEvent.START_PLAY);
        // Taken after START_PLAY, so all later waits count from the moment play began.
        raceStart = SystemClock.uptimeMillis();
        // The bot's solve is set going from a background job.
        Thread.sleep(300);
        return screen;
    }

    private static View backButton(HumanVsBotScreen screen) {
        return ((ActivityHumanVsBotBinding) screen.binding.getValue()).backButton;
    }

    private static Intent result(HumanVsBotScreen screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only a started ResultActivity counts; no started activity, or any other one, gives null.
        return next != null && ResultActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    @Test
    public void botSolvesFirstAndTheResultSaysLost() throws InterruptedException {
        HumanVsBotScreen screen = race(chooseOpponent(0));
        assertEquals("    Anika Gupta", bot(screen).getBinding().nameText.getText().toString());
        assertEquals(View.GONE, human(screen).getBinding().blocker.getVisibility());
        // Four moves over three minutes: 180000 / (4 * 7) = 6428 ms a move.
        idleUntil(4 * 6428 + 1000);
        Intent lost = result(screen);
        assertNotNull(lost);
        assertTrue(screen.isFinishing());
        // The default of true makes a missing extra fail the check rather than pass it.
        assertFalse(lost.getBooleanExtra("success", true));

        ResultActivity resultScreen = Robolectric.buildActivity(ResultActivity.class, lost).setup().get();
        assertEquals(View.VISIBLE, resultScreen.getBinding().lostLayout.getVisibility());
        // The crown stays invisible on a lost result, while lostLayout is shown.
        assertEquals(View.INVISIBLE, resultScreen.getBinding().crown.getVisibility());
        resultScreen.getBinding().homeButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(resultScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(resultScreen.isFinishing());
    }

    @Test
    public void solvedCubeWinsWhenThePlayerStops() throws InterruptedException {
        HumanVsBotScreen screen = race(chooseOpponent(0));
        // Resetting the player's cube puts it back in solved order, so pressing back ends the race
        // as a win.
        human(screen).getBinding().glView.renderer.reset();
        backButton(screen).performClick();
        Intent won = result(screen);
        assertNotNull(won);
        assertTrue(won.getBooleanExtra("success", false));
    }

    @Test
    public void unsolvedCubePausesBothUntilResumed() throws InterruptedException {
        HumanVsBotScreen screen = race(chooseOpponent(0));
        CubeRenderer renderer = human(screen).getBinding().glView.renderer;
        // After reset, one quarter turn of layer 0 leaves the cube one move from solved, so back
        // pauses the race instead of ending it.
        renderer.reset();
        renderer.model.beginRotate(0, false);
        renderer.completeMoves();
        // 6428 + 1000 is 7428 ms: one bot move is done and three are left.
        idleUntil(6428 + 1000);
        backButton(screen).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Paused: the bot's clock and moves hold, however long the dialog stays.
        CharSequence held = bot(screen).getBinding().flipTimer.getText();
        // A minute of looper time with the dialog up must neither end the race nor change the
        // bot's timer text.
        idle(60000);
        assertNull(result(screen));
        assertEquals(held, bot(screen).getBinding().flipTimer.getText());

        // This control closes the dialog and resumes both sides, as the checks after it show.
        dialog.findViewById(2131362817).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(300);
        // Three moves were left (the clock may have run a little while the solve was set going).
        long resumed = SystemClock.uptimeMillis();
        // 3 * 6428 - 1000 is 18284 ms, a second short of the bot's last move, so no result yet;
        // the next idle runs to a second past it.
        idle(3 * 6428 - 1000);
        assertNull(result(screen));
        idle(resumed + 3 * 6428 + 1000 - SystemClock.uptimeMillis());
        assertFalse(result(screen).getBooleanExtra("success", true));
    }

    @Test
    public void leavingFromThePauseLoses() throws InterruptedException {
        HumanVsBotScreen screen = race(chooseOpponent(0));
        backButton(screen).performClick();
        // The dialog's other control leaves the race, which counts as lost.
        ShadowDialog.getLatestDialog().findViewById(2131362211).performClick();
        assertFalse(result(screen).getBooleanExtra("success", true));
    }

    @Test
    public void botPaceFollowsThePlayersTimeAndMoves() throws InterruptedException {
        // Feliks Zemdegs: 15 moves in 10 minutes, 600000 / (15 * 7) = 5714 ms a move.
        HumanVsBotScreen screen = race(chooseOpponent(4));
        // maxMoves is static and now holds the chosen opponent's 15 moves.
        assertEquals(15, GLView.maxMoves);
        Intent lost = null;
        // Polls in 250 ms steps, for at most 200000 ms after the start, until a result appears.
        while (lost == null && SystemClock.uptimeMillis() < raceStart + 200000) {
            idle(250);
            lost = result(screen);
        }
        assertNotNull(lost);
        // Within the time the clock may run on while the race starts; 14 or 16 moves are a move off.
        long took = SystemClock.uptimeMillis() - raceStart;
        // 15 * 5714 is 85710 ms, so the race must end between 82710 and 85960 ms; 14 or 16 moves
        // would fall outside.
        assertTrue(took + " ms", took > 15 * 5714 - 3000 && took <= 15 * 5714 + 250);
    }

    @Test
    public void noPlayerEndsTheScreen() {
        // With no PLAYER_ARG extra the screen finishes at once without adding its fragments.
        HumanVsBotScreen screen = Robolectric.buildActivity(HumanVsBotScreen.class, new Intent()).setup().get();
        assertTrue(screen.isFinishing());
        assertNull(bot(screen));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // The opponent is built directly with 15 and 15 as its last two values, so no chooser is
        // needed.
        PlayerDataClass player = new PlayerDataClass("Max Park", 2131231150, "Easy", 15, 15);
        HumanVsBotScreen screen = Robolectric.buildActivity(HumanVsBotScreen.class,
                new Intent().putExtra("PLAYER_ARG", player)).setup().get();
        // Back opens a confirm dialog rather than finishing; R.id.btnShowDownloads in that dialog
        // confirms leaving.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(screen.isFinishing());
        dialog.findViewById(R.id.btnShowDownloads).performClick();
        assertTrue(screen.isFinishing());
    }
}
