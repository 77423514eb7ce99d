/*
 * Animates and commits one quarter turn off the UI thread, pacing its steps with sleeps.
 */
package app.cube2;

import com.galbetra.scannerResult.showmoves.CubeView;


/**
 * Turns one slice a quarter turn (to +π/2, or -π/2 when reversed) in ten steps, snaps it and runs
 * its ten settling frames, which commit the turn to the cube's colours and pieces. Then the pieces
 * stand still again and CubeView takes touches.
 */
public final class RotationThread extends Thread {
    /**
     * cube, reversed and slice must be set before start, because run reads them without checks.
     */
    public Cube cube;
    public boolean reversed;
    public SliceRotation slice;
    public FaceGroup group;

    @Override
    public final void run() {
        // Each step is π/20 ≈ 0.157 rad, negated when reversed, and every call passes this step,
        // not a running total.
        float step = (reversed ? -1.5707964F : 1.5707964F) / 10.0F;
        for (int i = 0; i < 10; i++) {
            slice.setAngle(step);
            pause(30L);
        }
        slice.snap();
        // The loop ends only when slice.frame reaches 10, which this thread never sets itself.
        while (slice.frame < 10) {
            cube.advanceSlices();
            pause(10L);
        }
        // The turn is now in Cube.colors, so every piece is drawn unturned again.
        for (Cubie[][] plane : cube.cubies) {
            for (Cubie[] row : plane) {
                for (Cubie cubie : row) {
                    cubie.orientation = new Quaternion(0);
                }
            }
        }
        // Cleared last, after the reset, so touches resume only once no piece is drawn turned.
        CubeView.animating = false;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The turn still completes, only without the remaining waits.
            Thread.currentThread().interrupt();
        }
    }
}
