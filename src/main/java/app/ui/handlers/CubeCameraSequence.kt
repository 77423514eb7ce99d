package app.ui.handlers

import com.galbetra.presentation.ui.CubeViewActivity
import kotlinx.coroutines.delay

/**
 * Camera animation sequence coroutine for cube rotation
 */
suspend fun cubeCameraSequence(activity: CubeViewActivity) {
    
    // Jump to camera position 5, then animate
    val webView = activity.binding.webView
    // Call from the main thread. evaluateJavascript returns at once, so only the delays space out
    // the three steps.
    webView.evaluateJavascript("cube.setCameraPosition(5);", null)
    
    // Wait a moment
    delay(500)
        
    // Animate to face 1
    webView.evaluateJavascript("cube.animateCamera(1,${activity.animationDuration});", null)

    // Wait for first animation to complete
    delay(2000)
    
    // Then animate to the current face
    webView.evaluateJavascript("cube.animateCamera(${activity.currentFace},${activity.animationDuration});", null)
}
