/*
 * Shows the end-of-game result. The "success" intent extra selects either the win views (two
 * animations and a crown) or the lost layout, the home button gets a ClickListener, and a medium
 * banner is requested.
 */
package com.galbetra.presentation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdManager;
import ads.BannerType;

import app.ui.ViewBindingFactory;

import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;


import listeners.ClickListener;


import databinding.ResultBinding;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ResultActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 12));
    public static final int DEFAULT_INDEX = 0;

    public final ResultBinding getBinding() {
        return (ResultBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        // A missing extra counts as success, so only an explicit false shows lostLayout; the views
        // not set in the chosen branch keep their layout visibility.
        if (getIntent().getBooleanExtra("success", true)) {
            ResultBinding binding = getBinding();
            View anim1 = binding.anim1;
            anim1.setVisibility(0);
            View anim2 = binding.anim2;
            anim2.setVisibility(0);
            View crown = binding.crown;
            crown.setVisibility(0);
        } else {
            View lostLayout = getBinding().lostLayout;
            lostLayout.setVisibility(0);
        }
        getBinding().homeButton.setOnClickListener(new ClickListener(this, 13));
        App instance = App.instance;
        // Without an App instance no banner is requested, and the container and shimmer stay as
        // inflated.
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
