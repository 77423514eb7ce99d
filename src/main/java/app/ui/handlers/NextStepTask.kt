/*
 * Advances the scanner one face: it bumps currentFace, then either schedules a reset of
 * clearRequested or shows the clear button, and after 0.5 s refreshes navigation and the position
 * label.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import app.cube.util.show
import com.galbetra.R
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NextStepTask(private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {

        // The post-increment reads the old face's flag: at face 2 it checks stepDone[2] and leaves
        // currentFace at 3.
        if (!activity.stepDone[ScannerActivity.currentFace++]) {
            // Reset the clear request after a short grace period
            activity.lifecycleScope.launch {
                // This runs in its own coroutine, so run continues without waiting the 2 s.
                delay(2_000)
                activity.clearRequested = false
            }
        }else {
            activity.binding.clearButton.show()
        }

        delay(500)

        activity.updateNavigation()
        activity.handleNavigation("NEXT")
        activity.binding.positionLabel.text = activity.getString(R.string.position) + ScannerActivity.currentFace
    }
}
