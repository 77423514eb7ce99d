package app.ui.handlers

import com.galbetra.presentation.ui.CubeViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Camera animation sequence coroutine for cube rotation
 */
suspend fun CoroutineScope.cubeCameraIntroAlt(activity: CubeViewActivity) {
    
    // Same steps and timing as cubeCameraIntro; it runs on the caller's thread, which must be the
    // main thread.
    val webView = activity.binding.webView

    // Animate to face 1 first
    webView.evaluateJavascript("cube.animateCamera(1,${activity.animationDuration});", null)

    // Wait for first animation to complete
    delay(1500)
    
    // Then animate to the current face
    webView.evaluateJavascript("cube.animateCamera(${activity.currentFace},${activity.animationDuration});", null)
}
