package app.ui.handlers

import android.view.animation.Animation
import com.galbetra.presentation.ui.PremiumScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun repeatPremiumScreenAnimation(activity: PremiumScreenActivity, repeatFadeAnim: Animation) {
    // Never returns; the caller must cancel it, or the three-second loop keeps running.
    while (true) {
        withContext(Dispatchers.Main, PremiumScreenAnimator(activity, repeatFadeAnim))
        delay(3000)
    }
}
