/*
 * Runs SplashDelayCoroutine each time the splash activity reaches STARTED, cancelling it when the
 * activity stops.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galbetra.presentation.ui.SplashActivity

suspend fun launchSplashLifecycle(activity: SplashActivity) {
    val splashDelay = SplashDelayCoroutine(activity)
    // Does nothing once the activity is destroyed
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, splashDelay)
}
