/*
 * Waits for Vungle SDK initialisation on behalf of a banner request, then builds and loads the
 * banner inside the adapter. On error it logs the AdError and passes it on through
 * VungleInterstitialAdapter.j when that returns non-null. On success it creates a RelativeLayout
 * container sized from the requested AdSize, creates an i1_2 banner for the placement and
 * bannerSize, and attaches a MultiDelegate listener. It then centres the banner in the container
 * and starts the load. The steps run in that order because the container and banner are stored on
 * the adapter and read back through its static accessors.
 */
package app.vungle.mediation;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.ads.V0_2;
import com.vungle.ads.i1_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import app.delegates.MultiDelegate;

public final class VungleBannerInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final AdSize adSize;
    public final V0_2 bannerSize;
    public final String placementId;

    public VungleBannerInitListener(VungleInterstitialAdapter adapter, Context context, AdSize adSize, V0_2 bannerSize, String placementId) {
        this.adapter = adapter;
        this.context = context;
        this.adSize = adSize;
        this.bannerSize = bannerSize;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        // Failure is forwarded only when j yields a listener; otherwise the error is just logged.
        if (VungleInterstitialAdapter.j(this.adapter) != null) {
            VungleInterstitialAdapter.j(this.adapter).onAdFailedToLoad(this.adapter, adError);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        Context context = this.context;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        VungleInterstitialAdapter.m(this.adapter, relativeLayout);
        int heightInPixels = this.adSize.getHeightInPixels(context);
        V0_2 bannerSize = this.bannerSize;
        // When AdSize gives no positive pixel height, the bannerSize height is scaled by screen
        // density, for example 50 at density 2.0 rounds to 100 px.
        if (heightInPixels <= 0) {
            float density = context.getResources().getDisplayMetrics().density;
            heightInPixels = Math.round(((float) bannerSize.getHeight()) * density);
        }
        // Width always comes from AdSize; only the height has the fallback.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.adSize.getWidthInPixels(context), heightInPixels);
        VungleInterstitialAdapter.h(this.adapter).setLayoutParams(layoutParams);
        VungleInterstitialAdapter.l(this.adapter, new i1_2(context, this.placementId, bannerSize));
        VungleInterstitialAdapter.g(this.adapter).setAdListener(new MultiDelegate(this.adapter));
        // -2 is WRAP_CONTENT, rules 14 and 15 are CENTER_HORIZONTAL and CENTER_VERTICAL, and -1 is
        // TRUE, so the banner sits centred in the sized container.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(14, -1);
        layoutParams2.addRule(15, -1);
        VungleInterstitialAdapter.h(this.adapter).addView(VungleInterstitialAdapter.g(this.adapter), layoutParams2);
        // Load starts last, after the listener is set and the view is attached, so load events
        // reach MultiDelegate.
        VungleInterstitialAdapter.g(this.adapter).load((String) null);
    }
}
