/*
 * Checks the size menu's gates: a large size asks a free user to watch a rewarded ad and opens at
 * once for premium, every second small-size tap shows an ad before the game, and a game left
 * part-way is saved to App.savedGameState and offered back only for the same size. These rules
 * read static state shared across tests, so ClickCounter.count and the saved game are cleared
 * before each test and the premium preference is switched off after. Ad callbacks and saving
 * finish through posted work, which Frames.until drains with a null view.
 */
package com.galbetra.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.GameSavedState;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.GameMoveGLActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Vector;

import counters.ClickCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameMenuRulesTest {

    @Before
    public void start() {
        ClickCounter.count = 0;
        App.savedGameState = null;
    }

    @After
    public void premiumOff() {
        App.instance.getPreferencesManager().setBoolean(ads.SettingKey.IS_APP_PREMIUM, false);
    }

    /**
     * Builds a new menu each call, so it picks up the premium preference in force at that moment.
     */
    private static GameMenuActivity menu() {
        return Robolectric.buildActivity(GameMenuActivity.class).setup().get();
    }

    @Test
    public void largeSizesAskAFreeUserAndOpenForPremium() throws Exception {
        GameMenuActivity menu = menu();
        // Position 5 is the size-7 cube, per the extra asserted below; a free user gets a dialog
        // instead of a started activity.
        GameJobTest.tapSize(menu, 5);
        assertNull(shadowOf(menu).getNextStartedActivity());
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(gate.findViewById(2131363079));

        // Watching the rewarded ad (a stand-in that rewards at once) opens the size.
        gate.findViewById(2131363079).performClick();
        // The reward arrives through posted callbacks; peek leaves the recorded intent in place
        // for the get on the next line.
        Frames.until(null, () -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(7, shadowOf(menu).getNextStartedActivity().getIntExtra("size", 0));

        App.instance.getPreferencesManager().setBoolean(ads.SettingKey.IS_APP_PREMIUM, true);
        GameMenuActivity premium = menu();
        GameJobTest.tapSize(premium, 5);
        assertEquals(7, shadowOf(premium).getNextStartedActivity().getIntExtra("size", 0));
    }

    @Test
    public void everySecondSmallTapShowsAnAdFirst() throws Exception {
        GameMenuActivity menu = menu();
        // With the count at zero the first tap opens size 2 directly; the second tap goes through
        // the ad before opening the same size.
        GameJobTest.tapSize(menu, 0);
        assertEquals(2, shadowOf(menu).getNextStartedActivity().getIntExtra("size", 0));
        GameJobTest.tapSize(menu, 0);
        // The interstitial stand-in calls back on the main looper before the game opens.
        Frames.until(null, () -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(menu).getNextStartedActivity().getIntExtra("size", 0));
    }

    @Test
    public void leavingKeepsTheGameAndOnlyTheSameSizeOffersToResumeIt() throws Exception {
        // Static menu fields set by hand, so the game activity can be built without going through
        // the menu.
        GameMenuActivity.selectedSize = 4;
        GameMenuActivity.adEnabled = true;
        ActivityController<GameMoveGLActivity> first = Robolectric.buildActivity(GameMoveGLActivity.class,
                new Intent().putExtra("size", 4)).setup();
        GLView glView = first.get().glView;
        // The animator is stopped so the cubies sit in their final shuffled order before their
        // faces are recorded.
        glView.shuffle();
        glView.renderer.moveAnimator.stop();
        // Face texture indices are recorded slot by slot so the cube rebuilt by a new activity can
        // be compared with this one.
        java.util.List<Integer> shuffled = faces(glView.renderer.model.cubies);
        // Tearing the activity down saves the game; the save is awaited through the looper before
        // its size is checked.
        first.pause().stop().destroy();
        Frames.until(null, () -> App.savedGameState != null);
        assertEquals(4, App.savedGameState.getSize());

        GameMenuActivity menu = menu();
        // Size 3 differs from the saved size 4, so the tap opens a new game with no resume dialog.
        GameJobTest.tapSize(menu, 1);
        assertEquals(3, shadowOf(menu).getNextStartedActivity().getIntExtra("size", 0));

        // Zeroed so this tap is not an ad-showing tap and the resume dialog is the only thing in
        // the way.
        ClickCounter.count = 0;
        GameJobTest.tapSize(menu, 2);
        assertNull(shadowOf(menu).getNextStartedActivity());
        AlertDialog resume = ShadowAlertDialog.getLatestAlertDialog();
        // R.id.btnPasswordReset in the resume dialog reopens the saved game, which is expected to
        // come back with its faces and full move history.
        resume.findViewById(R.id.btnPasswordReset).performClick();
        Intent again = shadowOf(menu).getNextStartedActivity();
        GameMoveGLActivity back = Robolectric.buildActivity(GameMoveGLActivity.class, again).setup().get();
        assertEquals(shuffled, faces(back.glView.renderer.model.cubies));
        assertEquals(GLView.maxMoves, back.glView.renderer.model.moveHistory.size());
    }

    /** The face colour (texture) of the tile in each slot. */
    private static java.util.List<Integer> faces(Vector cubies) {
        // Walks the cubies in vector order, so two lists match only when every slot holds the same
        // face.
        java.util.List<Integer> faces = new java.util.ArrayList<>();
        for (Object tile : cubies) faces.add(((app.cube.Cubie) tile).texture.index);
        return faces;
    }
}
