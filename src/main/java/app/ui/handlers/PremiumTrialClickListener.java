/*
 * Click handler for the premium trial screen, where an action code fixed at construction picks the
 * button behaviour. The behaviours are closing the screen, starting the trial purchase, or opening
 * one of three web pages. Code 0 closes, 1 purchases, 2 opens a page whose address comes from a
 * string resource, 3 opens the terms page, and any other code opens the privacy page.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import ads.AnalyticsLogger;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.PremiumTrialScreenActivity;
import app.cube.util.KeyboardUtils;
import logging.Logger2;

public final class PremiumTrialClickListener implements View.OnClickListener {

    public final int action;

    public final PremiumTrialScreenActivity activity;

    public PremiumTrialClickListener(PremiumTrialScreenActivity premiumTrialScreenActivity, int action) {
        this.action = action;
        this.activity = premiumTrialScreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumTrialScreenActivity premiumTrialScreenActivity = this.activity;
        switch (this.action) {
            case 0:
                // Logs the exit event before finishing the screen, with no extra parameters.
                AnalyticsLogger.logErrorEvent("SUBSCRIPTION_EXIT", null);
                premiumTrialScreenActivity.finish();
                return;
            case 1:
                // Hides the keyboard for the clicked view and shows a short toast before the
                // purchase flow starts.
                KeyboardUtils.hideKeyboard(premiumTrialScreenActivity, view);
                Toast.makeText(premiumTrialScreenActivity, premiumTrialScreenActivity.getString(2131952095), Toast.LENGTH_SHORT).show();
                App app = App.instance;
                if (app != null) {
                    // The purchase flow for the "pro_version_trial" product starts only when
                    // App.instance exists. Otherwise the click ends after the toast.
                    app.getBillingManagerV5().launchPurchaseFlow(premiumTrialScreenActivity, "pro_version_trial");
                    return;
                }
                return;
            case 2:
                try {
                    // Checks the resource text with URLUtil.isValidUrl before building the VIEW
                    // intent. An invalid value makes the click do nothing.
                    if (URLUtil.isValidUrl(premiumTrialScreenActivity.getString(2131951758))) {
                        premiumTrialScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(premiumTrialScreenActivity.getString(2131951758))));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception raised while opening the page, such as having no app that can
                    // handle the VIEW intent, is logged and not thrown further.
                    Logger2.log("showCancelSub: ", e.getLocalizedMessage(), "ERROR");
                    return;
                }
            case 3:
                try {
                    if (URLUtil.isValidUrl("https://docs.example/terms-and-conditions.html")) {
                        premiumTrialScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/terms-and-conditions.html")));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.log("showPrivacyPolicy: ", e.getLocalizedMessage(), "ERROR");
                    return;
                }
            // Every action code other than 0 to 3 lands here.
            default:
                try {
                    if (URLUtil.isValidUrl("https://docs.example/privacy-policy.html")) {
                        premiumTrialScreenActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/privacy-policy.html")));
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
