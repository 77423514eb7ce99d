/*
 * Stand-in for org.opencv.android.OpenCVLoader of the OpenCV Android SDK: loads the native
 * library that the served desktop OpenCV (org.openpnp:opencv) carries for this machine.
 */
package org.opencv.android;

public final class OpenCVLoader {
    private static boolean loaded;

    private OpenCVLoader() {
    }

    public static synchronized boolean initLocal() {
        if (!loaded) {
            nu.pattern.OpenCV.loadLocally();
            loaded = true;
        }
        // Always true; SDK gives false on failure.
        return true;
    }
}
