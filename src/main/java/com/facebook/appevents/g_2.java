package com.facebook.appevents;

/** CubeSolver under the obfuscated name the manual-entry solve calls. */
public final class g_2 {
    public static String p(String[] faces, char[] centers) {
        return CubeSolver.solve(faces, centers);
    }
}
