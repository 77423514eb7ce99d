/*
 * Replays the main activity's fade animation every three seconds, running each pass on the main
 * thread, until the caller is cancelled.
 */
package app.ui.handlers

import android.view.animation.Animation
import com.galbetra.presentation.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun repeatMainActivityAnimation(activity: MainActivity, repeatFadeAnim: Animation) {
    while (true) {
        withContext(Dispatchers.Main, StartAnimationCoroutine(activity, repeatFadeAnim))
        delay(3000)
    }
}
