/*
 * Closes out one app-open ad showing. Dismissal and a failure to show both run the same finish
 * step: it clears the shared ad state in the manager and in App, runs the caller's action, and
 * then asks the manager for a fresh ad.
 */
package core;

import android.app.Activity;
import android.util.Log;

import com.galbetra.injection.App;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import callbacks.AdCallbackAction;

/**
 * Ends an app-open ad: once it is dismissed or fails to show, the ad is used up, App may show the
 * next one, the action runs and a new ad is loaded.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final App app;
    public final AdCallbackAction onComplete;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, App app, AdCallbackAction onComplete, Activity activity) {
        this.manager = manager;
        this.app = app;
        this.onComplete = onComplete;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only a fixed message is logged under the app's tag; the AdError itself is not logged.
        Log.d(app.logTag, "The app open ad failed to show.");
        finish();
    }

    private void finish() {
        // Clearing the ad first means a shown ad is never offered again, even when the reload
        // below returns early.
        manager.appOpenAd = null;
        // Reset before the action runs, so the action already sees that no ad is showing.
        App.appOpenAdShowing = false;
        onComplete.invoke();
        // Reload goes last; loadAd returns at once while a load is running, while ads are off, or
        // when the user is ads-free.
        manager.loadAd(activity);
    }
}
