package com.galbetra.game;

import android.os.Looper;

import com.galbetra.cubegame.GLView;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import app.cube.GlContextWrapper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric gives a GLSurfaceView no surface, so its GL thread never draws. These helpers play
 * that thread's part: frames of the app's own renderer through its own GL wrapper, over a GL that
 * draws nothing.
 */
final class Frames {
    private static final GL10 GL = (GL10) new GlContextWrapper().wrap((GL10) Proxy.newProxyInstance(
            GL10.class.getClassLoader(), new Class[] {GL10.class},
            (proxy, method, args) -> method.getReturnType() == int.class ? 0
                    : method.getReturnType() == boolean.class ? false : null));

    static void draw(GLView view, int count) {
        for (int i = 0; i < count; i++) view.renderer.onDrawFrame(GL);
    }

    /** Lets the main looper and the background dispatchers run until done() or a timeout. */
    static void until(GLView view, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (view != null && view.renderer.model.mode != 'N') draw(view, 6);
            Thread.sleep(2);
        }
    }
}
