/*
 * Starts the scanner's WebView cube camera: it calls cube.animateCamera with 1 and captureSize,
 * then waits 1.5 s before animating to the position built for the current face.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import app.cube.util.CameraScriptBuilder
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay

class CameraStartTask(private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {
        // Throws if cubeView has not been set yet.
        val webView = activity.cubeView!!
        webView.evaluateJavascript("cube.animateCamera(1,"+activity.captureSize+");",null)
        delay(1_500)
        webView.evaluateJavascript( CameraScriptBuilder.build( ScannerActivity.currentFace, activity.captureSize, start = "cube.animateCamera(", separator = ",", end = ");"), null )
    }
}
