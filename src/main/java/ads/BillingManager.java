/*
 * Wraps the Play Billing client. init builds a client on the application instance, with a purchase
 * listener for this manager and pending one-time purchases enabled, then stores it and connects.
 * launchPurchaseFlow looks up a product's details and passes the result, with the calling
 * activity, to a listener that carries the flow on. makeAppPremium is static and does not use the
 * client: it records premium and ad-free flags, shows a confirmation toast and restarts the app
 * from the splash screen. The billingClient field links these steps, and each client call is
 * skipped while it is null.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import app.delegates.MultiDelegate;
import listeners.PurchaseFlowListener;
import logging.Logger2;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.SplashActivity;

import java.util.Collections;
import java.util.List;

public final class BillingManager {

    public BillingClient billingClient;
    public List purchases;
    public int retryCount;

    public final void establishConnection() {
        try {
            BillingClient billingClient = this.billingClient;
            if (billingClient != null) {
                // A MultiDelegate holding this manager receives the connection callbacks; any
                // exception thrown while starting is only logged.
                billingClient.startConnection(new MultiDelegate(this));
            }
        } catch (Exception e) {
            Logger2.error("establishConnection: ", e.getLocalizedMessage(), "BillingManagerV5");
        }
    }

    public static void launchProPurchase(BillingManager manager, Activity activity) {
        manager.launchPurchaseFlow(activity, "pro_version");
    }

    public final void init() {
        try {
            Log.d("BillingManagerV5", "BillingManagerV5: init");
            App application = App.instance;

            BillingClient client;
            if (application != null) {
                PendingPurchasesParams pendingConfig = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                // The listener keeps a reference to this manager so that purchase updates can
                // reach it.
                BillingPurchaseListener purchaseListener = new BillingPurchaseListener(this);
                client = BillingClient.newBuilder(application).setListener(purchaseListener).enablePendingPurchases(pendingConfig).build();
            } else {
                // With no application instance there is no context to build on, so the client
                // stays null and the later connect and launch calls do nothing.
                client = null;
            }


            billingClient = client;
            // Connecting comes only after the field is set, because establishConnection reads the
            // field, not a local.
            this.establishConnection();
        } catch (Exception e) {
            Logger2.error("inItBillingManagerV5: ERROR ", e.getLocalizedMessage(), "BillingManagerV5");
        }
    }

    public final void launchPurchaseFlow(Activity activity, String itemSkuId) {
        QueryProductDetailsParams.Product productPlanItem = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(itemSkuId).setProductType("subs").build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(productPlanItem)).build();

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // Details arrive asynchronously, and the listener gets this manager and the activity
            // so it can continue the purchase from that screen.
            billingClient.queryProductDetailsAsync(params, new PurchaseFlowListener(21, this, activity));
        }
    }

    public static void makeAppPremium() {
        Log.d("BillingManagerV5", "makeAppPremium: ");
        App preferencesHelper = App.instance;
        if (preferencesHelper != null) {
            // Premium and ad-free are set as separate flags, each guarded on its own against a
            // missing application instance.
            preferencesHelper.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
        }
        App adsFreeHelper = App.instance;
        if (adsFreeHelper != null) {
            adsFreeHelper.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, true);
        }
        Toast.makeText(App.instance, R.string.subscription_activated, 1).show();

        // Restart from the splash screen in a fresh task.
        Intent intent = new Intent(App.instance, SplashActivity.class);
        intent.setFlags(268468224);
        Context context = App.instance;
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
