/*
 * After one second, steps the cube view back one move, or shows a toast when already at the start,
 * then cancels the activity's pendingJob.
 */
package app.ui.handlers

import android.widget.Toast
import com.galbetra.R
import com.galbetra.presentation.ui.ShowMovesActivity
import com.galbetra.scannerResult.showmoves.CubeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun showPreviousStep(activity: ShowMovesActivity) {
    delay(1000)
    val cv = activity.getBinding().cubeView
    if (cv.moveIterator.hasPrevious()) {
        // The static animating flag is raised before applyMove and is not lowered here.
        CubeView.animating = true
        // An InterruptedException from applyMove is only logged, and pendingJob is still cancelled
        // afterwards.
        try {
            cv.moveController.applyMove(cv.moveIterator.previous() as String?, false)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    } else {
        Toast.makeText(cv.context, R.string.scanned_cube_start_state, Toast.LENGTH_SHORT).show()
    }
    activity.pendingJob.cancel()
}

/** The previous-move step as ShowMovesControlListener launches it. */
class PreviousMoveCoroutine(private val activity: ShowMovesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showPreviousStep(activity)
}
