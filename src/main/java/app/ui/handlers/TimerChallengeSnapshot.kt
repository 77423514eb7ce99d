/*
 * Fills a TimerChallengeActivity after a one-second pause. The cubies load on IO, and each cubie's
 * modelView string is appended to activity.chunks. TimerChallengeStarter then builds
 * activity.items on Default, and the redraw runs on Main. These steps run strictly one after
 * another: chunks are appended before items are built, and items are assigned before the redraw.
 */
package app.ui.handlers

import app.cube.Cubie
import com.galbetra.presentation.ui.TimerChallengeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Vector

/**
 * Loads the cubies with coroutines; finishes the activity on any error
 */
suspend fun loadTimerChallengeSnapshot(activity: TimerChallengeActivity) {
    
    try {
        // Add a small delay before loading
        delay(1000)
        
        // Load the cubies on the IO dispatcher
        val respChunks: Vector<Cubie>? = withContext(Dispatchers.IO) {
            // The delay and the load are both inside the try, so a failure in either closes the
            // screen.
            TimerChallengeVectorCoroutine(activity, null).invokeSuspend(Unit) as Vector<Cubie>?
        }
        
        // A null or empty result leaves chunks and items unchanged, and nothing is redrawn.
        respChunks?.let { nonNullChunks ->
            if (nonNullChunks.isNotEmpty()) {
                // Store the string form of each cubie
                for (cubie in nonNullChunks) {
                    // Appends rather than replaces, so a second call adds every cubie's string
                    // again.
                    activity.chunks.add(cubie.modelView.toString())
                }
                
                // Build the items on the default dispatcher
                activity.items = withContext(Dispatchers.Default) {
                    // The cast is unchecked for the element type. A result that is not a List
                    // throws ClassCastException here, and the generic catch below turns that into
                    // finish().
                    TimerChallengeStarter(activity, null).invokeSuspend(Unit) as List<Any>
                }

                // Redraw on the main thread
                withContext(Dispatchers.Main) {
                    TimerChallengeRedrawCoroutine(activity, null).invokeSuspend(Unit)
                }

            }
        }
    } catch (e: CancellationException) {
        // A cancelled load (the screen is gone) ends quietly and passes the cancellation on.
        throw e
    } catch (e: Exception) {
        // Any other failure, such as a bad cast or a redraw error, closes the screen. Chunks keep
        // whatever was already appended before the failure.
        activity.finish()
    }
}
