/*
 * Tables that place scanned stickers on the web cube; both lists hold six entries, one per scan
 * step, in step order.
 */
package webcube;

import java.util.ArrayList;
import java.util.Arrays;

import model.FaceState;

/**
 * Where each scan step lands on the web cube of assets/index.html. Steps 1 to 6 are the faces
 * front, right, back, left, up and down (up seen with the front face below it, down with the front
 * face above it), each in the turn a person holds it to the camera. Each page face draws its nine
 * stickers 0 to 8 in that same reading order, so every step uses indices 0 to 8 on its own face.
 */
public final class FaceStore {
    /**
     * Every entry is the identity 0 to 8, since each page face draws in the order the camera reads
     * it; a face drawn in another order would need its own entry here.
     */
    public static final ArrayList<FaceState> stickerIndices = new ArrayList<>(Arrays.asList(
            new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8), new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8),
            new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8), new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8),
            new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8), new FaceState(0, 1, 2, 3, 4, 5, 6, 7, 8)));
    public static final ArrayList<Integer> faceIds = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    private FaceStore() {
    }
}
