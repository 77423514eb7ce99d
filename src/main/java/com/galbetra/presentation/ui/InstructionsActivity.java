/*
 * Instructions screen with two horizontal carousels of pages plus a native ad. Each carousel is a
 * ViewPager2 fed by a MultiItemAdapter and followed by its own dots indicator. setupPager gives
 * both carousels the same look: side padding that reveals the edges of neighbouring pages, and a
 * depth effect combined with a margin between pages. Both pagers get their adapters and indicators
 * before setupPager runs on them.
 */
package com.galbetra.presentation.ui;


import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;


import java.util.Objects;

import ui.adapters.MultiItemAdapter;

import ads.AdManager;
import ads.BannerType;

import databinding.ActivityInstructionsBinding;

import app.ui.handlers.DepthPageTransformer;
import app.ui.handlers.InstructionsViewFactory;

import instructions.InstructionPages;

import listeners.ClickListener;

import app.cube.util.KeyboardUtils;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


public final class InstructionsActivity extends AppCompatActivity {

    public int secondPagerPosition = defaultPosition;
    public int firstPagerPosition = defaultPosition;
    public static final int defaultPosition = 0;

    public final Lazy binding = LazyKt.lazy(new InstructionsViewFactory(this,0));

    public final ActivityInstructionsBinding getBinding() {
        return (ActivityInstructionsBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        this.setContentView(this.getBinding().root);
        KeyboardUtils.applyStatusBarColor(this,this,2131100586);

        this.getBinding().backButton.setOnClickListener(new ClickListener(this, 9));
        AdManager adsManager = null;
        App app = App.instance;
        // A missing App.instance throws NullPointerException here and stops onCreate.
        Objects.requireNonNull(app);
        adsManager = app.getAdsManager();

        AdManager adManager = adsManager;
        FrameLayout adContainer = this.getBinding().adContainer;
        BannerType bannerType = BannerType.MEDIA_SMALL_NEW;
        String string = getString(2131951621);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        adManager.loadNativeAd(this, adContainer,bannerType ,string,shimmerLayout);


        // Each carousel gets its own page list from InstructionPages and its own factory, told
        // apart by the last argument.
        MultiItemAdapter adapter = new MultiItemAdapter(this,InstructionPages.getFirstPagerItems(this),new InstructionsViewFactory(this,1));
        getBinding().viewPager.setAdapter(adapter);

        DotsIndicator dotsIndicator = getBinding().dotsIndicator;
        ViewPager2 viewPager = getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        dotsIndicator.setViewPager2(viewPager);


        MultiItemAdapter adapter1 = new MultiItemAdapter(this,InstructionPages.getSecondPagerItems(this),new InstructionsViewFactory(this,2));
        getBinding().viewPager2.setAdapter(adapter1);
        DotsIndicator dotsIndicator2 = getBinding().dotsIndicator2;
        ViewPager2 viewPager2 = getBinding().viewPager2;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        dotsIndicator2.setViewPager2(viewPager2);



        ViewPager2 pager = this.getBinding().viewPager;
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
        // The same setup is applied to both pagers, so they look and scroll alike.
        this.setupPager(pager);

        pager = this.getBinding().viewPager2;
        Intrinsics.checkNotNullExpressionValue(pager, "viewPager2");
        this.setupPager(pager);
    }

    public final void setupPager(ViewPager2 vp) {

        CompositePageTransformer compositeTransformer = new CompositePageTransformer();
        // One page is kept on each side, so neighbouring pages are laid out and can show in the
        // padding.
        vp.setOffscreenPageLimit(1);
        vp.setUserInputEnabled(true);
        // With clipping turned off, content drawn in the padding or outside a page's bounds stays
        // visible.
        vp.setClipToPadding(false);
        vp.setClipChildren(false);
        // The first child of a ViewPager2 is its inner RecyclerView. Turning off its overscroll
        // removes the edge glow at the first and last page.
        vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        int marginOffset = this.getResources().getDimensionPixelOffset(2131166719);
        int paddingOffset = this.getResources().getDimensionPixelOffset(2131166717);
        // The side padding narrows each page. For example, with a 1080 px pager and a 100 px
        // offset, a page is 880 px wide and up to 100 px of each neighbour can show, less the
        // margin.
        vp.setPadding(paddingOffset, 0, paddingOffset, 0);
        // Transformers run in the order they were added: depth first, then the margin, which
        // shifts pages apart by marginOffset. MarginPageTransformer rejects a negative margin.
        compositeTransformer.addTransformer(new DepthPageTransformer());
        MarginPageTransformer marginTransformer = new MarginPageTransformer(marginOffset);
        compositeTransformer.addTransformer(marginTransformer);
        vp.setPageTransformer(compositeTransformer);

    }

}
