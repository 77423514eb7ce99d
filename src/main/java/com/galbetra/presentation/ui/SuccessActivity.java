/*
 * Builds a success screen: it inflates a layout, looks up seven child views in a fixed order,
 * keeps five of them in a holder and shows the layout as the content view. Next it logs a start
 * event, sets a static flag on App and asks the app's ad manager to load a medium banner into the
 * first held view while the held shimmer layout waits. It then launches a delayed task on the
 * lifecycle scope and attaches exit listeners to the close image and the action text. If any
 * lookup fails, it throws a NullPointerException naming the first missing view.
 */
package com.galbetra.presentation.ui;

import counters.ClickCounter;


import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;

import viewbinding.ViewBindingHelper;


import base.BaseActivity;

import java.util.Objects;

import ads.BannerType;
import ads.AdManager;
import ads.AnalyticsLogger;

import holders.ConstraintTrackerHolder;

import app.ui.handlers.SuccessExitListener;
import app.ui.handlers.SuccessActivityDelayedTask;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SuccessActivity extends BaseActivity {

    /**
     * Stays null until onCreate assigns the holder, and each later read in onCreate checks it and
     * throws an uninitialized-property exception on null.
     */
    public ConstraintTrackerHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated and set, so the content is laid out edge to edge from
        // the start.
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, because setContentView attaches it later.
        View root = getLayoutInflater().inflate(2131558448, null, false);
        // Each required child view is looked up in turn; the first missing one is reported below.
        int missingId = 2131361882;
        FrameLayout bannerContainer = (FrameLayout) ViewBindingHelper.findChildViewById(2131361882, root);
        if (bannerContainer != null) {
            // missingId is advanced before each lookup, so if the close image returns null,
            // missingId still holds 2131362024 and the final message names that view.
            missingId = 2131362024;
            ImageView closeButton = (ImageView) ViewBindingHelper.findChildViewById(2131362024, root);
            if (closeButton != null) {
                missingId = 2131362337;
                // The image is kept; the views at the next two checks are only required to exist.
                ImageView image = (ImageView) ViewBindingHelper.findChildViewById(2131362337, root);
                if (image != null) {
                    missingId = 2131362402;
                    if ((LottieAnimationView) ViewBindingHelper.findChildViewById(2131362402, root) != null) {
                        missingId = 2131362891;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(2131362891, root);
                        if (shimmer != null) {
                            missingId = 2131362985;
                            if ((TextView) ViewBindingHelper.findChildViewById(2131362985, root) != null) {
                                missingId = 2131363100;
                                TextView actionText = (TextView) ViewBindingHelper.findChildViewById(2131363100, root);
                                if (actionText != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout layoutRoot = (ConstraintLayout) root;
                                    ConstraintTrackerHolder holder = new ConstraintTrackerHolder();
                                    // Only five of the seven checked views are stored; the
                                    // animation view and the second text view are not kept.
                                    holder.first = bannerContainer;
                                    holder.second = closeButton;
                                    holder.third = shimmer;
                                    holder.fourth = actionText;
                                    holder.image = image;
                                    this.binding = holder;
                                    // The holder is assigned before this call, so every read of
                                    // binding below finds it set.
                                    setContentView(layoutRoot);

                                    AnalyticsLogger.logErrorEvent("SUCCESS_SCREEN_START", null);
                                    App.appOpenAdEnabled = true;

                                    App app = App.instance;
                                    // Throws NullPointerException if App.instance has not been set
                                    // when this screen is created.
                                    Objects.requireNonNull(app);
                                    AdManager adsManager = app.getAdsManager();
                                    ConstraintTrackerHolder constraintTrackerHolder = this.binding;
                                    if (constraintTrackerHolder == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    BannerType type = BannerType.MEDIUM_TYPE;
                                    String string = getString(2131951623);
                                    // The string resource is checked for null before it is passed
                                    // as the fourth argument to loadBannerAd.
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    ConstraintTrackerHolder constraintTrackerHolder2 = this.binding;
                                    if (constraintTrackerHolder2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Field third holds the shimmer layout stored above, and the
                                    // ad manager receives it together with the banner container.
                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) constraintTrackerHolder2.third;
                                    Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
                                    adsManager.loadBannerAd(this, (FrameLayout) constraintTrackerHolder.first, type, string, shimmerLayout);

                                    // The task gets this activity and runs on the default
                                    // dispatcher, off the main thread; because it is tied to the
                                    // lifecycle scope, it is cancelled when the activity is
                                    // destroyed.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuccessActivityDelayedTask(this));

                                    ConstraintTrackerHolder constraintTrackerHolder3 = this.binding;
                                    if (constraintTrackerHolder3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) constraintTrackerHolder3.second).setOnClickListener(new SuccessExitListener(this, 0));

                                    ConstraintTrackerHolder constraintTrackerHolder4 = this.binding;
                                    if (constraintTrackerHolder4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) constraintTrackerHolder4.fourth).setOnClickListener(new SuccessExitListener(this, 1));

                                    // Sets a static value on ClickCounter as the final step, after
                                    // every view and listener is in place.
                                    ClickCounter.allowance = 4;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves missingId to its resource name, so the message names the view
        // that was not found.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
