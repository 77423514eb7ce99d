/*
 * Runs a six-face cube scanning screen. It stores the sticker colors chosen for each face and
 * mirrors each change onto a 3D cube in a WebView through JavaScript calls. Coroutines on the
 * activity's lifecycle scope carry out each step between faces. Scan progress sits in public
 * static fields (currentFace, selectedColor, faceStates, colorHexes, scanResults) that the handler
 * classes can reach, and onDestroy resets them. onCreate wires the views, the WebView bridge,
 * click listeners, camera permission, a k-nearest classifier fed from TrainingData, and a banner
 * ad. Once the faces are filled, solveCube hands faceStrings and centerLetters to CubeSolver and
 * either shows a dialog or opens ShowMovesActivity.
 */
package com.galbetra.presentation.ui;

import ads.AdManager;
import ads.PreferenceStore;
import ads.SettingKey;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.camera.core.Camera;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.utils.CubeSolver;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;


import reporting.CrashReporter;

import databinding.ScannerBinding;

import app.ui.handlers.CameraRestartTask;
import app.ui.handlers.CameraStartTask;
import app.ui.handlers.CameraSweepTask;
import app.ui.handlers.CubeViewCounterRef;
import app.ui.handlers.FaceCountCheckCoroutine;
import app.ui.handlers.MoveCameraBackTask;
import app.ui.handlers.MoveCameraForwardTask;
import app.ui.handlers.NextStepTask;
import app.ui.handlers.ScanResultsCoroutine;
import app.ui.handlers.ScannerClickListener;
import app.ui.handlers.ScannerColorLoader;
import app.ui.handlers.ScannerInitCoroutine;
import app.ui.handlers.ScannerLaunchCoroutine;
import app.ui.handlers.ScannerViewBindingFactory;
import app.ui.handlers.WebViewDelayedInit;
import app.delegates.MultiDelegate;

import devices.FileCamera;

import insets.InsetsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger2;

import model.FaceState;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.ml.KNearest;
import org.opencv.ml.Ml;
import org.opencv.ml.StatModel;

import training.TrainingData;


import app.cube.util.KeyboardUtils;

import webcube.FaceStore;
import webcube.JsBridge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ScannerActivity extends AppCompatActivity {
    /**
     * Color code currently picked, used both as an index into colorHexes and as the value written
     * into tiles; codes 1 to 6 are the ones colorLetter turns into letters. It starts at 1 and
     * onDestroy puts it back to 1.
     */
    public static int selectedColor = 1;
    /**
     * One-based number of the face being scanned, expected in 1 to 6; every per-face list here is
     * read at currentFace - 1, so face 1 is element 0.
     */
    public static int currentFace = 1;
    /**
     * Six FaceState entries, one per face, whose nine tile fields hold color codes; 0 marks a tile
     * not yet set.
     */
    public static ArrayList faceStates = new ArrayList<>();
    /**
     * Maps a color code to the hex string sent to the web cube; element 0 is the gray shown for
     * unset tiles.
     */
    public static final ArrayList colorHexes = new ArrayList<>();
    public static final ArrayList scanResults = new ArrayList<>();
    public ImageView cloth;
    /**
     * Set by clearCube just before it launches the follow-up coroutine.
     */
    public boolean clearRequested;
    public boolean animationRunning;
    public LinearLayout previewLayout;
    public Camera cameraController;
    public boolean scanning;
    public Mat model_mat;
    public KNearest classifier;
    public WebView cubeView;
    /**
     * Free scans left, read from preferences in onCreate for non-premium users; a successful solve
     * stores one less.
     */
    public int scanLimit;
    /**
     * Zeroed by updateColorCounts and reached by FaceCountCheckCoroutine through
     * CubeViewCounterRef entries naming each field.
     */
    public int redCount;
    public int whiteCount;
    public int greenCount;
    public int orangeCount;
    public int yellowCount;
    public int blueCount;
    /**
     * Must match the code checked in onRequestPermissionsResult, or the camera never starts after
     * the user grants access.
     */
    public final int requestCodePermissions = 10;
    public final String[] requiredPermissions = {"android.permission.CAMERA"};
    /**
     * A single thread, so camera frames handed to it are processed one at a time in submission
     * order; onDestroy shuts it down.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    public final int[][] colorCounts = {new int[]{0, 0, 0}, new int[]{0, 0, 0}, new int[]{0, 0, 0}};
    public final Mat[][] faceMats = {new Mat[]{null, null, null}, new Mat[]{null, null, null}, new Mat[]{null, null, null}};
    public final int captureSize = 1200;
    /**
     * One nine-letter string per face, in face order, using the same letters as colorLetter; "n"
     * marks an unknown sticker. This array goes to CubeSolver and is passed on to
     * ShowMovesActivity.
     */
    public String[] faceStrings = {"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
    /**
     * One letter per face, sent along with faceStrings to the solver and to the next screen.
     */
    public final char[] centerLetters = new char[6];
    /**
     * The binding is built on the first getBinding call, which onCreate makes before
     * setContentView.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new ScannerViewBindingFactory(this, 0));
    /**
     * One flag per face, true once that face counts as scanned; updateNavigation reads it to show
     * or hide the next button.
     */
    public final ArrayList<Boolean> stepDone = new ArrayList<>();

    /**
     * Fills the shared color list and the six blank faces during construction, so they exist
     * before onCreate or any handler reads them; a failure closes the activity.
     */
    public ScannerActivity() {
        try {
            initColorHexes();
            initFaceStates();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Starts ScannerColorLoader on the lifecycle scope, so the job is cancelled when the activity
     * is destroyed.
     */
    public static final void launchPreviewJob(ScannerActivity scannerActivity) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scannerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerColorLoader(scannerActivity, null));
    }

    /**
     * Appends seven colors: gray for code 0, then codes 1 to 6 in the same order colorLetter uses.
     * onDestroy clears the list and the next constructor appends them again.
     */
    public static void initColorHexes() {
        ArrayList hexes = ScannerActivity.colorHexes;
        hexes.add("#888888");
        hexes.add("#D94335");
        hexes.add("#F4F4F4");
        hexes.add("#029C56");
        hexes.add("#E66F00");
        hexes.add("#F3B30A");
        hexes.add("#3B81F5");
    }

    /**
     * Codes outside 1 to 6, including 0 for an unset tile, give "n", the same letter faceStrings
     * start with.
     */
    public static final String colorLetter(ScannerActivity scannerActivity, int i2) {
        switch (i2) {
            case 1:
                return "R";
            case 2:
                return "W";
            case 3:
                return "G";
            case 4:
                return "O";
            case 5:
                return "Y";
            case 6:
                return "B";
            default:
                return "n";
        }
    }

    /**
     * Passes a copy of faceStrings, made with Arrays.copyOf, so the solver cannot change this
     * activity's array. The result string decides the outcome: empty shows the solved dialog,
     * anything containing "Error" shows a mapped message, and anything else opens the moves
     * screen. Any exception is caught, and the screen then stays unchanged.
     */
    public static final void solveCube(ScannerActivity scannerActivity) {
        char[] cArr = scannerActivity.centerLetters;
        try {
            String[] strArr = scannerActivity.faceStrings;
            String strP = CubeSolver.solve((String[]) Arrays.copyOf(strArr, strArr.length), cArr);
            // The keys are characters '1' to '8', matched against the last character of the
            // solver's error string.
            Pair[] pairArr = {new Pair('1', scannerActivity.getString(R.string.solver_error_1)), new Pair('2', scannerActivity.getString(R.string.solver_error_2)), new Pair('3', scannerActivity.getString(R.string.solver_error_3)), new Pair('4', scannerActivity.getString(R.string.solver_error_4)), new Pair('5', scannerActivity.getString(R.string.solver_error_5)), new Pair('6', scannerActivity.getString(R.string.solver_error_6)), new Pair('7', scannerActivity.getString(R.string.solver_error_7)), new Pair('8', scannerActivity.getString(R.string.solver_error_8))};
            Map errorMessages = MapsKt.mapOf(pairArr);
            // An empty move string ends here with the solved dialog; the scan count is not
            // reduced.
            if (strP.length() == 0) {
                KeyboardUtils.showMessageDialog(scannerActivity, scannerActivity.getString(R.string.solved_scan_again), new ScannerViewBindingFactory(scannerActivity, 4));
                return;
            }
            if (strP.contains("Error")) {
                // The solver reports the error code as the last character
                String str = (String) errorMessages.get(strP.charAt(strP.length() - 1));
                // A last character with no entry falls back to unknown_error. For example, "Error
                // 3" gives solver_error_3, while "Error 9" gives the unknown message.
                if (str == null) {
                    str = scannerActivity.getString(R.string.unknown_error);
                }
                KeyboardUtils.showMessageDialog(scannerActivity, scannerActivity.getString(R.string.error_scan_again, str), new ScannerViewBindingFactory(scannerActivity, 5));
                return;
            }
            // The extras travel under plain string keys, so any renaming has to match the screen
            // that reads them.
            Intent intent = new Intent(scannerActivity, (Class<?>) ShowMovesActivity.class);
            intent.putExtra("configurazione", scannerActivity.faceStrings);
            intent.putExtra("colori_facce", cArr);
            App app = App.instance;
            if (app != null) {
                // Stores one less than the value read in onCreate; for example, 3 becomes 2.
                // Nothing is stored when App.instance is null.
                app.getPreferencesManager().setInt(SettingKey.SCAN_LIMIT, scannerActivity.scanLimit - 1);
            }
            // finish() after startActivity removes the scanner from the back stack, so Back from
            // the moves screen does not return here.
            scannerActivity.startActivity(intent);
            scannerActivity.finish();
        } catch (Exception unused) {
        }
    }

    /**
     * The int is a tile number from 1 to 9 on the current face. Each case writes selectedColor
     * into that tile of faceStates[currentFace - 1] and then repaints the same tile on the web
     * cube; the cases differ only in the field and index. Other numbers are ignored. If faceStates
     * is too short for currentFace, the get call throws, and the change is dropped without
     * repainting.
     */
    public static final void setStickerColor(ScannerActivity scannerActivity, int i2) {
        switch (i2) {
            // Storing the color comes first: if it throws, the cube view is left untouched, so the
            // model and the drawing stay in step.
            case 1:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile1 = selectedColor;
                    scannerActivity.setWebCubeFace(1);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile2 = selectedColor;
                    scannerActivity.setWebCubeFace(2);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 3:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile3 = selectedColor;
                    scannerActivity.setWebCubeFace(3);
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 4:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile4 = selectedColor;
                    scannerActivity.setWebCubeFace(4);
                    return;
                } catch (Exception unused4) {
                    return;
                }
            case 5:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile5 = selectedColor;
                    scannerActivity.setWebCubeFace(5);
                    return;
                } catch (Exception unused5) {
                    return;
                }
            case 6:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile6 = selectedColor;
                    scannerActivity.setWebCubeFace(6);
                    return;
                } catch (Exception unused6) {
                    return;
                }
            case 7:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile7 = selectedColor;
                    scannerActivity.setWebCubeFace(7);
                    return;
                } catch (Exception unused7) {
                    return;
                }
            case 8:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile8 = selectedColor;
                    scannerActivity.setWebCubeFace(8);
                    return;
                } catch (Exception unused8) {
                    return;
                }
            case 9:
                try {
                    ((FaceState) faceStates.get(currentFace - 1)).tile9 = selectedColor;
                    scannerActivity.setWebCubeFace(9);
                    return;
                } catch (Exception unused9) {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Adds six faces with every tile at 0, meaning unset, and six false step flags, so both lists
     * have one entry per face in face order.
     */
    public final void initFaceStates() {
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new FaceState(0, 0, 0, 0, 0, 0, 0, 0, 0));
        Boolean notScanned = Boolean.FALSE;
        ArrayList scanned = this.stepDone;
        scanned.add(notScanned);
        scanned.add(notScanned);
        scanned.add(notScanned);
        scanned.add(notScanned);
        scanned.add(notScanned);
        scanned.add(notScanned);
    }

    /**
     * Returns the lazily created binding; every call after the first returns the same object.
     */
    public final ScannerBinding getBinding() {
        return (ScannerBinding) this.bindingDelegate.getValue();
    }

    /**
     * Updates the footer for the current face. Previous is hidden only on face 1, and next is
     * visible only when stepDone marks the face as scanned. On face 6, disableNext is hidden once
     * the face is done and the label switches to the final-scan string; while face 6 is not done,
     * disableNext is shown. On faces 1 to 5, disableNext is always shown and the label reads next.
     * Any exception, such as an out-of-range face, leaves the views as they were.
     */
    public final void updateNavigation() {
        try {
            if (currentFace == 1) {
                LinearLayout previousButton = getBinding().previousButton;
                KeyboardUtils.hide(previousButton);
            } else {
                LinearLayout previousButton2 = getBinding().previousButton;
                KeyboardUtils.show(previousButton2);
            }
            ArrayList arrayList = this.stepDone;
            if (((Boolean) arrayList.get(currentFace - 1)).booleanValue()) {
                LinearLayout nextButton = getBinding().nextButton;
                KeyboardUtils.show(nextButton);
            } else {
                LinearLayout nextButton2 = getBinding().nextButton;
                KeyboardUtils.hide(nextButton2);
            }
            int face = currentFace;
            if (face == 6) {
                if (((Boolean) arrayList.get(face - 1)).booleanValue()) {
                    LinearLayout disableNext = getBinding().disableNext;
                    KeyboardUtils.hide(disableNext);
                    getBinding().nextText.setText(getString(R.string.dagna_scansiona));
                    return;
                }
                LinearLayout disableNext2 = getBinding().disableNext;
                KeyboardUtils.show(disableNext2);
                return;
            }
            LinearLayout disableNext3 = getBinding().disableNext;
            KeyboardUtils.show(disableNext3);
            getBinding().nextText.setText(getString(R.string.next));
        } catch (Exception unused) {
        }
    }

    /**
     * clearRequested is set before the coroutine starts, so the task launched below sees it. Faces 1 to
     * 5 and face 6 use different follow-up tasks. Any other face value only hides the button.
     */
    public final void clearCube() {
        LinearLayout clearButton = getBinding().clearButton;
        KeyboardUtils.hide(clearButton);
        this.clearRequested = true;
        int i2 = currentFace;
        if (1 <= i2 && i2 < 6) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextStepTask(this));
        } else {
            if (i2 != 6) {
                return;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanResultsCoroutine(this, null));
        }
    }

    /**
     * Any argument other than "NEXT" is treated as the backward direction. Both directions pick a
     * task by face number and launch it on the lifecycle scope. If cubeView is null,
     * requireNonNull throws, the catch swallows it, and nothing is launched. A null argument is
     * swallowed the same way.
     */
    public final void handleNavigation(String str) {
        try {
            if (str.equals("NEXT")) {
                // Forward choice by current face: 1 to 4 runs MoveCameraBackTask on the cube view,
                // 5 runs CameraStartTask, 6 runs CameraSweepTask, and any other value launches
                // nothing.
                int i2 = currentFace;
                if (1 <= i2 && i2 < 5) {
                    WebView webView = this.cubeView;
                    Objects.requireNonNull(webView);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveCameraBackTask(webView, this));
                } else if (i2 == 5) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraStartTask(this));
                } else if (i2 == 6) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraSweepTask(this));
                }
            } else {
                // The backward choice is keyed on currentFace + 1. For example, face 2 gives 3 and
                // runs MoveCameraForwardTask, face 4 gives 5 and runs CameraRestartTask, face 5
                // gives 6 and runs ScannerLaunchCoroutine, and face 6 gives 7 and launches
                // nothing.
                int i4 = currentFace + 1;
                if (2 <= i4 && i4 < 5) {
                    WebView webView2 = this.cubeView;
                    Objects.requireNonNull(webView2);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveCameraForwardTask(webView2, this));
                } else if (i4 == 5) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraRestartTask(this));
                } else if (i4 == 6) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerLaunchCoroutine(this, null));
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a call to cube.changeMaterialAtIndex2 with three arguments. The first is the matching
     * tile field of the current face's entry in FaceStore.stickerIndices, the second is that
     * face's entry in FaceStore.faceIds, and the third is colorHexes[selectedColor] as a quoted
     * string. For example, with selectedColor 3 the color argument is '#029C56'. The callback is
     * null, so the script's result is ignored. WebView calls must come from the UI thread.
     * Failures, such as a null cubeView, are only logged.
     */
    public final void setWebCubeFace(int i2) {
        ArrayList arrayList = colorHexes;
        switch (i2) {
            case 1:
                try {
                    WebView webView = this.cubeView;
                    webView.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile1 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 2:
                try {
                    WebView webView2 = this.cubeView;
                    webView2.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile2 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e2) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 3:
                try {
                    WebView webView3 = this.cubeView;
                    webView3.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile3 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e3) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 4:
                try {
                    WebView webView4 = this.cubeView;
                    webView4.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile4 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e4) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 5:
                try {
                    WebView webView5 = this.cubeView;
                    webView5.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile5 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e5) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 6:
                try {
                    WebView webView6 = this.cubeView;
                    webView6.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile6 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e6) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 7:
                try {
                    WebView webView7 = this.cubeView;
                    webView7.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile7 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e7) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 8:
                try {
                    WebView webView8 = this.cubeView;
                    webView8.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile8 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e8) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 9:
                try {
                    WebView webView9 = this.cubeView;
                    webView9.evaluateJavascript("cube.changeMaterialAtIndex2(" + ((FaceState) FaceStore.stickerIndices.get(currentFace - 1)).tile9 + "," + FaceStore.faceIds.get(currentFace - 1) + ",'" + arrayList.get(selectedColor) + "');", null);
                    return;
                } catch (Exception e9) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Zeros the six counters, then maps each localized color name to a CubeViewCounterRef that
     * names one counter field on this activity. A BooleanRef starting true is passed along as a
     * shared flag, and FaceCountCheckCoroutine receives all of it. The counters are reset before
     * the launch, so the coroutine always starts counting from zero. The keys come from string
     * resources, so two names that translate to the same text would leave only the last entry.
     */
    public final void updateColorCounts() {
        this.redCount = 0;
        this.whiteCount = 0;
        this.greenCount = 0;
        this.orangeCount = 0;
        this.yellowCount = 0;
        this.blueCount = 0;
        Ref.BooleanRef booleanBox = new Ref.BooleanRef();
        booleanBox.element = true;
        Map mapF = MapsKt.mapOf(new Pair(getString(R.string.colour_red), new CubeViewCounterRef(0, 6, ScannerActivity.class, this, "redCount", "getRedCount()I")), new Pair(getString(R.string.colour_white), new CubeViewCounterRef(0, 7, ScannerActivity.class, this, "whiteCount", "getWhiteCount()I")), new Pair(getString(R.string.colour_green), new CubeViewCounterRef(0, 8, ScannerActivity.class, this, "greenCount", "getGreenCount()I")), new Pair(getString(R.string.colour_orange), new CubeViewCounterRef(0, 9, ScannerActivity.class, this, "orangeCount", "getOrangeCount()I")), new Pair(getString(R.string.colour_yellow), new CubeViewCounterRef(0, 10, ScannerActivity.class, this, "yellowCount", "getYellowCount()I")), new Pair(getString(R.string.colour_blue), new CubeViewCounterRef(0, 11, ScannerActivity.class, this, "blueCount", "getBlueCount()I")));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaceCountCheckCoroutine(mapF, this, booleanBox, null));
    }

    /**
     * Called from onCreate when the camera permission is already held, and from
     * onRequestPermissionsResult once it is granted. The lambda reads currentFace on each call, so
     * it always reports the face at that moment rather than the one when the camera opened.
     */
    public final void startCamera() {
        // The camera device hands its frames to the analyzer on the camera executor; the person
        // holds up the face the screen asks for.
        this.cameraController = FileCamera.open(this.cameraExecutor, new MultiDelegate(this), () -> currentFace);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The binding is created by getBinding and attached with setContentView before any
        // findViewById below, which would otherwise return null.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        setContentView(getBinding().root);
        ConstraintLayout root = getBinding().root;
        // Drawing edge to edge with decor fitting turned off means the root has to apply system
        // bar insets itself through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(17));
        // Launched right after the content view is set, so the coroutine runs once the layout
        // exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerInitCoroutine(this, null));
        this.cloth = (ImageView) findViewById(R.id.cloth);
        this.previewLayout = (LinearLayout) findViewById(R.id.previewLayout);
        this.cubeView = (WebView) findViewById(R.id.cubeView2);
        App app = App.instance;
        // Premium users only get the upgrade panel hidden. Everyone else reads SCAN_LIMIT, which
        // defaults to 3 when never stored, and sees it as a number followed by the remaining-scans
        // text, for example "3" plus that string.
        PreferenceStore preferencesManager = app != null ? app.getPreferencesManager() : null;
        if (preferencesManager.preferences.getBoolean("IS_APP_PREMIUM", false)) {
            ConstraintLayout upgradeLayout = getBinding().upgradeLayout;
            KeyboardUtils.hide(upgradeLayout);
        } else {
            App app2 = App.instance;
            Integer num = app2 != null ? Integer.valueOf(app2.getPreferencesManager().preferences.getInt("SCAN_LIMIT", 3)) : null;
            this.scanLimit = num.intValue();
            if (this.scanLimit > 1) {
                getBinding().remainingScans.setText(this.scanLimit + getString(R.string.remaining_scan_plural));
            } else {
                getBinding().remainingScans.setText(this.scanLimit + getString(R.string.remaining_scan_plural));
            }
        }
        // The second argument picks which action the shared listener runs; codes 0 to 8 are each
        // used once in this method.
        getBinding().upgradeButton.setOnClickListener(new ScannerClickListener(this, 2));
        try {
            if (this.cubeView != null) {
                // JavaScript is enabled first, since setWebCubeFace drives the page through
                // evaluateJavascript.
                WebSettings settings = this.cubeView.getSettings();
                settings.setJavaScriptEnabled(true);
                WebView webView = this.cubeView;
                if (webView != null) {
                    webView.setWebViewClient(new WebViewClient());
                    webView.setWebChromeClient(new WebChromeClient());
                    // Only a debuggable build lets a debugger inspect the page.
                    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                    // The bridge is added before WebViewDelayedInit is launched; an interface
                    // added with addJavascriptInterface is only visible to pages loaded after the
                    // call.
                    webView.addJavascriptInterface(new JsBridge(), "AndroidInterface");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewDelayedInit(webView));
                }
            }
        } catch (Exception e) {
            // A failure while setting up the WebView is reported, and onCreate carries on with the
            // listeners and the camera.
            Logger2.instance.tag("Scan");
            CrashReporter.report(new Object[]{e.getLocalizedMessage()});
        }
        LinearLayout linearLayout = this.previewLayout;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new ScannerClickListener(this, 3));
        }
        getBinding().backButton.setOnClickListener(new ScannerClickListener(this, 4));
        getBinding().nextButton.setOnClickListener(new ScannerClickListener(this, 5));
        getBinding().previousButton.setOnClickListener(new ScannerClickListener(this, 6));
        getBinding().disableNext.setOnClickListener(new ScannerClickListener(this, 7));
        getBinding().infoButton.setOnClickListener(new ScannerClickListener(this, 8));
        getBinding().clearButton.setOnClickListener(new ScannerClickListener(this, 0));
        getBinding().flashButton.setOnClickListener(new ScannerClickListener(this, 1));
        // Requests the whole permission array once on the first missing entry. The camera is then
        // started from onRequestPermissionsResult instead of here.
        boolean allGranted = true;
        for (String str : this.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, this.requiredPermissions, this.requestCodePermissions);
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            startCamera();
        }
        // Copies six rows of TrainingData.samples into rows 0 to 5 of model_mat, starting at
        // column 0; this is skipped when model_mat is null.
        for (int i4 = 0; i4 < 6; i4++) {
            Mat mat = this.model_mat;
            if (mat != null) {
                double[] row = TrainingData.samples[i4];
                mat.put(i4, 0, Arrays.copyOf(row, row.length));
            }
        }
        // Each row of model_mat is one sample, as ROW_SAMPLE states, and the labels become an
        // N-by-1 matrix of 32-bit ints, one per row. For example, six labels give a 6x1 matrix. A
        // null or empty label list produces an empty Mat. Training is skipped when classifier is
        // null.
        StatModel model = this.classifier;
        if (model != null) {
            Mat mat2 = this.model_mat;
            ArrayList arrayList = TrainingData.labels;
            int size = arrayList != null ? arrayList.size() : 0;
            Mat mat3;
            if (size > 0) {
                mat3 = new Mat(size, 1, CvType.CV_32S);
                int[] iArr = new int[size];
                for (int i5 = 0; i5 < size; i5++) {
                    iArr[i5] = (Integer) arrayList.get(i5);
                }
                mat3.put(0, 0, iArr);
            } else {
                mat3 = new Mat();
            }
            model.train(mat2, Ml.ROW_SAMPLE, mat3);
        }
        // Loads a banner into adView with the shimmer layout passed along; any failure is
        // swallowed, so the scanner still works without the ad.
        try {
            App app3 = App.instance;
            if (app3 != null) {
                AdManager adManager = app3.getAdsManager();
                AdSize adSize = AdSize.BANNER;
                FrameLayout adView = getBinding().adView;
                String string = getString(R.string.admob_banner_id);
                ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
                adManager.loadBannerAd(this, adSize, adView, string, shimmerLayout);
            }
        } catch (Exception e2) {
            e2.getLocalizedMessage();
        }
    }

    /**
     * Resets the shared static state so the next scanner starts at face 1 with color 1, with empty
     * face, color and result lists that the next constructor refills. shutdown lets frame tasks
     * already queued finish but accepts no new ones.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            getBinding().webView.destroy();
            this.cameraExecutor.shutdown();
            currentFace = 1;
            faceStates.clear();
            colorHexes.clear();
            scanResults.clear();
            selectedColor = 1;
        } catch (Exception e) {
            Logger2.instance.tag("ERROR");
            CrashReporter.report(new Object[]{e.getLocalizedMessage()});
        }
    }

    /**
     * Only this screen's request code is handled. If any required permission is still denied, the
     * activity closes; otherwise the camera starts.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.requestCodePermissions) {
            for (String str : this.requiredPermissions) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
            startCamera();
        }
    }
}
