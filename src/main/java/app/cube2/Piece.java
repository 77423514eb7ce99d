package app.cube2;

/** A piece of the cube; Cube keeps its pieces as app.cube2.Cubie, so nothing is stored here. */
public final class Piece {
}
