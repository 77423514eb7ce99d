/*
 * Sweeps the scanner's WebView cube camera: it jumps to camera position 5, animates with 1 and
 * captureSize, then after 2 s animates to the current face's position.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import app.cube.util.CameraScriptBuilder
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay

class CameraSweepTask(private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {
        // cubeView must be non-null here, as !! throws otherwise.
        val webView = activity.cubeView!!
        webView.evaluateJavascript("cube.setCameraPosition(5);", null)
        delay(500)
        webView.evaluateJavascript("cube.animateCamera(1,"+activity.captureSize+");",null)
        delay(2_000)
        webView.evaluateJavascript( CameraScriptBuilder.build( ScannerActivity.currentFace, activity.captureSize, start = "cube.animateCamera(", separator = ",", end = ");"), null )
    }
}
