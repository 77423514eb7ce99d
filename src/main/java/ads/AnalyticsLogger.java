package ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public abstract class AnalyticsLogger {
	public static final FirebaseAnalytics analytics;

	public static final void logErrorEvent(String eventName, String error) {
		Bundle bundle = new Bundle();
		if (error != null) {
			String key = eventName.concat(": Exception");

			bundle.putString(key, error);
		}
		 analytics.a.zza(eventName, bundle);
	}

	static {
		// lazily create the shared FirebaseAnalytics instance under its lock
		if (b4.a_2.a == null) {
			synchronized (b4.a_2.b) {
				if (b4.a_2.a == null) {
					V3.f_2 firebaseApp = V3.f_2.c();
					firebaseApp.a();
					b4.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
				}
			}
		}
		analytics = Objects.requireNonNull(b4.a_2.a);
	}
}
