/*
 * Holds two 16-float matrices per tile, allocated once and typed as Object.
 */
package app.cube;

/**
 * A tile's copies of the model-view (c) and projection (d) matrices, taken when it is drawn.
 */
public final class MatrixSnapshot {
    public final Object c = new float[16];
    public final Object d = new float[16];
}
