package app.ui.handlers

import com.galbetra.presentation.ui.ShowMovesActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun resetShowMoves(activity: ShowMovesActivity) {
    delay(1000)
    activity.getBinding().cubeView.playNextMove()
    // Cancelled only after the next move has been triggered.
    activity.pendingJob.cancel()
}
