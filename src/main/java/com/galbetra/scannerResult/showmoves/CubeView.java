/*
 * Shows a cube in an OpenGL surface and turns finger gestures and a solver's move list into cube
 * motion. The constructor fills a glyph atlas from a text asset of character boxes and installs a
 * CubeRenderer. setListaMosse asks a solver for a move string and stores it as a list with an
 * iterator, which playNextMove steps through one move per call. onTouchEvent first offers each
 * event to the touch controller's gesture handler and, when that does not consume it, drives
 * dragging and slice handling on the move controller. touchController and moveController are not
 * assigned here, so they must be set before a size change or touch arrives.
 */
package com.galbetra.scannerResult.showmoves;

import graphics.Glyph;
import graphics.GlyphAtlas;
import graphics.TouchGestureHandler;

import reporting.CrashReporter;

import touch.DragTracker;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.ShowMovesActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ListIterator;

import app.cube2.CubeRenderer;
import cube.CubeState;
import app.cube2.CubeTouchController;
import app.cube2.Cube;
import app.cube2.SliceRotation;

public class CubeView extends GLSurfaceView {

    public CubeState cubeState;
    public final CubeRenderer renderer;
    public CubeTouchController touchController;
    public Cube moveController;
    /**
     * Static, so it is shared by every CubeView; playNextMove sets it and onTouchEvent refuses
     * touches while it is true.
     */
    public static boolean animating = false;

    public final GlyphAtlas glyphAtlas;

    public CubeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GlyphAtlas glyphAtlas = new GlyphAtlas(2131231668);
        glyphAtlas.glyphs = new HashMap<Character, Glyph>();
        // The maximums start at -1 so the first parsed glyph always replaces them.
        glyphAtlas.maxGlyphWidth = -1;
        glyphAtlas.maxGlyphHeight = -1;
        // The asset stream is closed when parsing ends, on success or failure.
        try (InputStream measurementsFile = this.getContext().getAssets().open("roboto_regular_dims.txt")) {
            InputStreamReader measurements = new InputStreamReader(measurementsFile);
            BufferedReader measurementsReader = new BufferedReader(measurements);

            // If the asset is empty this is null and the split below throws, which the catch turns
            // into a log line and an atlas with no glyphs.
            String line = measurementsReader.readLine();

            //Parse first line with atlas dimensions
            String[] splits = line.split(" ");
            float textureWidth = Float.parseFloat(splits[0]);
            float textureHeight = Float.parseFloat(splits[1]);
            glyphAtlas.textureWidth = textureWidth;
            glyphAtlas.textureHeight = textureHeight;

            line = measurementsReader.readLine();
            //Parse all the glyphs
            // The first glyph is the space character, so a placeholder keeps the split aligned
            splits = ("*" + line.substring(1)).split(" ");
            splits[0] = " ";
            while (true) {
                int x = Integer.parseInt(splits[1]);
                int y = Integer.parseInt(splits[2]);
                int width = Integer.parseInt(splits[3]);
                int height = Integer.parseInt(splits[4]);

                // Pixel boxes become fractions of the texture: x 64 in a 512-wide texture gives tx
                // 0.125, and width 32 gives tw 0.0625, so the right edge is 0.1875.
                float tx = x / textureWidth;
                float ty = y / textureHeight;
                float tw = width / textureWidth;

                char character = splits[0].charAt(0);
                // The fourth argument is the fraction at y + height and the fifth the fraction at
                // y, in that order.
                Glyph glyph = new Glyph(character, tx, tx + tw, (y + height) / textureHeight, ty, width, height);

                if (width > glyphAtlas.maxGlyphWidth)
                    glyphAtlas.maxGlyphWidth = width;
                if (height > glyphAtlas.maxGlyphHeight)
                    glyphAtlas.maxGlyphHeight = height;

                // A character listed twice keeps the later line's glyph, since put replaces the
                // earlier entry.
                glyphAtlas.glyphs.put(glyph.character, glyph);

                line = measurementsReader.readLine();
                // A null or empty line ends the list; every other line is read as character, x, y,
                // width and height separated by single spaces.
                if (line != null && line.length() != 0) {
                    splits = line.split(" ");
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Any read or parse error stops loading here; glyphs parsed before it stay in the
            // atlas and construction still goes on.
            Log.e("Cube", "Texture font failed to load. " + e.getMessage());
        }
        this.glyphAtlas = glyphAtlas;

        renderer = new CubeRenderer();
        setRenderer(renderer);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        if (renderer != null) {
            renderer.setViewport(w, h);
            // Reciprocals of the new size are stored on the touch controller; a width of 1080
            // gives about 0.000926, and a zero size gives float infinity rather than an exception.
            touchController.inverseWidth = 1.0F / w;
            touchController.inverseHeight = 1.0F / h;
        }

        CrashReporter.report(new Object[]{w, h});
    }

    public ArrayList<String> moveList;
    public ListIterator moveIterator;
    /**
     * Requires setListaMosse to have run first. Each call takes one move; after the last move it
     * sets App.playbackFinished instead.
     */
    public final void playNextMove() {
        if (moveIterator.hasNext()) {
            // Set before the move is applied so touches are refused from the start of the
            // animation.
            animating = true;
            try {
                String move = (String) moveIterator.next();

                moveController.applyMove(move, true);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // With no moves left the iterator stays at the end, and each further call only sets
            // this value again.
            App.playbackFinished.setValue(true);
        }}

    public void setListaMosse(char[] arr1){
        char[] arr=arr1.clone();
        for(int i=0;i<arr.length;i++)
            switch(arr[i]){
                case('w'):arr[i]='U';break;
                case('y'):arr[i]='D';break;
                case('r'):arr[i]='R';break;
                case('o'):arr[i]='L';break;
                case('g'):arr[i]='F';break;
                case('b'):arr[i]='B';break;

            }
            String quickSolve;
            quickSolve=com.galbetra.utils.CubeSolver.solve(ShowMovesActivity.faceStrings,ShowMovesActivity.centerLetters);
            // Collapsing doubled spaces keeps split from producing empty tokens: "R  U" becomes "R
            // U" and splits into two moves.
            quickSolve=quickSolve.replaceAll("  "," ");
            quickSolve=Cube.expandTwoMoves(quickSolve);
            moveList = new ArrayList<String>(Arrays.asList(quickSolve.split(" ")));
            // A fresh iterator starts playback from the first move, so calling this again restarts
            // the sequence.
            moveIterator=moveList.listIterator();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false while a move animates tells Android that the view did not take the
        // event.
        if (animating) return false;
        int pointerIndex = 0;

        // Gesture handling of the touch controller
        CubeTouchController controller = touchController;
        TouchGestureHandler gestureHandler = controller.gestureHandler;
        boolean consumed = false;
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // touchMode 1 marks one tracked finger and 2 several; only mode 1 passes move
                // events on to the gesture handler.
                controller.touchMode = 1;
                controller.activePointerId = e.getPointerId(0);
                controller.downX = e.getX();
                controller.downY = e.getY();
                consumed = gestureHandler.onDown(controller.normalize(controller.downX, controller.downY));
                break;
            case MotionEvent.ACTION_UP:
                controller.touchMode = 0;
                controller.activePointerId = -1;
                // The handler gets the stored down position, not the point where the finger
                // lifted.
                consumed = gestureHandler.onUp(controller.normalize(controller.downX, controller.downY));
                break;
            case MotionEvent.ACTION_MOVE:
                if (controller.touchMode == 1) {
                    int index = e.findPointerIndex(controller.activePointerId);
                    float x = e.getX(index);
                    float y = e.getY(index);
                    consumed = gestureHandler.onMove(controller.normalize(x, y));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                controller.touchMode = 0;
                controller.activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                controller.touchMode = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still holds the lifting finger: at two, one stays and leads again.
                if (e.getPointerCount() == 2) {
                    controller.touchMode = 1;
                    controller.activePointerId = e.getPointerId(1 - e.getActionIndex());
                }
                break;
        }

        // Cube rotation when the gesture was not consumed
        if (!consumed) {
            Cube cube = moveController;
            int action = e.getAction();
            CubeRenderer cubeRenderer = cube.renderer;
            try {
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        VelocityTracker tracker = cube.velocityTracker;
                        if (tracker == null) {
                            // One tracker is kept across gestures: it is obtained on the first
                            // down and cleared on later ones.
                            cube.velocityTracker = VelocityTracker.obtain();
                        } else {
                            tracker.clear();
                        }
                        cube.velocityTracker.addMovement(e);
                        cube.lastX = e.getX();
                        cube.lastY = e.getY();
                        cube.touchMode = 1;
                        cube.activePointerId = e.getPointerId(0);
                        // A new touch cancels any pending renderer task and resets the drag anchor
                        // to the projected touch point.
                        cubeRenderer.handler.removeCallbacks(cubeRenderer.pendingRunnable);
                        DragTracker dragTracker = cubeRenderer.dragTracker;
                        dragTracker.anchor = dragTracker.project(cube.lastX, cube.lastY);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cube.onTouchEvent(e);
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        cube.velocityTracker.addMovement(e);
                        int pointerId = cube.activePointerId;
                        // findPointerIndex returns -1 once the tracked pointer has left the event,
                        // and then the move is skipped.
                        if (e.findPointerIndex(pointerId) >= 0) {
                            int index = e.findPointerIndex(cube.activePointerId);
                            float x = e.getX(index);
                            float y = e.getY(index);
                            if (cube.touchMode == 1) {
                                cubeRenderer.drag(x, y);
                                cube.lastX = x;
                                cube.lastY = y;
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        SliceRotation rotation = cube.activeSlice;
                        // A second finger during a slice turn (mode 3) snaps that slice before the
                        // mode is reconsidered.
                        if (rotation != null && cube.touchMode == 3) {
                            rotation.snap();
                        }
                        float x0 = e.getX(0);
                        float x1 = e.getX(1);
                        float y0 = e.getY(0);
                        float y1 = e.getY(1);
                        // Mode 2 needs the two fingers more than 5 pixels apart on both axes:
                        // points (100, 100) and (103, 300) differ by 3 in x, so the mode stays as
                        // it was.
                        if (Math.abs(x0 - x1) > 5.0F && Math.abs(y0 - y1) > 5.0F) {
                            cube.touchMode = 2;
                        }
                        break;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        int upIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        e.getPointerId(upIndex);
                        // With two fingers, lifting index 0 makes index 1 the lead, and lifting
                        // any other index keeps index 0; lifting index 1, for example, leaves
                        // pointerIndex at 0.
                        if (upIndex == 0) {
                            pointerIndex = 1;
                        }
                        cube.lastX = e.getX(pointerIndex);
                        cube.lastY = e.getY(pointerIndex);
                        // The remaining finger restarts a single-finger drag from its own
                        // position, with the same anchor reset as on a first touch.
                        cube.touchMode = 1;
                        cubeRenderer.handler.removeCallbacks(cubeRenderer.pendingRunnable);
                        DragTracker dragTracker = cubeRenderer.dragTracker;
                        dragTracker.anchor = dragTracker.project(cube.lastX, cube.lastY);
                        cube.activePointerId = e.getPointerId(pointerIndex);
                        break;
                    }
                }
            } catch (Exception ignored) {
                // Invalid pointer data is ignored so the touch is still consumed
            }
        }
        // Every event that gets past the animation check is reported as handled, so Android keeps
        // sending the rest of the gesture here.
        return true;
    }
}
