/*
 * Only methods marked @JavascriptInterface can be called from the page; onCubeReady only logs the
 * signal.
 */
package webcube;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * Object the web cube page reaches as AndroidInterface. The page only reports that it is ready.
 */
public final class JsBridge {
    @JavascriptInterface
    public void onCubeReady() {
        Log.d("WebCube", "cube ready");
    }
}
