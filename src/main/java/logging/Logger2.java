/*
 * The static calls log at debug or error priority, joining message and detail with no separator
 * between them.
 */
package logging;

import android.util.Log;

/**
 * The app's log facade over Logcat: static message calls, and a shared instance whose tag() picks
 * the tag of the next log() call.
 */
public final class Logger2 {
    public static final Logger2 instance = new Logger2();
    /**
     * Stays set until the next tag() call and is shared by every user of instance.
     */
    private String nextTag = "Logger2";

    public static void log(String message, String detail, String tag) {
        Log.d(tag, message + detail);
    }

    public static void error(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public Logger2 tag(String tag) {
        nextTag = tag;
        return this;
    }

    public void log(String level) {
        // The level string is also the logged text: "ERROR" logs at error priority, and anything
        // else at debug.
        Log.println("ERROR".equals(level) ? Log.ERROR : Log.DEBUG, nextTag, level);
    }
}
