/*
 * Decides on each call whether ads may be shown at all, using two boolean settings read through
 * PreferenceStore, and otherwise drives the Google Mobile Ads SDK. showAd either shows the
 * interstitial held in interstitialAd, or starts a new load and arms a 5 s timer on the main
 * thread. Banner and native requests both go through the private load, which puts a fresh AdView
 * into the caller's container and attaches a listener that also manages the shimmer placeholder.
 * The ads-free check is repeated in showAd and load, so either entry point can be called without
 * checking first.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads the screens' banners and native placements and shows interstitials before an action. A
 * premium or ads-free user gets no ads: the placements are hidden and the action runs at once.
 */
public final class AdManager {
    public final String tag = "AdsManager";
    public final PreferenceStore preferences;
    /**
     * showAd shows this ad when it is non-null and otherwise starts a new load; showAd itself
     * never assigns it.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public AdManager(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    /**
     * A new default request on every call, with no extras; both showAd and load use it.
     */
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Either flag being true counts as ads-free. A missing key reads as false, so ads show until a
     * setting is written.
     */
    public final boolean isAdsFree() {
        SharedPreferences prefs = preferences.preferences;
        return prefs.getBoolean(SettingKey.IS_APP_ADS_FREE.name(), false)
                || prefs.getBoolean(SettingKey.IS_APP_PREMIUM.name(), false);
    }

    /**
     * Shows the loaded interstitial, or loads one and shows it, then runs the action. A load that
     * fails or takes longer than 5 s runs the action without an ad.
     */
    public static void showAd(AdManager manager, Activity activity, Runnable action) {
        if (manager.isAdsFree()) {
            action.run();
            return;
        }
        // A held ad is shown at once, and the action is handed to the full-screen callback instead
        // of being run here.
        InterstitialAd ad = manager.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new RewardedFullScreenCallback(action, manager));
            ad.show(activity);
            return;
        }
        // The handler is bound to the main looper, so the 5 s fallback runs the action on the UI
        // thread. The same handler is also passed to the load callback.
        Handler handler = new Handler(Looper.getMainLooper());
        InterstitialFallbackCallback callback = new InterstitialFallbackCallback(manager, handler, action, activity, action);
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_id), buildAdRequest(), callback);
        handler.postDelayed(action, 5000L);
    }

    /** No second ad network is linked into this build, so there is no fallback ad to load. */
    public final void loadFacebookInterstitial() {
        Log.d(tag, "loadFacebookInterstitial: no fallback network");
    }

    public final void loadBannerAd(Activity activity, FrameLayout container, BannerType type, String unitId, ShimmerFrameLayout shimmer) {
        // Delegates with the fixed AdSize.BANNER, the standard 320x50 dp size.
        loadBannerAd(activity, AdSize.BANNER, container, unitId, shimmer);
    }

    public final void loadBannerAd(Activity activity, AdSize size, FrameLayout container, String unitId, ShimmerFrameLayout shimmer) {
        load(activity, size, container, unitId, shimmer, new BannerShimmerListener(shimmer));
    }

    public final void loadNativeAd(Activity activity, FrameLayout container, BannerType type, String unitId, ShimmerFrameLayout shimmer) {
        // A banner-sized AdView is used here too; its listener also receives this manager.
        load(activity, AdSize.BANNER, container, unitId, shimmer, new AdaptiveBannerShimmerListener(this, shimmer));
    }

    /**
     * Every call replaces the container's children with a new AdView. Calling it again for the
     * same container therefore drops the earlier ad view.
     */
    private void load(Activity activity, AdSize size, FrameLayout container, String unitId, ShimmerFrameLayout shimmer, AdListener listener) {
        if (isAdsFree()) {
            container.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        adView.setAdListener(listener);
        container.removeAllViews();
        container.addView(adView);
        // The listener is set before loadAd, so the first load event is not missed.
        adView.loadAd(buildAdRequest());
    }
}
