package cube;

/** CubeView's cube state; the scanned state lives in the view's Cube (moveController). */
public final class CubeState {
}
