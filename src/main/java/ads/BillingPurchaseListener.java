/*
 * Handles three Play Billing callbacks for a BillingManager. Product detail results are stored on
 * manager.purchases, new purchases grant premium and are acknowledged, and a purchase query sets
 * or clears the premium state. Premium is recorded both in the preferences flag IS_APP_PREMIUM and
 * through BillingManager.makeAppPremium. Nothing runs when a response code is not 0, so stored
 * flags stay as they were.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.galbetra.injection.App;

import app.billing.ActionDispatcher;

import java.util.Iterator;
import java.util.List;


public final class BillingPurchaseListener implements PurchasesUpdatedListener, ProductDetailsResponseListener, PurchasesResponseListener {
   public final BillingManager manager;

   public BillingPurchaseListener(BillingManager manager) {
	  this.manager = manager;
   }

   @Override
   public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
	  Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + list.size());
	  // Replaces the previous list; the response code is not checked here.
	  this.manager.purchases = list;
   }

   @Override
   public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
	  int responseCode = billingResult.getResponseCode();
	  // Only a code of 0 with a non-null list is handled; any other result changes nothing.
	  if (responseCode == 0 && list != null) {
		 Iterator iterator = list.iterator();

		 while (iterator.hasNext()) {
			Purchase purchase = (Purchase) iterator.next();

			// The acknowledge params are built from the token before the id checks, because every
			// purchase is acknowledged, not only the known ids.
			AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
			// Only the first product id is compared. Each of the three ids sets the same flag and
			// calls makeAppPremium, and an unknown id grants nothing.
			if (((String) purchase.getProducts().get(0)).equals("pro_version")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			if (((String) purchase.getProducts().get(0)).equals("pro_version_trial")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			if (((String) purchase.getProducts().get(0)).equals("pro_version_oneweekoff")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			Context context = App.instance;
			// The toast is shown for every purchase in the list, whatever its id.
			Toast.makeText(context, context != null ? context.getString(2131951893) : null, Toast.LENGTH_LONG).show();
			BillingClient billingClient = this.manager.billingClient;
			// Acknowledgement is skipped when the manager has no billing client.
			if (billingClient != null) {
			   billingClient.acknowledgePurchase(acknowledgeParams, new ActionDispatcher(purchase, 6));
			}
		 }
	  }

   }

   @Override
   public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
	  if (billingResult.getResponseCode() == 0) {
		 Log.d("BillingManagerV5", "onBillingSetupFinished: " + list.size() + " size");
		 // A non-empty result grants premium for any purchase, whatever its product id; each
		 // purchase's JSON and index are then logged.
		 if (!list.isEmpty()) {
			BillingManager.makeAppPremium();
			Iterator iterator = list.iterator();

			int index;
			Purchase purchase;
			for(index = 0; iterator.hasNext(); ++index) {
			   purchase = (Purchase) iterator.next();
			   Log.d("testOffer", purchase.getOriginalJson());
			   Log.d("testOffer", " index" + index);
			}
		 } else {
			// An empty result clears both IS_APP_PREMIUM and IS_APP_ADS_FREE.
			Log.d("BillingManagerV5", "disableAppPremium: ");
			App app = App.instance;
			if (app != null) {
			   app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, false);
			}

			app = App.instance;
			if (app != null) {
			   app.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, false);
			}

		 }
	  }

   }
}
