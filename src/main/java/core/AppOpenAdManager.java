/*
 * Loads one app-open ad at a time and keeps it in public fields that App and AppOpenAdCallback
 * read and clear; the isLoading flag is the only guard against overlapping requests.
 */
package core;

import android.app.Activity;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.AdManager;

/**
 * Holds the app-open ad that App shows when the app comes to the foreground, and the time it was
 * loaded (App reloads one that is 4 hours old). Nothing loads while App.appOpenAdEnabled is off or
 * for a premium or ads-free user.
 */
public final class AppOpenAdManager {
    public final App app;
    /**
     * Null until a load succeeds; AppOpenAdCallback sets it back to null once the ad is dismissed
     * or fails to show.
     */
    public AppOpenAd appOpenAd;
    /**
     * Wall-clock milliseconds since the epoch, taken at the moment the current ad arrived.
     */
    public long loadTime;
    public boolean isLoading;

    public AppOpenAdManager(App app) {
        this.app = app;
    }

    public final void loadAd(Activity activity) {
        if (isLoading || !App.appOpenAdEnabled || app.getAdsManager().isAdsFree()) {
            return;
        }
        // Set before the asynchronous request and cleared in both outcomes, so a second call made
        // meanwhile stops at the guard above.
        isLoading = true;
        AppOpenAd.load(activity, activity.getString(R.string.app_open_ad_id), AdManager.buildAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();
                isLoading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load leaves appOpenAd as it was, so any earlier ad stays in place.
                isLoading = false;
            }
        });
    }
}
