/*
 * Loads the timer challenge in four steps, each on its own dispatcher. The cubies load on IO, and
 * their modelView strings become a result list on Default. That list is compared into a Boolean on
 * Default, and the restart dialog is shown on Main with that Boolean. Any exception at any step
 * finishes the activity.
 */
package app.ui.handlers

import app.cube.Cubie
import com.galbetra.presentation.ui.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Vector

suspend fun loadTimerChallenge(activity: TimerChallengeActivity) {
    try {
        // Loads on IO; a null or empty result skips the rest silently.
        val cubies = withContext(Dispatchers.IO) { GLViewVectorLoader(activity, null).invokeSuspend(Unit) } as Vector<*>?
        val patterns = ArrayList<String>()
        if (cubies != null && cubies.isNotEmpty()) {
            val iterator = cubies.iterator()
            while (iterator.hasNext()) {
                // A non-Cubie element throws and finishes the activity.
                patterns.add((iterator.next() as Cubie).modelView.toString())
            }
            // Runs only after every element has been converted, so the loader gets exactly one
            // string per cubie, in the vector's order.
            val result = withContext(Dispatchers.Default) { TimerChallengeLoader(activity, patterns, null).invokeSuspend(Unit) } as List<*>
            val isInferiorTime = withContext(Dispatchers.Default) { TimerResultsComparer(activity, result, null).invokeSuspend(Unit) } as Boolean
            withContext(Dispatchers.Main) { ChallengeRestartDialogCoroutine(activity, isInferiorTime, null).invokeSuspend(Unit) }
        }
    } catch (e: Exception) {
        // Also catches cancellation, which finishes the activity too.
        activity.finish()
    }
}
