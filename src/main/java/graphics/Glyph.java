/*
 * Immutable glyph entry. u0 to u1 span its horizontal texture range and vBottom to vTop its
 * vertical range, while width and height give its pixel size; all are fixed at construction.
 */
package graphics;

/** One character of the font atlas, with its texture coordinates and pixel size. */
public final class Glyph {
    public final char character;
    public final float u0;
    public final float u1;
    public final float vBottom;
    public final float vTop;
    public final int width;
    public final int height;

    public Glyph(char character, float u0, float u1, float vBottom, float vTop, int width, int height) {
        this.character = character;
        this.u0 = u0;
        this.u1 = u1;
        this.vBottom = vBottom;
        this.vTop = vTop;
        this.width = width;
        this.height = height;
    }
}
