/*
 * Accumulates each slice step into the piece's orientation, which the renderer applies to the
 * piece's stickers.
 */
package app.cube2;


/**
 * One piece of the show-moves cube. Its stickers' colours live in Cube.colors; the piece only
 * keeps how far a turning slice has carried it since the last committed turn.
 */
public final class Cubie implements RotationListener {
    public Quaternion orientation = new Quaternion(0);

    @Override
    public final void onRotate(Quaternion q) {
        Quaternion turned = new Quaternion(0);
        turned.x = orientation.x;
        turned.y = orientation.y;
        turned.z = orientation.z;
        turned.w = orientation.w;
        // The new step follows the turn so far, and swapping in a copy leaves any object a frame
        // is reading unchanged.
        turned.preMultiply(q);
        orientation = turned;
    }
}
