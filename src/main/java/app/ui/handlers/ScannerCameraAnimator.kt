/*
 * Drives the scanner's cube view through three JavaScript camera calls spaced 500 ms and 2000 ms
 * apart; ScannerCameraAnimator binds the activity for Java callers.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay

suspend fun animateScannerCamera(activity: ScannerActivity) {
    // Throws NullPointerException if the activity's cubeView is still null.
    val cubeView = activity.cubeView!!
    cubeView.evaluateJavascript("cube.setCameraPosition(6);", null)
    delay(500)
    cubeView.evaluateJavascript("cube.animateCamera(1," + activity.captureSize + ");", null)
    delay(2000)
    // currentFace is read only now, 2.5 s after start, so a change made during the delays is
    // picked up.
    val script = "cube.animateCamera(" + ScannerActivity.currentFace + "," + activity.captureSize + ");"
    cubeView.evaluateJavascript(script, null)
}

/** The camera animation as a coroutine body that Java callers construct. */
class ScannerCameraAnimator(private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = animateScannerCamera(activity)
}
