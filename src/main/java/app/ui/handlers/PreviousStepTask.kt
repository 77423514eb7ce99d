/*
 * Steps the scanner back one face after a 0.5 s pause, then refreshes navigation and the position
 * label.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import com.galbetra.R
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay

class PreviousStepTask(private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {

        delay(500)

        ScannerActivity.currentFace--
        activity.updateNavigation()
        activity.handleNavigation("PREVIOUS")
        // Shows the decremented face; going back from 3 labels position 2.
        activity.binding.positionLabel.text = activity.getString(R.string.position) + ScannerActivity.currentFace
    }
}
