/*
 * Walks the manual entry screen as a user would: each face is painted by choosing a palette colour
 * and tapping tiles, then the next button checks the face and moves on. After six faces the screen
 * either starts the moves screen with the face strings and centre colours or shows a message. A
 * SharedPreferences allowance decides whether a non-premium user may move past a face, so
 * preferences are written before start so that the activity reads them at launch. Every started
 * activity is torn down in tearDown.
 */
package com.galbetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galbetra.presentation.ui.CubeViewActivity;
import com.galbetra.presentation.ui.ShowMovesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import bindings.ActivityCubeBinding;

/** Entering a cube's colours by hand, through the manual input screen. */
@RunWith(RobolectricTestRunner.class)
public class ManualJobTest {
    ActivityController<CubeViewActivity> controller;

    /** Keeps what a screen last asked of WebView's debugging switch. */
    @Implements(WebView.class)
    public static class DebugSwitchWebView extends ShadowWebView {
        /**
         * Static so it survives from the activity's call to the test's check; tests set it to null
         * first, so FALSE can only come from a call with false. ScanJobTest shares this shadow and
         * this field.
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Tests that restart the screen destroy the first controller themselves and then
            // reassign this field, so only the latest activity is torn down here.
            controller.pause().stop().destroy();
        }
    }

    CubeViewActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), CubeViewActivity.class));
    }

    CubeViewActivity start(Intent intent) {
        controller = Robolectric.buildActivity(CubeViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static void setPrefs(boolean premium, int manualLimit) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before the next activity reads
        // them.
        context.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_APP_PREMIUM", premium).putInt("MANUAL_LIMIT", manualLimit).commit();
    }

    static int manualLimit() {
        Context context = RuntimeEnvironment.getApplication();
        // 3 is only this helper's fallback when the key is absent; tests compare against it to
        // tell whether the allowance was spent.
        return context.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getInt("MANUAL_LIMIT", 3);
    }

    /** Paints one face with the palette (R W G O Y B) and presses next. */
    static void paint(CubeViewActivity activity, String face) {
        ActivityCubeBinding b = activity.getBinding();
        View[] palette = {b.controlButton13, b.controlButton14, b.controlButton15, b.controlButton16, b.controlButton17, b.controlButton0};
        View[] tiles = {b.view1, b.view2, b.view3, b.view4, b.view5, b.view6, b.view7, b.view8, b.view9};
        for (int k = 0; k < face.length(); k++) {
            // Palette buttons are listed in the order of RWGOYB, so the letter's index picks its
            // button; for "GB" this clicks the third button, then tile one, then the sixth button,
            // then tile two.
            palette["RWGOYB".indexOf(face.charAt(k))].performClick();
            tiles[k].performClick();
        }
        b.controlButton12.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paintsSixFacesAndOpensTheMoves() {
        Intent manual = ScanJobTest.fromHome(R.id.manualEntry);
        assertEquals(CubeViewActivity.class.getName(), manual.getComponent().getClassName());
        CubeViewActivity activity = start(manual);
        for (String face : ScanJobTest.AFTER_U) {
            paint(activity, face);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMovesActivity.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(ScanJobTest.AFTER_U, next.getStringArrayExtra("configurazione"));
        // The colour extra holds each face's centre letter in scan order: the centres of AFTER_U
        // read G, R, B, O, W, Y.
        assertArrayEquals("GRBOWY".toCharArray(), next.getCharArrayExtra("colori_facce"));
        // Three before the run and two after, so one completed entry spends one unit of the
        // allowance.
        assertEquals(2, manualLimit());
    }

    @Test
    @Config(shadows = DebugSwitchWebView.class)
    public void aBuildThatIsNotDebuggableKeepsThePageClosedToDebuggers() {
        DebugSwitchWebView.debugging = null;
        start();
        assertEquals(Boolean.FALSE, DebugSwitchWebView.debugging);
    }

    @Test
    public void anIncompleteFaceDoesNotAdvance() {
        CubeViewActivity activity = start();
        // Eight letters leave the ninth tile unpainted, so next must keep the user on face one.
        paint(activity, "GGGGGGGG");
        assertEquals(1, activity.currentFace);
        assertEquals("Please Complete This Face", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allowanceAtZeroShowsItsDialogAndPremiumSkipsIt() {
        setPrefs(false, 0);
        CubeViewActivity activity = start();
        paint(activity, "GGGGGGGGG");
        assertEquals(1, activity.currentFace);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull(limit.findViewById(R.id.btnShareApp));
        // The first screen is destroyed before the premium run so two instances are not alive at
        // once; start then replaces the controller.
        controller.pause().stop().destroy();

        setPrefs(true, 0);
        activity = start();
        paint(activity, "GGGGGGGGG");
        assertEquals(2, activity.currentFace);
    }

    @Test
    public void aSolvedCubeSaysSoAndKeepsTheAllowance() {
        CubeViewActivity activity = start();
        for (String face : ScanJobTest.SOLVED) {
            paint(activity, face);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().startsWith("Cube already solved!"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, manualLimit());
    }
}
