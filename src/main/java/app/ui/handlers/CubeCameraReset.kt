package app.ui.handlers

import android.webkit.WebView
import com.galbetra.presentation.ui.CubeViewActivity
import kotlinx.coroutines.delay

/**
 * Jumps to currentFace - 1, then after 500 ms animates to currentFace; e.g. face 3 jumps to 2,
 * then animates to 3.
 */
suspend fun cubeCameraReset(view: WebView, activity: CubeViewActivity) {
    // Jump to the previous face first
    view.evaluateJavascript("cube.setCameraPosition(${activity.currentFace-1});", null)

    // Then animate to the new face
    delay(500)
    view.evaluateJavascript(
        "cube.animateCamera(${activity.currentFace},${activity.animationDuration});",
        null
    )
}
