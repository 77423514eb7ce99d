/*
 * Waits three seconds, then runs PremiumScreenRevealer on the main thread;
 * PremiumScreenDelayedTask wraps that call so PremiumScreenActivity can launch it as a coroutine
 * body.
 */
package app.ui.handlers

import com.galbetra.presentation.ui.PremiumScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun revealPremiumScreenAfterDelay(activity: PremiumScreenActivity) {
    // If the coroutine is cancelled during this wait, the reveal is skipped.
    delay(3000)
    withContext(Dispatchers.Main, PremiumScreenRevealer(activity, null) as suspend CoroutineScope.() -> Any)
}

/** The delayed reveal as PremiumScreenActivity launches it. */
class PremiumScreenDelayedTask(private val activity: PremiumScreenActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = revealPremiumScreenAfterDelay(activity)
}
