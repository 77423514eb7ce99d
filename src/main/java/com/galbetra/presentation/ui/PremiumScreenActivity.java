/*
 * Shows the subscription offer. onCreate logs a start event, launches PremiumScreenDelayedTask and
 * a PremiumScreenFadeAnimation coroutine on the IO dispatcher in the lifecycle scope, underlines
 * and wires the three text links and the close and continue buttons, then fills the price views
 * from RewardAdDialog's static strings. Going back logs an exit event before the screen closes.
 */
package com.galbetra.presentation.ui;


import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import ads.AnalyticsLogger;
import ads.RewardAdDialog;

import app.ui.ViewBindingFactory;



import app.ui.handlers.PremiumScreenClickListener;
import app.ui.handlers.PremiumScreenDelayedTask;
import app.ui.handlers.PremiumScreenFadeAnimation;


import databinding.PremiumScreenBinding;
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

public final class PremiumScreenActivity extends AppCompatActivity {

    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 10));

    public final PremiumScreenBinding getBinding() {
        return (PremiumScreenBinding) binding$delegate.getValue();
    }

    /**
     * Runs the default back handling first, then records "SUBSCRIPTION_EXIT" through logErrorEvent
     * and calls finish to close the screen.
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
        // Started in lifecycleScope, so the coroutine is cancelled when the activity is destroyed;
        // Dispatchers.IO keeps its work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumScreenDelayedTask(this));
        // Underline the text links
        getBinding().termsLink.setPaintFlags(getBinding().termsLink.getPaintFlags() | 8);
        getBinding().privacyLink.setPaintFlags(getBinding().privacyLink.getPaintFlags() | 8);
        getBinding().restoreLink.setPaintFlags(getBinding().restoreLink.getPaintFlags() | 8);
        // Listener numbers 0 to 4 map, in order, to close, continue, privacy, restore and terms.
        getBinding().closeButton.setOnClickListener(new PremiumScreenClickListener(this, 0));
        getBinding().continueButton.setOnClickListener(new PremiumScreenClickListener(this, 1));
        getBinding().privacyLink.setOnClickListener(new PremiumScreenClickListener(this, 2));
        getBinding().restoreLink.setOnClickListener(new PremiumScreenClickListener(this, 3));
        getBinding().termsLink.setOnClickListener(new PremiumScreenClickListener(this, 4));
        // The animation is loaded with the application context and handed to the fade coroutine
        // already built.
        Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), 2130772024);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumScreenFadeAnimation(this, loadAnimation));
        // Both tests check for an empty dialogMessage. A null value would throw here, so it must
        // be set before this screen opens. Example: if dialogMessage and dialogTitle are both
        // empty, the text shows default_weekly_price; if only dialogTitle is set, price_per_week
        // is filled with it.
        if (RewardAdDialog.dialogMessage.equals("") || RewardAdDialog.dialogMessage.length() == 0) {
            // No introductory price: show only the regular weekly price
            PremiumScreenBinding binding = getBinding();
            if (RewardAdDialog.dialogTitle.length() == 0) {
                getBinding().priceText.setText(R.string.default_weekly_price);
            } else {
                getBinding().priceText.setText(getString(R.string.price_per_week, RewardAdDialog.dialogTitle));
            }
            // INVISIBLE (4) hides the offer views but keeps their space, so the layout does not
            // shift; regularPriceView is then made VISIBLE (0).
            View textView9 = binding.textView9;
            textView9.setVisibility(4);
            View priceMore = binding.priceMore;
            priceMore.setVisibility(4);
            View discountImg = binding.discountImg;
            discountImg.setVisibility(4);
            View offerTag = binding.offerTag;
            offerTag.setVisibility(4);
            binding.regularPriceView.setVisibility(0);
            return;
        }
        // When an offer text is present, priceText gets dialogTitle and priceMore gets
        // dialogMessage through first_week_then_price, and the offer views keep the visibility set
        // in the layout.
        getBinding().priceText.setText(getString(R.string.price_per_week, RewardAdDialog.dialogTitle));
        getBinding().priceMore.setText(getString(R.string.first_week_then_price, RewardAdDialog.dialogMessage));
    }
}
