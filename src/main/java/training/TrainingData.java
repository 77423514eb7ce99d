/*
 * Six labelled samples, one per colour: sample i has label labels.get(i), so the two lists must
 * keep the same order and length.
 */
package training;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One colour sample per sticker colour, in the feature of vision.ImageUtils.crop (mean R, G, B, A
 * of a cell), with its classifier label. Labels 0 to 5 are red, white, green, orange, yellow, blue.
 */
public final class TrainingData {
    public static final double[][] samples = {
            {190, 35, 40, 255}, {225, 225, 225, 255}, {10, 150, 80, 255},
            {240, 110, 20, 255}, {235, 210, 30, 255}, {25, 80, 190, 255}};
    public static final ArrayList<Integer> labels = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    private TrainingData() {
    }
}
