/*
 * Shows the trial version of the subscription offer with the same flow as the regular premium
 * screen: start and exit events, a delayed coroutine and an animation loop on the IO dispatcher,
 * and underlined, wired links. Here only priceText is filled, from dialogMessage when it is
 * non-empty and from dialogTitle otherwise.
 */
package com.galbetra.presentation.ui;


import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import ads.AnalyticsLogger;
import ads.RewardAdDialog;

import app.ui.ViewBindingFactory;



import app.ui.handlers.PremiumTrialAnimationLoop;
import app.ui.handlers.PremiumTrialClickListener;
import app.ui.handlers.PremiumTrialDelayedLaunch;


import databinding.PremiumTrialBinding;
import com.galbetra.R;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PremiumTrialScreenActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 11));
    public static final int DEFAULT_INDEX = 0;

    public final PremiumTrialBinding getBinding() {
        return (PremiumTrialBinding) binding$delegate.getValue();
    }

    /**
     * The default back handling runs first, then "SUBSCRIPTION_EXIT" is logged and finish closes
     * the screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AnalyticsLogger.logErrorEvent("SUBSCRIPTION_EXIT", null);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131100552));
        setContentView(getBinding().root);
        AnalyticsLogger.logErrorEvent("SUBSCRIPTION_ON_START", null);
        // PremiumTrialDelayedLaunch runs in lifecycleScope on Dispatchers.IO, so it is cancelled
        // with the activity and stays off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumTrialDelayedLaunch(this));
        // Underline the text links
        getBinding().termsLink.setPaintFlags(getBinding().termsLink.getPaintFlags() | 8);
        getBinding().privacyLink.setPaintFlags(getBinding().privacyLink.getPaintFlags() | 8);
        getBinding().restoreLink.setPaintFlags(getBinding().restoreLink.getPaintFlags() | 8);
        // Click listener numbers 0 to 4 stand for close, continue, privacy, restore and terms, in
        // that order.
        getBinding().closeButton.setOnClickListener(new PremiumTrialClickListener(this, 0));
        getBinding().continueButton.setOnClickListener(new PremiumTrialClickListener(this, 1));
        getBinding().privacyLink.setOnClickListener(new PremiumTrialClickListener(this, 2));
        getBinding().restoreLink.setOnClickListener(new PremiumTrialClickListener(this, 3));
        getBinding().termsLink.setOnClickListener(new PremiumTrialClickListener(this, 4));
        // The animation is loaded with the application context and passed to the loop coroutine,
        // which receives it already built.
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772024);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumTrialAnimationLoop(this, loadAnimation));
        // Unlike the regular premium screen, dialogMessage takes precedence here. When it is
        // empty, then_price_per_week is filled from dialogTitle, even if dialogTitle is also
        // empty. dialogMessage must not be null, because it is dereferenced directly.
        if (RewardAdDialog.dialogMessage.equals("") || RewardAdDialog.dialogMessage.length() == 0) {
            getBinding().priceText.setText(getString(R.string.then_price_per_week, RewardAdDialog.dialogTitle));
            return;
        }
        getBinding().priceText.setText(getString(R.string.then_price_per_week, RewardAdDialog.dialogMessage));
    }
}
