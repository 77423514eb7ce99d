/*
 * Repeats the premium screen's fade animation every three seconds on the main thread;
 * PremiumScreenFadeAnimation wraps the loop as a coroutine body with the activity and animation
 * bound.
 */
package app.ui.handlers

import android.view.animation.Animation
import com.galbetra.presentation.ui.PremiumScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun repeatPremiumScreenAnimation(activity: PremiumScreenActivity, repeatFadeAnim: Animation) {
    // The loop has no exit of its own; it ends only when cancellation reaches withContext or
    // delay.
    while (true) {
        withContext(Dispatchers.Main, PremiumScreenAnimator(activity, repeatFadeAnim, null) as suspend CoroutineScope.() -> Any)
        delay(3000)
    }
}

/** The repeating animation as PremiumScreenActivity launches it. */
class PremiumScreenFadeAnimation(private val activity: PremiumScreenActivity, private val animation: Animation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repeatPremiumScreenAnimation(activity, animation)
}
