/*
 * Holds viewport corners and scales; setSize turns width 101 into scaleX 1 / ((101 - 1) * 0.5) =
 * 0.02.
 */
package app.cube;

public final class Viewport {

    public Vector2 minPoint;
    public Vector2 maxPoint;
    public float scaleX;
    public float scaleY;

    public final void setSize(float width, float height) {
        this.scaleX = 1.0f / ((width - 1.0f) * 0.5f);
        this.scaleY = 1.0f / ((height - 1.0f) * 0.5f);
    }
}
