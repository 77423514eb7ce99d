package app.ui.handlers

import com.galbetra.presentation.ui.PremiumScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun revealPremiumScreenAfterDelay(activity: PremiumScreenActivity) {
    delay(3000)
    // Cancelling during the three-second wait means the screen is never revealed.
    withContext(Dispatchers.Main, PremiumScreenRevealer(activity))
}
