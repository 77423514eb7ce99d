/*
 * Turns view pixels into points on a unit sphere; width and height must hold the view's size
 * before project is called.
 */
package touch;

/** Maps view pixels onto a virtual trackball of the view's size. */
public final class DragTracker {
    public float[] anchor = {0.0F, 0.0F, 1.0F};
    public float width = 1.0F;
    public float height = 1.0F;

    /** The unit vector on the trackball under (x, y); points outside it lie on its rim. */
    public final float[] project(float x, float y) {
        // For a 200 by 100 view the radius is 50: (100, 50) gives (0, 0, 1), and (200, 50) gives d
        // = 4, so it is scaled onto the rim as (1, 0, 0).
        float radius = Math.min(width, height) / 2.0F;
        float px = (x - width / 2.0F) / radius;
        float py = (height / 2.0F - y) / radius;
        float d = px * px + py * py;
        if (d > 1.0F) {
            float length = (float) Math.sqrt(d);
            return new float[]{px / length, py / length, 0.0F};
        }
        return new float[]{px, py, (float) Math.sqrt(1.0F - d)};
    }
}
