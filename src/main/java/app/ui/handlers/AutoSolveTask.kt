package app.ui.handlers

import android.widget.Toast
import app.cube.util.hide
import com.galbetra.R
import com.galbetra.presentation.ui.GameMoveGLActivity
import kotlinx.coroutines.delay

class AutoSolveTask(private val activity: GameMoveGLActivity, private val moveCount: Int?) {

    suspend fun run() {

        delay(1_000)

        activity.glView?.let { view ->
            view.renderer.apply {
                // Both animators stop within one hold of the renderer's lock.
                synchronized(lock) {
                    animator.stop()
                    moveAnimator.stop()
                }
            }
        }

        // Null means nothing to solve, so nothing runs after the toast.
        if(moveCount == null){
            Toast.makeText(activity, R.string.cube_solved_shuffle, Toast.LENGTH_SHORT).show()
            return
        }
        // Makes moveCount + 1 undo attempts, 250 ms apart; for example, 3 gives 4 attempts. It
        // stops as soon as stopRequested is set.
        for (i in moveCount downTo 0) {
            if (!activity.stopRequested) {
                activity.glView?.undoLastMove()
                delay(250)
            } else {
                activity.apply {
                    solving = true
                    ready = true
                    binding.solveButton.setBackgroundResource(R.drawable.ic_solve)
                    binding.pauseSolve.hide()
                }
                return
            }
        }
        delay(100)
        // Reached only if stopRequested was never set. A second pass undoes any move whose undo
        // came while a turn was still animating.
        if(moveCount > 0)
            GameMoveGLActivity.startSolving(activity)
        else {
            activity.apply {
                solving = true
                ready = true
                binding.solveButton.setBackgroundResource(R.drawable.ic_solve)
                binding.pauseSolve.hide()
            }
        }
    }
}
