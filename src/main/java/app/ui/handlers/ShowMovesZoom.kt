/*
 * After half a second, runs TouchSimulationCoroutine with the given fx and fy on the main thread.
 */
package app.ui.handlers

import com.galbetra.presentation.ui.ShowMovesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun zoomShowMoves(activity: ShowMovesActivity, fx: Float, fy: Float) {
    delay(500)
    withContext(Dispatchers.Main) { TouchSimulationCoroutine(activity, fx, fy, null).invokeSuspend(Unit) }
}
