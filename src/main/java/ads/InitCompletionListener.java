/*
 * Bridges Mobile Ads initialization to a caller: once the SDK reports completion, it logs under
 * the AdManager's tag and invokes the stored callback, ignoring the adapter statuses.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ui.handlers.MainActivityAction;

public final class InitCompletionListener implements OnInitializationCompleteListener {
   public final AdManager manager;
   /**
    * Typed as Function0, so any MainActivityAction passed in is also a Function0.
    */
   public final kotlin.jvm.functions.Function0 callback;

   public InitCompletionListener(AdManager manager, MainActivityAction callback) {
	  this.manager = manager;
	  this.callback = callback;
   }

   @Override
   public void onInitializationComplete(InitializationStatus initializationStatus) {
	  Log.d(manager.tag, "AdsManager: initializes");
	  this.callback.invoke();
   }
}
