/*
 * Checks the app start under Robolectric: the splash screen leads to the home screen, the splash
 * preloads an interstitial only when ads may show, and bringing the app to the foreground loads,
 * shows and refuses app-open ads by rule. Every test shares the one App instance and its static ad
 * flags, so reset puts those flags back around each test. Activities are built by Robolectric and
 * the main looper is paused, so posted work such as delayed navigation and ad callbacks runs only
 * when idle() is called.
 */
package com.galbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.galbetra.presentation.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.SettingKey;

/** The start: splash to home screen, and the ad rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Robolectric supplies the application under test; the cast to App gives direct access to its
     * managers and to the fields these tests set.
     */
    final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so a flag changed by one test (for example defaultTrue
     * set to FALSE) never reaches the next, whatever order the tests run in.
     */
    @Before
    @After
    public void reset() {
        App.defaultTrue = Boolean.TRUE;
        App.skipNextForeground = false;
        App.suppressAds = false;
        App.appOpenAdShowing = false;
    }

    /**
     * Drains everything queued on the paused main looper, including splash navigation and ad load
     * callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherLeadsToTheHomeScreenWithItsEntries() {
        // With the first-time flag cleared, the splash is expected to start MainActivity, as
        // asserted below.
        app.getPreferencesManager().setBoolean(SettingKey.IS_USER_FIRST_TIME, false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        for (int id : MainActivity.ENTRY_IDS) {
            TextView entry = main.findViewById(id);
            assertTrue(entry.isShown());
            assertTrue(entry.getText().length() > 0);
        }
        // The three countdown fields are joined into one string; "000000" would mean the time left
        // in the day was never filled in.
        assertNotEquals("time left in the day", "000000", "" + main.hoursText.getText() + main.minutesText.getText() + main.secondsText.getText());
    }

    /**
     * Each block changes one condition and launches a new splash: first the defaults allow ads,
     * then the ads-free preference, then defaultTrue set to FALSE, then no network.
     */
    @Test
    public void splashPreloadsAnInterstitialOnlyWhenAdsMayShow() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertNotNull(app.getAdsManager().interstitialAd);

        // Cleared once here, so that an ad loaded by the first launch cannot satisfy any of the
        // three assertNull checks that follow.
        app.getAdsManager().interstitialAd = null;
        app.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertNull(app.getAdsManager().interstitialAd);

        app.getPreferencesManager().setBoolean(SettingKey.IS_APP_ADS_FREE, false);
        App.defaultTrue = Boolean.FALSE;
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertNull(app.getAdsManager().interstitialAd);

        App.defaultTrue = Boolean.TRUE;
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, the last condition under which no
        // interstitial may be loaded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertNull(app.getAdsManager().interstitialAd);
    }

    /**
     * The steps depend on each other: the first foreground with no ad loads one, the second shows
     * it, idling dismisses it, and each later case changes one thing and expects no showing.
     */
    @Test
    public void foregroundLoadsThenShowsTheAppOpenAdOverOrdinaryScreensOnly() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        app.appOpenAdManager.appOpenAd = null;
        app.currentActivity = home;
        app.onMoveToForeground();
        idle();
        assertNotNull("first foreground loads an ad", app.appOpenAdManager.appOpenAd);

        app.onMoveToForeground();
        assertTrue("second foreground shows it", App.appOpenAdShowing);
        idle();
        assertFalse("dismissal ends the showing", App.appOpenAdShowing);

        idle();
        // 14400000 ms is four hours; moving loadTime back by it makes the loaded ad count as too
        // old, so the next foreground reloads it rather than showing it.
        app.appOpenAdManager.loadTime -= 14400000;
        app.onMoveToForeground();
        assertFalse("an ad 4 hours old is reloaded, not shown", App.appOpenAdShowing);

        // Built but not set up, since only the type of the current activity matters; loadTime is
        // refreshed so ad age cannot be the reason nothing shows.
        app.currentActivity = Robolectric.buildActivity(PremiumScreenActivity.class).get();
        app.appOpenAdManager.loadTime = System.currentTimeMillis();
        app.onMoveToForeground();
        assertFalse("never over the premium screen", App.appOpenAdShowing);

        app.currentActivity = home;
        // The flag is consumed by exactly one foreground call, as the assertFalse on it afterwards
        // checks.
        App.skipNextForeground = true;
        app.onMoveToForeground();
        assertFalse("one foreground skipped", App.appOpenAdShowing);
        assertFalse(App.skipNextForeground);

        // suppressAds set to true blocks the app-open ad while another ad is up, even over the
        // home screen with a fresh ad.
        App.suppressAds = true;
        app.onMoveToForeground();
        assertFalse("not while another ad is up", App.appOpenAdShowing);
    }

    /**
     * With no current activity the foreground handler throws; the expected attribute makes that
     * throw the passing outcome.
     */
    @Test(expected = RuntimeException.class)
    public void foregroundBeforeAnyActivityStartedThrows() {
        app.currentActivity = null;
        app.onMoveToForeground();
    }
}
