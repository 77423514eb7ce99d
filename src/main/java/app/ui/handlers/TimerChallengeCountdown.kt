/*
 * Each tick decrements the activity's counter, refreshes the UI on Main, and at zero hands loading
 * to lifecycleScope.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.galbetra.presentation.ui.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Counts selectedDuration down once a second; starts the challenge only when it reaches zero
suspend fun timerChallengeCountdown(seconds: Int, activity: TimerChallengeActivity) {
    for (i in 1..seconds)
    {
        delay(1000)
        activity.selectedDuration--
        
        Dispatchers.Main.let { mainDispatcher ->
            withContext(mainDispatcher) {
                TimerChallengeUpdateCoroutine(activity, null).invokeSuspend(Unit)
            }
        }
        // If seconds is below selectedDuration, the loop ends without loading; e.g. 5 seconds from
        // 10 stops at 5.
        if( activity.selectedDuration <= 0) {
            activity.lifecycleScope.launch {
                loadTimerChallenge(activity)
            }
            // Skips any remaining ticks once loading is launched.
            break
        }
    }

}
