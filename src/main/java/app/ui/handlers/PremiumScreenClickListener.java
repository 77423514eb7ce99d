/*
 * Handles taps on a premium screen by action code: 0 closes it, either through an ad or directly
 * after logging an exit event; 1 starts a billing purchase flow; 2, 3 and any other value open a
 * web page with a VIEW intent. The ad and billing steps depend on App.instance and are skipped
 * when it is null. Link failures are logged through Logger2 rather than thrown.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.PremiumScreenActivity;

import ads.AdManager;
import ads.AnalyticsLogger;
import app.cube.util.KeyboardUtils;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumScreenClickListener implements View.OnClickListener {

    public final int action;
    public final PremiumScreenActivity activity;

    public PremiumScreenClickListener(PremiumScreenActivity premiumScreenActivity, int action) {
        this.action = action;
        this.activity = premiumScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        PremiumScreenActivity premiumScreenActivity = this.activity;
        switch (this.action) {
            case 0:
                // If the App.defaultTrue check against Boolean.TRUE passes, closing goes through
                // an ad with DeferredUiAction 0. With no App.instance the click does nothing
                // and the screen stays.
                if (Intrinsics.areEqual(App.defaultTrue, Boolean.TRUE)) {
                    App instance = App.instance;
                    if (instance != null) {
                        AdManager.showAd(instance.getAdsManager(), premiumScreenActivity, new DeferredUiAction(premiumScreenActivity, 0));
                        return;
                    }
                    return;
                }
                // When the flag is anything other than TRUE, including null, the exit is logged as
                // an error event and the screen finishes at once with no ad.
                AnalyticsLogger.logErrorEvent("SUBSCRIPTION_EXIT", null);
                premiumScreenActivity.finish();
                return;
            case 1:
                KeyboardUtils.hideKeyboard(premiumScreenActivity, view);
                // The toast appears even when App.instance is null and no purchase flow follows.
                Toast.makeText(premiumScreenActivity, premiumScreenActivity.getString(R.string.processing_request), Toast.LENGTH_SHORT).show();
                App instance2 = App.instance;
                if (instance2 != null) {
                    // The product id is a fixed string; the billing manager drives the rest of the
                    // purchase from this activity.
                    instance2.getBillingManagerV5().launchPurchaseFlow(premiumScreenActivity, "pro_version_oneweekoff");
                    return;
                }
                return;
            case 2:
                try {
                    // The cancel-subscription link comes from a string resource and is opened only
                    // if URLUtil accepts it; an invalid value makes the click a no-op.
                    String string = premiumScreenActivity.getString(R.string.url_cancel_ads_subscription);
                    if (URLUtil.isValidUrl(string)) {
                        premiumScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(premiumScreenActivity.getString(R.string.url_cancel_ads_subscription))));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.log("showCancelSub: ", e.getLocalizedMessage(), "ERROR");
                    return;
                }
            case 3:
                try {
                    // Code 3 opens the terms page; the fixed address is validated the same way
                    // before the VIEW intent is sent.
                    if (URLUtil.isValidUrl("https://legal.example/terms-and-conditions.html")) {
                        premiumScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/terms-and-conditions.html")));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.log("showPrivacyPolicy: ", e.getLocalizedMessage(), "ERROR");
                    return;
                }
            // Any other code opens the privacy page.
            default:
                try {
                    if (URLUtil.isValidUrl("https://legal.example/privacy-policy.html")) {
                        premiumScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy-policy.html")));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.log("showPrivacyPolicy: ", e.getLocalizedMessage(), "ERROR");
                    return;
                }
        }
    }
}
