package app.ui.handlers

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits one second, then loads the cube on the main thread
suspend fun webViewDelayedRun(view: WebView) {
    // Small delay before loading
    delay(1000)

    // Load the cube on the main thread
    Dispatchers.Main.let { mainDispatcher ->
        withContext(mainDispatcher) {
            // WebView calls belong on the main thread, so the load runs there after the one-second
            // wait.
            WebViewLoadManualCoroutine(view, null).invoke(this, null)
        }
    }
}
