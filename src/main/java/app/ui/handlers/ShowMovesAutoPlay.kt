/*
 * Plays the moves automatically: after a 4 s pause it runs ShowMovesHideControlsCoroutine on the
 * main thread every 3 s, then ShowMovesCoroutine, then cancels the activity's pendingJob.
 */
package app.ui.handlers

import com.galbetra.presentation.ui.ShowMovesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun autoPlayShowMoves(activity: ShowMovesActivity) {
    delay(4000)
    // Runs one step per move (plus one) until the user asks to skip
    for (i in activity.getBinding().cubeView.moveList.size downTo 0) {
        // Clearing the flag here means a later run does not skip at once.
        if (activity.skipDelay) {
            activity.skipDelay = false
            break
        }
        withContext(Dispatchers.Main, ShowMovesHideControlsCoroutine(activity, null) as suspend CoroutineScope.() -> Any)
        delay(3000)
    }
    withContext(Dispatchers.Main, ShowMovesCoroutine(activity, null) as suspend CoroutineScope.() -> Any)
    activity.pendingJob.cancel()
}

/** Auto play as ShowMovesControlListener launches it. */
class AutoPlayCoroutine(private val activity: ShowMovesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autoPlayShowMoves(activity)
}
