package app.ui.handlers

import com.galbetra.presentation.ui.PremiumTrialScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits three seconds, then runs the progress step on the main thread
 */
suspend fun premiumTrialDelayedLaunch(activity: PremiumTrialScreenActivity) {
    
    // Delay before starting animations
    delay(3000)

    // Continue on the main thread
    Dispatchers.Main.let { mainDispatcher ->
        withContext(mainDispatcher) {
            // Runs only after the full three-second wait; cancelling the caller during the delay
            // skips this step.
            (PremiumTrialProgressCoroutine(activity, null) as suspend CoroutineScope.() -> Any)(this)
        }
    }

}

/** The delayed progress view as PremiumTrialScreenActivity launches it. */
class PremiumTrialDelayedLaunch(private val activity: PremiumTrialScreenActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = premiumTrialDelayedLaunch(activity)
}
