/*
 * Shows the onboarding pager. A medium banner is requested first, then TabPagerAdapter supplies
 * the pages, the dots indicator is tied to the pager and the pager opens at currentPage. Page
 * changes go to a PageChangeListener and the next button to a ClickListener, and both are given
 * this activity.
 */
package com.galbetra.presentation.ui;

import listeners.PageChangeListener;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import ads.AdManager;
import ads.BannerType;

import app.ui.ViewBindingFactory;

import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


import listeners.ClickListener;


import ui.adapters.TabPagerAdapter;

import databinding.OnBoardingBinding;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnBoardingActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 6));
    /**
     * Page index handed to the pager in onCreate; it starts at 0, so a new screen opens on the
     * first page.
     */
    public int currentPage;
    public static final int DEFAULT_PAGE = 0;

    /**
     * Each call returns the same binding, which the lazy delegate inflates on the first call.
     */
    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        App instance = App.instance;
        if (instance != null) {
            AdManager adsManager = instance.getAdsManager();
            FrameLayout frameLayout = getBinding().adContainer;
            BannerType bannerType = BannerType.NOMEDIA_MEDIUM;
            String string = getString(2131951622);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            adsManager.loadBannerAd(this, frameLayout, bannerType, string, shimmerFrameLayout);
        }
        // The adapter is set before the dots are attached and the current item is chosen, because
        // both of those steps act on the pager's pages.
        getBinding().viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        DotsIndicator dotsIndicator = getBinding().dotsIndicator;
        ViewPager viewPager = getBinding().viewpager;
        // Attach the page dots to the pager
        dotsIndicator.setViewPager(viewPager);
        // The listener is added after setCurrentItem, so it is not notified of this initial
        // selection.
        getBinding().viewpager.setCurrentItem(this.currentPage);
        getBinding().viewpager.addOnPageChangeListener(new PageChangeListener(this, 1));
        getBinding().nextButton.setOnClickListener(new ClickListener(this, 11));
    }
}
