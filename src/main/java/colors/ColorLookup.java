/*
 * Holds one static list in which index i maps to i for 0 to 5. It is a mutable ArrayList, so every
 * caller shares the same list.
 */
package colors;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Classifier label (training.TrainingData) to colour index 0 to 5 in the scanner's order red,
 * white, green, orange, yellow, blue; the colour code is the index plus one.
 */
public final class ColorLookup {
    public static final ArrayList<Integer> indexTable = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    private ColorLookup() {
    }
}
