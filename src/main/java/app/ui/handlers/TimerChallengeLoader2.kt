package app.ui.handlers

import app.cube.Cubie
import com.galbetra.presentation.ui.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Vector

suspend fun loadTimerChallenge(activity: TimerChallengeActivity) {
    try {
        // Loads on IO; a null or empty result skips the rest silently.
        val cubies = withContext(Dispatchers.IO, GLViewVectorLoader(activity)) as Vector<*>?
        val patterns = ArrayList<String>()
        if (cubies != null && cubies.isNotEmpty()) {
            val iterator = cubies.iterator()
            while (iterator.hasNext()) {
                // A non-Cubie element throws and finishes the activity.
                patterns.add((iterator.next() as Cubie).state.toString())
            }
            val result = withContext(Dispatchers.Default, TimerChallengeLoader(activity, patterns)) as List<*>
            val isInferiorTime = withContext(Dispatchers.Default, TimerResultsComparer(activity, result)) as Boolean
            withContext(Dispatchers.Main, ChallengeRestartDialogCoroutine(activity, isInferiorTime))
        }
    } catch (e: Exception) {
        // Also catches cancellation, which finishes the activity too.
        activity.finish()
    }
}
