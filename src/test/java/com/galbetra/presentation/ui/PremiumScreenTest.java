/*
 * Tests the premium purchase flow. setPaidForTest tells BillingClient which subscription the store
 * should report. The tests check the premium and ads-free preferences, the restart at the splash
 * that a purchase triggers, the close button's ad gate on App.defaultTrue, the three link buttons,
 * and the price texts built from RewardAdDialog's static strings. Every test first waits for the
 * startup billing connection. Each screen it opens is registered so that @After can destroy it and
 * restore the static state the tests change.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.galbetra.R;
import com.galbetra.injection.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ads.BillingManager;
import ads.RewardAdDialog;
import ads.SettingKey;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    /**
     * Every controller opened through open(); reset() destroys them so no screen outlives its
     * test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void connectBilling() throws InterruptedException {
        // The startup job connects the billing client off the main thread; its answers come on
        // the main looper.
        BillingManager manager = App.instance.getBillingManagerV5();
        // Polls for up to 10 s of real time, because the connection runs on another thread that
        // the fake looper clock does not drive.
        long end = System.currentTimeMillis() + 10000;
        while ((manager.billingClient == null || !manager.billingClient.isReady()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The test fails here if the client is still missing or not ready after the wait.
        assertTrue("billing connected", manager.billingClient != null && manager.billingClient.isReady());
        prefs = App.instance.getPreferencesManager().preferences;
    }

    @After
    public void reset() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // These statics outlive a test. Clearing the paid product and restoring defaultTrue and
        // the dialog strings lets the next test start unpaid, ad-gated and with plain prices.
        BillingClient.setPaidForTest(null, null);
        App.defaultTrue = Boolean.TRUE;
        RewardAdDialog.dialogTitle = "";
        RewardAdDialog.dialogMessage = "";
    }

    /**
     * Builds and sets up the screen, with Robolectric supplying a default intent when null is
     * passed, and records the controller for reset().
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private boolean premium() {
        // Reads the flag stored under the enum constant's name; it is false when never written.
        return prefs.getBoolean(SettingKey.IS_APP_PREMIUM.name(), false);
    }

    private boolean adsFree() {
        return prefs.getBoolean(SettingKey.IS_APP_ADS_FREE.name(), false);
    }

    private static void idle() {
        // Runs only what is due now, such as billing callbacks posted to the main looper, without
        // advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continueFromTheHomeEntryEndsUnpaid() {
        MainActivity home = open(MainActivity.class, null);
        home.findViewById(R.id.premiumEntry).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumScreenActivity.class.getName(), next.getComponent().getClassName());
        PremiumScreenActivity screen = open(PremiumScreenActivity.class, next);
        idle();
        // Drops the starts recorded so far, so the null check below sees only what continue
        // starts.
        shadowOf(App.instance).clearNextStartedActivities();

        screen.getBinding().continueButton.performClick();
        idle();

        assertFalse(premium());
        assertFalse(adsFree());
        // With no paid product set, continue must flip no flag and restart nothing.
        assertNull(shadowOf(App.instance).getNextStartedActivity());
    }

    @Test
    public void eachPaidProductMakesTheAppPremiumAndRestartsAtTheSplash() {
        idle();
        String[] products = {"pro_version_oneweekoff", "pro_version_trial", "pro_version"};
        for (String product : products) {
            // Each round starts unpaid with an empty start queue, so the flags and the restart can
            // only come from this round's product.
            App.instance.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, false);
            App.instance.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, false);
            shadowOf(App.instance).clearNextStartedActivities();
            BillingClient.setPaidForTest("subs", product);
            // Each product is bought through its own path: the weekly offer through the premium
            // screen's continue, the trial through the trial screen's continue, and the full
            // version through launchProPurchase directly.
            if (product.equals("pro_version_oneweekoff")) {
                open(PremiumScreenActivity.class, null).getBinding().continueButton.performClick();
            } else if (product.equals("pro_version_trial")) {
                open(PremiumTrialScreenActivity.class, null).getBinding().continueButton.performClick();
            } else {
                BillingManager.launchProPurchase(App.instance.getBillingManagerV5(), open(PremiumScreenActivity.class, null));
            }
            idle();

            assertTrue(product, premium());
            assertTrue(product, adsFree());
            Intent restart = shadowOf(App.instance).getNextStartedActivity();
            assertEquals(product, SplashActivity.class.getName(), restart.getComponent().getClassName());
            // The flags must equal exactly NEW_TASK | CLEAR_TASK, with no others set.
            assertEquals(product, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        }
    }

    @Test
    public void theTrialScreenWithTheStoreUnpaidChangesNothing() {
        idle();
        PremiumTrialScreenActivity screen = open(PremiumTrialScreenActivity.class, null);
        shadowOf(App.instance).clearNextStartedActivities();

        screen.getBinding().continueButton.performClick();
        idle();

        assertFalse(premium());
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        screen.getBinding().closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSubscriptionQueryAtStartupSetsOrClearsPremium() {
        // No subscription in the store: the startup query turns premium and ads-free off.
        App.instance.getPreferencesManager().setBoolean(SettingKey.IS_APP_PREMIUM, true);
        App.instance.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, true);
        // Idling delivers the startup query's answer. With nothing paid, it clears both flags set
        // to true above.
        idle();
        assertFalse(premium());
        assertFalse(adsFree());

        // A subscription found by the query makes the app premium again and restarts it.
        BillingClient.setPaidForTest("subs", "pro_version");
        // Reconnecting runs the subscription query again, which now finds the paid product.
        App.instance.getBillingManagerV5().establishConnection();
        idle();
        assertTrue(premium());
        assertTrue(adsFree());
        assertEquals(SplashActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeShowsTheAdOnlyWhileDefaultTrueIsSet() {
        idle();
        PremiumScreenActivity first = open(PremiumScreenActivity.class, null);
        first.getBinding().closeButton.performClick();
        // The ad comes first: the screen closes only when it has been dealt with.
        assertFalse(first.isFinishing());
        idle();
        assertTrue(first.isFinishing());
        // Showing the ad turns defaultTrue off, so the second screen's close finishes at once.
        assertEquals(Boolean.FALSE, App.defaultTrue);

        PremiumScreenActivity second = open(PremiumScreenActivity.class, null);
        second.getBinding().closeButton.performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void theLinksOpenTheirPages() {
        PremiumScreenActivity screen = open(PremiumScreenActivity.class, null);
        // Links are matched by position with the URLs in assertLinks: privacyLink with the
        // cancel-subscription string, restoreLink with the terms page, and termsLink with the
        // privacy page.
        assertLinks(screen, new View[]{screen.getBinding().privacyLink, screen.getBinding().restoreLink, screen.getBinding().termsLink},
                "https://legal.example/terms-and-conditions.html", "https://legal.example/privacy-policy.html");
        PremiumTrialScreenActivity trial = open(PremiumTrialScreenActivity.class, null);
        assertLinks(trial, new View[]{trial.getBinding().privacyLink, trial.getBinding().restoreLink, trial.getBinding().termsLink},
                "https://docs.example/terms-and-conditions.html", "https://docs.example/privacy-policy.html");
    }

    private static void assertLinks(Activity screen, View[] links, String terms, String privacy) {
        // links[i] must open urls[i]. Each click is checked as an ACTION_VIEW intent carrying that
        // URL as its data.
        String[] urls = {screen.getString(R.string.url_cancel_ads_subscription), terms, privacy};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void thePriceTextsFollowTheStorePrices() {
        PremiumScreenActivity plain = open(PremiumScreenActivity.class, null);
        // With the dialog strings empty, the store's weekly price shows alone and the introductory
        // line stays invisible.
        assertEquals("$1.99/week", plain.getBinding().priceText.getText().toString());
        assertEquals(View.INVISIBLE, plain.getBinding().priceMore.getVisibility());

        // Non-empty dialog strings act as the introductory and regular prices. $0.99 becomes the
        // headline and $1.99 the follow-on text, and the trial screen shows only the follow-on.
        RewardAdDialog.dialogTitle = "$0.99";
        RewardAdDialog.dialogMessage = "$1.99";
        PremiumScreenActivity offer = open(PremiumScreenActivity.class, null);
        assertEquals("$0.99/week", offer.getBinding().priceText.getText().toString());
        assertEquals("for first week, Then $1.99/week", offer.getBinding().priceMore.getText().toString());
        PremiumTrialScreenActivity trial = open(PremiumTrialScreenActivity.class, null);
        assertEquals("Then $1.99/week", trial.getBinding().priceText.getText().toString());
    }
}
