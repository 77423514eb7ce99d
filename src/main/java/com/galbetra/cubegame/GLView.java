/*
 * Hosts the cube renderer in a continuously redrawn GL surface and turns touches into arcball
 * drags or renderer touch updates. It also offers undo, scramble, reset and size changes, which
 * act on the renderer's model. A press with no touch history sets the arcball start vector and
 * raises renderer.dragging. Moves then go to dragTo until a release or cancel ends the drag. Every
 * touch event is reported as consumed.
 */
package com.galbetra.cubegame;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cube.ArcBall;
import app.cube.CubeModel;
import app.cube.CubeRenderer;
import app.cube.GlContextWrapper;
import app.cube.Pair;
import app.cube.Point;
import cube.Vector3;

public class GLView extends GLSurfaceView {
	public CubeRenderer renderer;
	/**
	 * Static, so one value serves every instance. shuffle reads it each time it is called, and
	 * HumanVsBotScreen sets it from the player's move count.
	 */
	public static int maxMoves = 20;

	public GLView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (renderer == null) {
			renderer = new CubeRenderer(getResources().getDisplayMetrics().widthPixels,
					getResources().getDisplayMetrics().heightPixels, context);

			this.setRenderer(renderer);
			this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

			this.setGLWrapper(new GlContextWrapper());
		}
	}

	public final void undoLastMove() {
		CubeModel model = renderer.model;
		// With an empty history there is nothing to undo.
		if (model.moveHistory.size() == 0) {
			return;
		}

		// Undo only starts when mode is 'N'. The mode is switched to 'C' first, so a call made
		// while it is 'C' does nothing.
		if (model.mode == 'N') {
			model.mode = 'C';

			// Move the last recorded move, reversed, onto the stack and animate it
			for (int i = model.moveHistory.size() - 1; i < model.moveHistory.size(); i++) {
				// The loop body runs exactly once. With 5 entries, i starts at 4; the entry is
				// pushed with its direction flag negated and then removed, leaving 4 entries. i
				// becomes 5, and the test 5 < 4 ends the loop.
				model.moveStack.add(new Pair((Integer) ((Pair) model.moveHistory.get(i)).first, !(Boolean) ((Pair) model.moveHistory.get(i)).second));
				model.moveHistory
						.remove(model.moveHistory.size() - 1);
			}

			// The rotation that gets animated is the one just pushed, read back from the top of
			// moveStack.
			model.beginRotate((Integer) ((Pair) model.moveStack.lastElement()).first, (Boolean) ((Pair) model.moveStack.lastElement()).second);
		}
	}

	public final void shuffle() {
		try {
			renderer.model.scramble(maxMoves);
		} catch (Exception e) {}
	}

	public int getMoves(){
		// Returns the history size less one, so an empty history gives -1.
		return renderer.model.moveHistory.size() - 1;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		try {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					renderer.updateTouch(event.getX(), event.getY());

					// Only a press with no touch history starts an arcball drag; any other press
					// is handled by updateTouch alone.
					if (renderer.touchHistory.size() == 0) {
						float x = event.getX();
						float y = event.getY();
						// The rotation is copied while holding matrixLock, so the copy does not
						// interleave with other code holding that lock.
						synchronized (renderer.matrixLock) {
							renderer.lastRotation.copyFrom(renderer.thisRotation);
						}
						ArcBall arcBall = renderer.arcBall;
						Vector3 startVector = arcBall.startVector;
						// Map the touch point onto the virtual sphere
						float scaledX = x * arcBall.adjustWidth - 1.0F;
						float scaledY = 1.0F - y * arcBall.adjustHeight;
						float length = scaledY * scaledY + scaledX * scaledX;
						// "length" is the squared distance from the centre. Points outside the
						// unit circle are scaled onto its edge with z 0; points inside get the z
						// that lifts them onto the sphere. For example, (1.2, 0.9) gives 2.25,
						// norm 1/1.5, and so (0.8, 0.6, 0). (0.6, 0.0) gives 0.36 and z =
						// sqrt(0.64) = 0.8.
						if (length > 1.0F) {
							float norm = (float) (1.0 / Math.sqrt(length));
							startVector.x = scaledX * norm;
							startVector.y = scaledY * norm;
							startVector.z = 0.0F;
						} else {
							startVector.x = scaledX;
							startVector.y = scaledY;
							startVector.z = (float) Math.sqrt(1.0F - length);
						}
						renderer.dragging = true;
					}

					break;

				case MotionEvent.ACTION_MOVE:
					// Without an active drag, a move only updates the touch position.
					if (!renderer.dragging) {
						renderer.updateTouch(event.getX(), event.getY());
					} else {
						float x = event.getX();
						float y = event.getY();
						Point touchPoint = new Point(0);
						touchPoint.x = x;
						touchPoint.y = y;
						renderer.dragTo(touchPoint);
					}

					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					renderer.dragging = false;
					renderer.endDrag();
					break;
			}
		} catch (Exception e) {
			logging.Logger2.instance.log("ERROR");
			e.getLocalizedMessage();
			reporting.CrashReporter.report();
		}
		return true;
	}

	/**
	 * Back to the solved cube with an empty history.
	 */
	public void reset() {
		renderer.reset();
	}

	public void setCubeDim(int dim) {
		renderer.resize(dim);
	}
}
