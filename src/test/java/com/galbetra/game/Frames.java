/*
 * Draws frames for a GLSurfaceView's renderer by calling it directly, and pumps the main looper
 * while those frames advance cube animations. draw reads the view's private renderer and GL
 * wrapper by reflection, creates the surface once per view and remembers the resulting GL in
 * SURFACES, so later calls only draw. until repeats idle, draw and a short sleep until a condition
 * holds or its round limit runs out.
 */
package com.galbetra.game;

import android.opengl.GLSurfaceView;
import android.os.Looper;

import com.galbetra.cubegame.GLView;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.WeakHashMap;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric gives a GLSurfaceView no surface, so its GL thread never draws. These helpers play
 * that thread's part: frames of the view's own renderer through the view's own GL wrapper, over a
 * GL that draws nothing. Used by the tests and by the start command.
 */
public final class Frames {
    /**
     * A dynamic proxy of GL10 whose methods do nothing, answering int methods with 0, boolean
     * methods with false and all others with null.
     */
    private static final GL10 NO_GL = (GL10) Proxy.newProxyInstance(
            GL10.class.getClassLoader(), new Class[] {GL10.class},
            (proxy, method, args) -> method.getReturnType() == int.class ? 0
                    : method.getReturnType() == boolean.class ? false : null);
    /** The GL of each view whose surface was created, as the view's wrapper made it. */
    private static final Map<GLSurfaceView, GL10> SURFACES = new WeakHashMap<>();

    /** Draws count frames; before the first, creates the surface at the view's size. */
    public static void draw(GLSurfaceView view, int count) {
        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(view, "mRenderer");
        GL10 gl = SURFACES.get(view);
        if (gl == null) {
            GLSurfaceView.GLWrapper wrapper = ReflectionHelpers.getField(view, "mGLWrapper");
            // The wrapper is applied once and its result kept, so every frame gets the same
            // wrapped GL, as on the view's own thread.
            SURFACES.put(view, gl = wrapper == null ? NO_GL : (GL10) wrapper.wrap(NO_GL));
            renderer.onSurfaceCreated(gl, null);
            // Uses the view's current size; a view never measured gives 0 by 0.
            renderer.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
        }
        for (int i = 0; i < count; i++) renderer.onDrawFrame(gl);
    }

    /** Lets the main looper and the background dispatchers run until done() or a timeout. */
    static void until(GLView view, java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of 100 ms looper time, up to 200 s of virtual time, with 2 ms of
        // real sleep each so background threads can run; if done() never holds the loop just ends
        // and the caller's assertions decide.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Frames are drawn only while the model is out of mode 'N', that is while moves are
            // being animated; a null view means looper time only.
            if (view != null && view.renderer.model.mode != 'N') draw(view, 6);
            Thread.sleep(2);
        }
    }
}
