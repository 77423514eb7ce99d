/*
 * Turns six scanned faces into min2phase input. facelets reorders the faces into U R F D L B
 * order, and solve replaces each colour letter with the face whose centre shows that colour. The
 * min2phase tables are built once, on the first solve, under a class lock.
 */
package com.galbetra.utils;

import cs.min2phase.Search;

/**
 * The app's cube solver over min2phase. The six faces come in scan order F, R, B, L, U, D, each
 * as nine colour letters in reading order (side faces with U on top, U with F at the bottom, D
 * with F at the top); centers holds each face's centre letter. Answers min2phase's move string,
 * "" when the cube is solved, or "Error N" (N = 1..8).
 */
public final class CubeSolver {
    /** Scan step of each min2phase face U, R, F, D, L, B. */
    static final int[] SCAN_INDEX = {4, 1, 0, 5, 3, 2};
    static boolean initialised;

    /** The 54 colour letters in min2phase's U R F D L B order, or null if a face is not 9 long. */
    public static String facelets(String[] faces) {
        if (faces == null || faces.length != 6) return null;
        StringBuilder facelets = new StringBuilder(54);
        // Example: U comes from faces[4], R from faces[1] and F from faces[0].
        for (int scanIndex : SCAN_INDEX) {
            if (faces[scanIndex] == null || faces[scanIndex].length() != 9) return null;
            facelets.append(faces[scanIndex]);
        }
        return facelets.toString();
    }

    public static String solve(String[] faces, char[] centers) {
        String colours = facelets(faces);
        if (colours == null || centers == null || centers.length != 6) return "Error 1";
        // Each colour letter becomes the face whose centre shows it; 'n' (unset) matches none.
        String faceNames = "URFDLB";
        char[] facelets = new char[54];
        for (int i = 0; i < 54; i++) {
            int face = 0;
            while (face < 6 && centers[SCAN_INDEX[face]] != colours.charAt(i)) face++;
            if (face == 6) return "Error 1";
            facelets[i] = faceNames.charAt(face);
        }
        synchronized (CubeSolver.class) {
            if (!initialised) {
                Search.init();
                initialised = true;
            }
        }
        // Searches for a solution of at most 21 moves. An impossible colouring comes back as
        // min2phase's "Error N" text rather than as an exception.
        return new Search().solution(new String(facelets), 21, 100000000L, 0, 0);
    }
}
