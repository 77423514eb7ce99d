package app.ui.handlers

import android.view.animation.Animation
import com.galbetra.presentation.ui.PremiumTrialScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs the animation step on the main thread every three seconds, without end
 */
suspend fun premiumTrialAnimationLoop(activity: PremiumTrialScreenActivity, animation: Animation) {
    // Stops only when the calling coroutine is cancelled.
    while (true) {
        Dispatchers.Main.let { mainDispatcher ->
            withContext(mainDispatcher) {
                // The first step runs at once; each later step follows a three-second pause.
                (PremiumTrialAnimationCoroutine(activity, animation, null) as suspend CoroutineScope.() -> Any)(this)
            }
        }
        
        delay(3000)
    }
}

/** The repeating animation as PremiumTrialScreenActivity launches it. */
class PremiumTrialAnimationLoop(private val activity: PremiumTrialScreenActivity, private val animation: Animation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = premiumTrialAnimationLoop(activity, animation)
}
