package D2;

import android.util.Log;
import kotlin.coroutines.CoroutineContext;

/** One obfuscated name for two library helpers: CameraX's Logger (a=d, b=e, c and w=w, over android.util.Log) and CoroutineContext.plus (p). */
public final class d_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void c(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static CoroutineContext p(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
