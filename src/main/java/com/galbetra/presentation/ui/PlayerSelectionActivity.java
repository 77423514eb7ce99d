/*
 * Offers five player options, each wired to a PlayerSelectionClickListener that carries its index
 * from 0 to 4, and requests a medium banner. openPlayerAfterAd shows an ad through
 * AdManager.showAd and passes the chosen number on to an AdCallback.
 */
package com.galbetra.presentation.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import ads.AdManager;
import ads.BannerType;

import app.ui.ViewBindingFactory;

import app.ui.handlers.PlayerSelectionClickListener;

import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;


import callbacks.AdCallback;


import databinding.PlayerSelectionBinding;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerSelectionActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 8));

    public final PlayerSelectionBinding getBinding() {
        return (PlayerSelectionBinding) binding$delegate.getValue();
    }

    /**
     * Builds an AdCallback from playerNo and this activity and passes it to showAd, so that
     * callback carries whatever follows for the chosen player. When App.instance is null, no ad is
     * shown and no callback is created.
     */
    public final void openPlayerAfterAd(int playerNo) {
        App instance = App.instance;
        if (instance != null) {
            AdManager.showAd(instance.getAdsManager(), this, new AdCallback(playerNo, 5, this));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        // Option indices are zero-based: firstOption carries 0 and fifthOption carries 4.
        getBinding().firstOption.setOnClickListener(new PlayerSelectionClickListener(this, 0));
        getBinding().secondOption.setOnClickListener(new PlayerSelectionClickListener(this, 1));
        getBinding().thirdOption.setOnClickListener(new PlayerSelectionClickListener(this, 2));
        getBinding().fourthOption.setOnClickListener(new PlayerSelectionClickListener(this, 3));
        getBinding().fifthOption.setOnClickListener(new PlayerSelectionClickListener(this, 4));
        App instance = App.instance;
        // No App instance means no banner request; adContainer and shimmerLayout keep their
        // inflated state.
        if (instance != null) {
            AdManager adsManager = instance.getAdsManager();
            FrameLayout frameLayout = getBinding().adContainer;
            BannerType bannerType = BannerType.NOMEDIA_MEDIUM;
            String string = getString(2131951622);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            adsManager.loadBannerAd(this, frameLayout, bannerType, string, shimmerFrameLayout);
        }
    }
}
