package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits 800 ms, then loads the cube on the main thread
suspend fun webViewDelayedInit(view: WebView) {
    
    // Small delay before loading
    delay(800)
    
    // Load the cube on the main thread
    Dispatchers.Main.let { mainDispatcher ->
        withContext(mainDispatcher) {
            // WebView must be used on the main thread, so the load switches there after the 800 ms
            // wait.
            WebViewLoadCoroutine(view, null).invoke(this, null)
        }
    }
}

/** The delayed load as a coroutine body that Java callers construct. */
class WebViewDelayedInit(private val view: WebView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = webViewDelayedInit(view)
}
