package ads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galbetra.injection.App;

import params.TokenParams;

import app.billing.ActionDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BillingPurchaseListener implements M1.k_2 {
   public final BillingManager manager;

   public BillingPurchaseListener(BillingManager manager) {
	  this.manager = manager;
   }

   @Override
   public void d(ArrayList list) {
	  Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + list.size());
	  this.manager.purchases = list;
   }

   public void a(M1.e_2 billingResult, List list) {
	  int responseCode = billingResult.a;
	  if (responseCode == 0 && list != null) {
		 Iterator iterator = list.iterator();

		 while (iterator.hasNext()) {
			Purchase purchase = (Purchase) iterator.next();

			JSONObject purchaseJson = purchase.c;
			String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
			if (token == null) {
			   throw new IllegalArgumentException("Purchase token must be set");
			}

			TokenParams acknowledgeParams = new TokenParams(1);
			acknowledgeParams.token = token;
			if (((String) purchase.a().get(0)).equals("pro_version")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			if (((String) purchase.a().get(0)).equals("pro_version_trial")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			if (((String) purchase.a().get(0)).equals("pro_version_oneweekoff")) {
			   App app = App.instance;
			   if (app != null) {
				  app.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
			   }

			   BillingManager.makeAppPremium();
			}
			Context context = App.instance;
			Toast.makeText(context, context != null ? context.getString(2131951893) : null, Toast.LENGTH_LONG).show();
			M1.a_2 billingClient = this.manager.billingClient;
			if (billingClient != null) {
			   billingClient.a(acknowledgeParams, new ActionDispatcher(purchase, 6));
			}
		 }
	  }

   }

   public void b(M1.e_2 billingResult, List list) {
	  if (billingResult.a == 0) {
		 Log.d("BillingManagerV5", "onBillingSetupFinished: " + list.size() + " size");
		 if (!list.isEmpty()) {
			BillingManager.makeAppPremium();
			Iterator iterator = list.iterator();

			int index;
			Purchase purchase;
			for(index = 0; iterator.hasNext(); ++index) {
			   purchase = (Purchase) iterator.next();
			   Log.d("testOffer", purchase.a);
			   Log.d("testOffer", " index" + index);
			}
		 } else {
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
