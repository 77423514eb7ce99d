/*
 * Steps the cube camera one position forward, then after 0.5 s animates to the current face, on
 * the WebView passed in rather than the activity's cubeView.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import android.webkit.WebView
import app.cube.util.CameraScriptBuilder
import com.galbetra.presentation.ui.ScannerActivity
import kotlinx.coroutines.delay

class MoveCameraForwardTask(private val webView: WebView, private val activity: ScannerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Reads currentFace without changing it: at face 3 this sets position 4, yet the later
        // call still builds for face 3.
        webView.evaluateJavascript("cube.setCameraPosition(" + (ScannerActivity.currentFace + 1) + ");", null)
        delay(500)
        webView.evaluateJavascript( CameraScriptBuilder.build( ScannerActivity.currentFace, activity.captureSize, start = "cube.animateCamera(", separator = ",", end = ");"), null )
    }
}
