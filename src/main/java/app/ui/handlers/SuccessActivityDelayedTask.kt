/*
 * Waits three seconds, then runs ShowImageCoroutine on the main thread; SuccessActivityDelayedTask
 * wraps the call so SuccessActivity can launch it as a coroutine body.
 */
package app.ui.handlers

import com.galbetra.presentation.ui.SuccessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showSuccessImageAfterDelay(activity: SuccessActivity) {
    // If the coroutine is cancelled during this wait, the image coroutine does not run.
    delay(3000)
    withContext(Dispatchers.Main, ShowImageCoroutine(activity, null) as suspend CoroutineScope.() -> Any)
}

/** The delayed image as SuccessActivity launches it. */
class SuccessActivityDelayedTask(private val activity: SuccessActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showSuccessImageAfterDelay(activity)
}
