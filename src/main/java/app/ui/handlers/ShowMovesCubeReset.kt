/*
 * After one second, plays the cube view's next move and cancels the activity's pendingJob;
 * NextMoveCoroutine wraps this for ShowMovesControlListener.
 */
package app.ui.handlers

import com.galbetra.presentation.ui.ShowMovesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun resetShowMoves(activity: ShowMovesActivity) {
    // If the coroutine is cancelled during this pause, the move is not played.
    delay(1000)
    activity.getBinding().cubeView.playNextMove()
    activity.pendingJob.cancel()
}

/** The next-move step as ShowMovesControlListener launches it. */
class NextMoveCoroutine(private val activity: ShowMovesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetShowMoves(activity)
}
