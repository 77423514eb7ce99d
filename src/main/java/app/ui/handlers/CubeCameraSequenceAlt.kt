package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import com.galbetra.presentation.ui.CubeViewActivity
import kotlinx.coroutines.delay

/**
 * Camera animation sequence coroutine for cube rotation
 */
suspend fun cubeCameraSequenceAlt(activity: CubeViewActivity) {
    
    // Jump to camera position 6, then animate
    val webView = activity.binding.webView
    // Starts from position 6 instead of 5, with the same timing as cubeCameraSequence. Call from
    // the main thread.
    webView.evaluateJavascript("cube.setCameraPosition(6);", null)

    // Wait a moment
    delay(500)
        
    // Animate to face 1
    webView.evaluateJavascript("cube.animateCamera(1,${activity.animationDuration});", null)

    // Wait for first animation to complete
    delay(2000)
    
    // Then animate to the current face
    webView.evaluateJavascript("cube.animateCamera(${activity.currentFace},${activity.animationDuration});", null)
}

/** The camera sequence as a coroutine body that Java callers construct. */
class CubeCameraSequenceAlt(private val activity: CubeViewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = cubeCameraSequenceAlt(activity)
}
