/*
 * Groups one face's index and size with its row and column slices, which stay null until assigned.
 */
package app.cube2;


/** One face of the cube: its colour index in Cube.colors and the slices that cross it. */
public final class FaceGroup {
    public final int face;
    public final int size;
    public SliceRotation[] rowSlices;
    public SliceRotation[] columnSlices;

    public FaceGroup(int face, int size) {
        this.face = face;
        this.size = size;
    }
}
