/*
 * Defers creation of a Vungle interstitial until SDK initialisation reports back. On error it
 * reports the failure to the mediation listener it was given and then logs the AdError. On success
 * it builds an N_2 ad for the placement and config, stores it on the adapter through
 * VungleInterstitialAdapter.n, and reads it back through i. It then attaches an AdListenerDelegate
 * and starts the load.
 */
package app.vungle.mediation;

import android.content.Context;
import android.util.Log;

import app.adlisteners.AdListenerDelegate;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.N_2;
import com.vungle.ads.d_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleLoadListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final String placementId;
    public final d_2 adConfig;
    public final MediationInterstitialListener mediationListener;

    public VungleLoadListener(VungleInterstitialAdapter adapter, Context context, String placementId, d_2 adConfig, MediationInterstitialListener mediationListener) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.mediationListener = mediationListener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        MediationInterstitialListener mediationInterstitialListener = this.mediationListener;
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // Unlike the banner path, the listener is held directly here and is notified on every
        // initialisation error.
        mediationInterstitialListener.onAdFailedToLoad(vungleInterstitialAdapter, adError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onInitializeSuccess() {
        VungleInterstitialAdapter.n(this.adapter, new N_2(this.context, this.placementId, this.adConfig));
        // The listener is attached before the load call so no load callback is missed.
        VungleInterstitialAdapter.i(this.adapter).setAdListener(new AdListenerDelegate(this.adapter, 2));
        VungleInterstitialAdapter.i(this.adapter).load((String) null);
    }
}
