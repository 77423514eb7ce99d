/*
 * Sends error events to one FirebaseAnalytics instance, which is created from App.instance when
 * the class loads.
 */
package ads;

import android.os.Bundle;

import com.galbetra.injection.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public abstract class AnalyticsLogger {
	public static final FirebaseAnalytics analytics;

	public static final void logErrorEvent(String eventName, String error) {
		Bundle bundle = new Bundle();
		// A null error sends the event with an empty bundle; otherwise logErrorEvent("load",
		// "timeout") stores "timeout" under the key "load: Exception".
		if (error != null) {
			String key = eventName.concat(": Exception");

			bundle.putString(key, error);
		}
		analytics.logEvent(eventName, bundle);
	}

	static {
		// One shared FirebaseAnalytics instance for the application context.
		analytics = Objects.requireNonNull(FirebaseAnalytics.getInstance(App.instance));
	}
}
