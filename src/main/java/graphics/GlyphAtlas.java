/*
 * Only the texture resource is fixed at construction. The glyph map stays null, and the size
 * fields stay zero, until the reader fills them.
 */
package graphics;

import java.util.HashMap;

/** The glyphs of a font texture (a drawable), as CubeView reads them from its measurements file. */
public final class GlyphAtlas {
    public final int textureResource;
    public HashMap<Character, Glyph> glyphs;
    public int maxGlyphWidth;
    public int maxGlyphHeight;
    public float textureWidth;
    public float textureHeight;

    public GlyphAtlas(int textureResource) {
        this.textureResource = textureResource;
    }
}
