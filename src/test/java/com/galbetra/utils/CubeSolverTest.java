/*
 * Checks CubeSolver.solve on face strings in scan order F, R, B, L, U, D with their centre
 * colours. A solved cube gives an empty answer, and a one-turn state gives the inverse turn
 * followed by a space. Malformed or impossible scans give numbered error strings.
 */
package com.galbetra.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CubeSolverTest {
    static final char[] CENTERS = {'G', 'R', 'B', 'O', 'W', 'Y'};
    static final String[] SOLVED = {"GGGGGGGGG", "RRRRRRRRR", "BBBBBBBBB", "OOOOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};

    @Test
    public void scanOrderFacesAreReadAsUrfdlb() {
        // SOLVED is cloned so the shared array stays intact even if solve changes its argument.
        assertEquals("", CubeSolver.solve(SOLVED.clone(), CENTERS));
        // Faces scanned after a U turn: the top rows of F, R, B, L moved one face to the left.
        String[] afterU = {"RRRGGGGGG", "BBBRRRRRR", "OOOBBBBBB", "GGGOOOOOO", "WWWWWWWWW", "YYYYYYYYY"};
        assertEquals("U' ", CubeSolver.solve(afterU, CENTERS));
        // After R: F's right column came from D, U's from F.
        String[] afterR = {"GGYGGYGGY", "RRRRRRRRR", "WBBWBBWBB", "OOOOOOOOO", "WWGWWGWWG", "YYBYYBYYB"};
        assertEquals("R' ", CubeSolver.solve(afterR, CENTERS));
    }

    @Test
    public void badScansAnswerTheirErrorCode() {
        String[] unset = SOLVED.clone();
        // A sticker that matches no centre colour, here n, gives Error 1, as does a face shorter
        // than nine stickers.
        unset[0] = "nGGGGGGGG";
        assertEquals("Error 1", CubeSolver.solve(unset, CENTERS));
        String[] shortFace = SOLVED.clone();
        shortFace[2] = "BBBB";
        assertEquals("Error 1", CubeSolver.solve(shortFace, CENTERS));
        // The U-F edge flipped in place.
        String[] flipped = SOLVED.clone();
        // The U-F edge's two stickers are exchanged: U's bottom-middle becomes G and F's
        // top-middle becomes W.
        flipped[4] = "WWWWWWWGW";
        flipped[0] = "GWGGGGGGG";
        assertEquals("Error 3", CubeSolver.solve(flipped, CENTERS));
        // Two edges swapped: U-F with U-R.
        String[] swapped = SOLVED.clone();
        // Two exchanged edges cannot be reached by any sequence of turns; the test expects Error
        // 6.
        swapped[0] = "GRGGGGGGG";
        swapped[1] = "RGRRRRRRR";
        assertEquals("Error 6", CubeSolver.solve(swapped, CENTERS));
    }
}
