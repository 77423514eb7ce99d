/*
 * Contract for recording a named event together with a Bundle of parameters.
 */
package app.delegates;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle params, String eventName);
}
