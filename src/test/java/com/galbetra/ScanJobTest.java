/*
 * Exercises the scanner screen with faces drawn by OpenCV into PNG files, whose paths go into a
 * system property keyed by FileCamera.SETTING. The activity classifies the frames into FaceState
 * entries held in ScannerActivity's static lists, and the user fixes stickers through
 * CubeColorDialog before pressing next. Other tests write faceStates directly and call the
 * activity's check methods to reach the solved, twist-error and colour-count messages, or check
 * the scan allowance stored in SharedPreferences. Frame work is awaited with waitFor, which both
 * advances the main looper and sleeps in real time.
 */
package com.galbetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.ui.dialog.CubeColorDialog;

import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.ScannerActivity;
import com.galbetra.presentation.ui.ShowMovesActivity;

import devices.FileCamera;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import model.FaceState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import vision.ImageUtils;

/** Scanning a cube with the camera, through the scanner screen and its camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {
    /** A cube one U turn from solved, faces in scan order F R B L U D, read as the camera sees them. */
    static final String[] AFTER_U = {"RRRGGGGGG", "BBBRRRRRR", "OOOBBBBBB", "GGGOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};
    /**
     * Each face is a single colour, with the same centre order as AFTER_U; this is used for the
     * already-solved and twist cases.
     */
    static final String[] SOLVED = {"GGGGGGGGG", "RRRRRRRRR", "BBBBBBBBB", "OOOOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};
    /**
     * Letter order matches tile values: tile value v names LETTERS.charAt(v - 1), so 1 is R and 6
     * is B, and the classifier's labels 0 to 5 follow the same order.
     */
    static final String LETTERS = "RWGOYB";

    ActivityController<ScannerActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // The property outlives each test in the JVM, so it is cleared both before and after to
        // keep one test's pictures out of another.
        System.clearProperty(FileCamera.SETTING);
    }

    @After
    public void tearDown() {
        System.clearProperty(FileCamera.SETTING);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Draws a face picture as a person would take it: nine stickers in the scanner's grid. */
    static String picture(File dir, int index, String face) throws Exception {
        OpenCVLoader.initLocal();
        Mat image = new Mat(640, 480, CvType.CV_8UC3, new Scalar(30, 30, 30));
        // The image is 480 wide and 640 tall; cell is 480 * 0.8 / 4 = 96, so the grid starts at x
        // = 96 and y = 640 - 384 = 256 and spans three cells of 96 each way.
        int cell = (int) (480 * 0.8) / 4;
        int offsetX = 480 - (int) (480 * 0.8);
        int offsetY = 640 - (int) (480 * 0.8);
        // Rows are in LETTERS order and give channels blue first, the order OpenCV writes.
        double[][] bgr = {{40, 35, 190}, {225, 225, 225}, {80, 150, 10}, {20, 110, 240}, {30, 210, 235}, {190, 80, 25}};
        for (int k = 0; k < 9; k++) {
            int x = offsetX + (k % 3) * cell;
            int y = offsetY + (k / 3) * cell;
            // Each sticker is inset by 4 and 5 pixels, so the dark background shows between
            // stickers; thickness -1 fills the rectangle.
            Imgproc.rectangle(image, new Point(x + 4, y + 4), new Point(x + cell - 5, y + cell - 5),
                    new Scalar(bgr[LETTERS.indexOf(face.charAt(k))]), -1);
        }
        File file = new File(dir, "face" + index + ".png");
        Imgcodecs.imwrite(file.getPath(), image);
        return file.getPath();
    }

    static void settingFor(String[] faces) throws Exception {
        File dir = Files.createTempDirectory("faces").toFile();
        StringBuilder setting = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            setting.append(i == 0 ? "" : ",").append(picture(dir, i + 1, faces[i]));
        }
        System.setProperty(FileCamera.SETTING, setting.toString());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Twenty seconds of real time; fail throws, so a face that is never read ends the test
        // here.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // a camera frame
            Thread.sleep(20);
        }
    }

    static String letters(FaceState face) {
        int[] tiles = {face.tile1, face.tile2, face.tile3, face.tile4, face.tile5, face.tile6, face.tile7, face.tile8, face.tile9};
        StringBuilder s = new StringBuilder();
        for (int tile : tiles) {
            // Values outside 1 to 6 become n, so an unset tile shows as n rather than throwing.
            s.append(tile >= 1 && tile <= 6 ? LETTERS.charAt(tile - 1) : 'n');
        }
        return s.toString();
    }

    static String currentFace() {
        // currentFace is one-based, so face one is entry 0.
        return letters((FaceState) ScannerActivity.faceStates.get(ScannerActivity.currentFace - 1));
    }

    /** The screen that a home screen entry opens. */
    static Intent fromHome(int entryId) {
        // A throwaway home screen: the clicked entry's started intent is returned, or null when
        // nothing started, and the home is destroyed before the caller starts the next screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(entryId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop().destroy();
        return next;
    }

    ScannerActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class));
    }

    ScannerActivity start(Intent intent) {
        controller = Robolectric.buildActivity(ScannerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static CubeColorDialog openDialog(ScannerActivity activity) {
        activity.previewLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when no CubeColorDialog was added, which is how the allowance test sees the
        // dialog being withheld.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CubeColorDialog) {
                return (CubeColorDialog) fragment;
            }
        }
        return null;
    }

    static void setPrefs(boolean premium, int scanLimit) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_APP_PREMIUM", premium).putInt("SCAN_LIMIT", scanLimit).commit();
    }

    static int scanLimit() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getInt("SCAN_LIMIT", 3);
    }

    @Test
    public void scansSixFacesCorrectsOneStickerAndOpensTheMoves() throws Exception {
        String[] shown = AFTER_U.clone();
        shown[0] = "RRRGGGGGY"; // the photo of the front face catches a wrong colour on one sticker
        settingFor(shown);
        Intent scan = fromHome(R.id.scanEntry);
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity activity = start(scan);
        for (int face = 1; face <= 6; face++) {
            String expected = shown[face - 1];
            // Waits until the frames have been read into the current face as the drawn letters,
            // including the wrong last sticker on face one.
            waitFor(() -> expected.equals(currentFace()));
            CubeColorDialog dialog = openDialog(activity);
            assertNotNull(dialog);
            if (face == 1) {
                dialog.getBinding().colorButton3.performClick(); // green
                dialog.getBinding().view9.performClick();
            }
            dialog.getBinding().applyButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After apply, the stored face must match the true cube, so on face one the ninth
            // sticker is now G.
            assertEquals(AFTER_U[face - 1], currentFace());
            activity.getBinding().nextButton.performClick();
            // Advances the main looper 2.6 seconds so that delayed work queued after next has run
            // before the next face is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        }
        assertArrayEquals(AFTER_U, activity.faceStrings);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMovesActivity.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(AFTER_U, next.getStringArrayExtra("configurazione"));
        assertArrayEquals("GRBOWY".toCharArray(), next.getCharArrayExtra("colori_facce"));
        // This reads back as 2 against the helper's fallback of 3, so the finished scan spent one
        // unit.
        assertEquals(2, scanLimit());
    }

    @Test
    @Config(shadows = ManualJobTest.DebugSwitchWebView.class)
    public void aBuildThatIsNotDebuggableKeepsThePageClosedToDebuggers() {
        ManualJobTest.DebugSwitchWebView.debugging = null;
        start();
        assertEquals(Boolean.FALSE, ManualJobTest.DebugSwitchWebView.debugging);
    }

    @Test
    public void classifierNamesEachColour() {
        ScannerActivity activity = start();
        double[][] rgba = {{200, 40, 45, 255}, {235, 235, 230, 255}, {20, 140, 70, 255},
                {245, 120, 30, 255}, {230, 215, 40, 255}, {30, 90, 200, 255}};
        for (int label = 0; label < 6; label++) {
            Mat cell = new Mat(40, 40, CvType.CV_8UC4, new Scalar(rgba[label]));
            Mat result = new Mat();
            // Each solid 40 by 40 RGBA patch is cropped and classified; the label in the result's
            // first cell must equal the row's index, which is the colour's position in LETTERS.
            activity.classifier.predict(ImageUtils.crop(cell, 0, 0, 40), result);
            assertEquals(label, (int) result.get(0, 0)[0]);
        }
    }

    @Test
    public void scanAllowanceGatesTheCorrectionDialog() {
        setPrefs(false, 0);
        ScannerActivity activity = start();
        // With the allowance at 0 and no premium, a tap on the preview opens the limit dialog
        // instead of the correction dialog.
        assertNull(openDialog(activity));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull(limit.findViewById(R.id.btnDownloads));
        limit.findViewById(R.id.btnDownloads).performClick(); // set the allowance to one
        assertEquals(1, scanLimit());
        assertNotNull(openDialog(activity));
        controller.pause().stop().destroy();

        setPrefs(true, 0);
        // Premium opens the correction dialog even with the allowance still at 0.
        assertNotNull(openDialog(start()));
    }

    static void fill(String[] faces) {
        for (int i = 0; i < 6; i++) {
            int[] t = new int[9];
            for (int k = 0; k < 9; k++) {
                // indexOf plus one turns letters into tile values, R to 1 through B to 6; an
                // unknown letter gives 0, which letters() shows as n.
                t[k] = LETTERS.indexOf(faces[i].charAt(k)) + 1;
            }
            ScannerActivity.faceStates.set(i, new FaceState(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8]));
        }
    }

    static String solveShown(ScannerActivity activity, String[] faces) {
        fill(faces);
        // Sets the face counter to the last face before calling clearCube, as if all six had been
        // scanned, with no camera frames involved.
        ScannerActivity.currentFace = 6;
        activity.clearCube();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void solvedAndTwistedCubesShowTheirMessageAndKeepTheAllowance() {
        ScannerActivity activity = start();
        assertTrue(solveShown(activity, SOLVED).startsWith("Cube already solved!"));
        String[] twisted = SOLVED.clone();
        // the up-front-right corner turned once: its white, green and red stickers trade places
        twisted[4] = "WWWWWWWWG";
        twisted[0] = "GGRGGGGGG";
        twisted[1] = "WRRRRRRRR";
        assertTrue(solveShown(activity, twisted).startsWith("Twist error"));
        // 3 is the helper's fallback, so neither message spent the allowance, and no moves screen
        // was started.
        assertEquals(3, scanLimit());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tooManyStickersOfOneColourAreReported() {
        ScannerActivity activity = start();
        String[] faces = SOLVED.clone();
        // The red face is repainted green, which leaves eighteen green stickers and no red ones.
        faces[1] = "GGGGGGGGG";
        fill(faces);
        activity.updateColorCounts();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().contains("9 Green"));
    }
}
