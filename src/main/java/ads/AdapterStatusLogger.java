/*
 * Receives the Mobile Ads SDK initialization result, logs one start line under the AdManager's
 * tag, then logs one debug line per mediation adapter with its class name, description and
 * latency.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
   public final AdManager manager;

   public AdapterStatusLogger(AdManager manager) {
	  this.manager = manager;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
	  Log.d(manager.tag, "AdsManager: initializes");
	  String format;
	  Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
	  Iterator<String> keys = statusMap.keySet().iterator();

	  while (keys.hasNext()) {
		 String className = keys.next();
		 AdapterStatus status = statusMap.get(className);
		 String description = status.getDescription();
		 // getLatency returns a long, which %d accepts, so an adapter keyed "X" that reported
		 // "Ready" after 12 ms logs "Adapter name: X, Description: Ready, Latency: 12". An empty
		 // status map logs only the start line.
		 format = String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{className, description, status.getLatency()}, 3));
		 Log.d("MyApp", format);
	  }

   }
}
