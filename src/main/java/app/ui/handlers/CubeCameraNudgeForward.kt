/*
 * Jumps the cube camera to face currentFace+1, then animates back to currentFace.
 */
package app.ui.handlers

import android.webkit.WebView
import com.galbetra.presentation.ui.CubeViewActivity
import kotlinx.coroutines.delay

suspend fun cubeCameraNudgeForward(view: WebView, activity: CubeViewActivity) {
    // Jump to the next face first
    view.evaluateJavascript("cube.setCameraPosition(${activity.currentFace+1});", null)

    // currentFace is reread after this pause, so any change meanwhile sets the target.
    delay(500)
    view.evaluateJavascript(
        "cube.animateCamera(${activity.currentFace},${activity.animationDuration});",
        null
    )
}
