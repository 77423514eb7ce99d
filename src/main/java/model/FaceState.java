/*
 * Mutable holder of nine ints. Each tile can be reassigned in place, so every piece of code
 * holding the same FaceState sees the change.
 */
package model;

/**
 * The nine stickers of one cube face in reading order, tile1 top-left to tile9 bottom-right. Each
 * holds a colour code (1 to 6, 0 for unset) or, in webcube.FaceStore, a sticker index of the web
 * cube.
 */
public final class FaceState {
    public int tile1;
    public int tile2;
    public int tile3;
    public int tile4;
    public int tile5;
    public int tile6;
    public int tile7;
    public int tile8;
    public int tile9;

    /**
     * Arguments follow reading order, row by row and left to right, so the centre sticker is
     * tile5.
     */
    public FaceState(int tile1, int tile2, int tile3, int tile4, int tile5, int tile6, int tile7, int tile8, int tile9) {
        this.tile1 = tile1;
        this.tile2 = tile2;
        this.tile3 = tile3;
        this.tile4 = tile4;
        this.tile5 = tile5;
        this.tile6 = tile6;
        this.tile7 = tile7;
        this.tile8 = tile8;
        this.tile9 = tile9;
    }
}
