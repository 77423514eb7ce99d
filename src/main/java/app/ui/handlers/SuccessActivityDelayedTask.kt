package app.ui.handlers

import com.galbetra.presentation.ui.SuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showSuccessImageAfterDelay(activity: SuccessActivity) {
    delay(3000)
    // If cancelled during the wait, the image is never shown.
    withContext(Dispatchers.Main, ShowImageCoroutine(activity))
}
