/*
 * Function0 callback for GameMenuActivity whose behaviour is picked by action. With 0 it inflates
 * the game_menu layout, looks up ten child views one after another and returns an
 * ActivityGameMenuBinding. With any other value it asks the app's billing manager to start the
 * "pro_version_trial" purchase and returns Unit. If that purchase call throws, it opens
 * PremiumScreenActivity instead.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import databinding.ActivityGameMenuBinding;
import kotlin.jvm.functions.Function0;
import viewbinding.ViewBindingHelper;
import kotlin.jvm.internal.Intrinsics;

/* Callback used by GameMenuActivity: inflates its binding or starts the trial purchase */
public final class GameMenuAction implements Function0 {

    /**
     * 0 builds the ActivityGameMenuBinding; any other value starts the trial purchase.
     */
    public final int action;
    /**
     * Used both as the source of the layout inflater and as the context for billing and the
     * fallback Intent.
     */
    public final GameMenuActivity activity;

    public GameMenuAction(GameMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            // Inflation uses a null parent with attachToRoot false, so the root is returned
            // detached and is later cast to RelativeLayout.
            case 0: {
                // Inflate the layout and build the binding object.
                View layoutView = activity.getLayoutInflater().inflate(R.layout.game_menu, null, false);
                // i always holds the id being looked up, so the exception below names the first
                // view that was missing; if header is absent, i is R.id.header when the chain
                // stops.
                int i = R.id.bottom_menu;
                // Each lookup is nested inside the previous success, so all ten views
                // (bottom_menu, close_menu, game_menu_recycler, header, lav_settings_animation,
                // main_content, menu_layout, shimmer_layout, title, top_icon) must exist for a
                // binding to be returned.
                FrameLayout bottomMenu = (FrameLayout) ViewBindingHelper.findView(R.id.bottom_menu, layoutView);
                if (bottomMenu != null) {
                    i = R.id.close_menu;
                    ImageView closeMenu = (ImageView) ViewBindingHelper.findView(R.id.close_menu, layoutView);
                    if (closeMenu != null) {
                        i = R.id.game_menu_recycler;
                        RecyclerView gameMenuRecycler = (RecyclerView) ViewBindingHelper.findView(R.id.game_menu_recycler, layoutView);
                        if (gameMenuRecycler != null) {
                            i = R.id.header;
                            LinearLayout header = (LinearLayout) ViewBindingHelper.findView(R.id.header, layoutView);
                            if (header != null) {
                                i = R.id.lav_settings_animation;
                                LottieAnimationView lavSettingsAnimation = (LottieAnimationView) ViewBindingHelper.findView(R.id.lav_settings_animation, layoutView);
                                if (lavSettingsAnimation != null) {
                                    i = R.id.main_content;
                                    MaterialCardView mainContent = (MaterialCardView) ViewBindingHelper.findView(R.id.main_content, layoutView);
                                    if (mainContent != null) {
                                        i = R.id.menu_layout;
                                        ConstraintLayout menuLayout = (ConstraintLayout) ViewBindingHelper.findView(R.id.menu_layout, layoutView);
                                        if (menuLayout != null) {
                                            i = R.id.shimmer_layout;
                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindingHelper.findView(R.id.shimmer_layout, layoutView);
                                            if (shimmerLayout != null) {
                                                i = R.id.title;
                                                TextView title = (TextView) ViewBindingHelper.findView(R.id.title, layoutView);
                                                if (title != null) {
                                                    i = R.id.top_icon;
                                                    TextView topIcon = (TextView) ViewBindingHelper.findView(R.id.top_icon, layoutView);
                                                    if (topIcon != null) {
                                                        // The root must be a RelativeLayout or this cast
                                                        // throws; the binding receives the root plus
                                                        // bottomMenu, closeMenu, gameMenuRecycler,
                                                        // mainContent and shimmerLayout.
                                                        return new ActivityGameMenuBinding((RelativeLayout) layoutView, bottomMenu, closeMenu, gameMenuRecycler, mainContent, shimmerLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the numeric id
                // in i into its readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(i)));
            }

            // Any action other than 0 lands here.
            default: {
                // Starts the trial purchase; opens the premium screen if that fails.
                try {
                    App app = App.instance;
                    // checkNotNull throws NullPointerException when App.instance is unset; being
                    // an Exception, it is caught below, so the premium screen opens instead.
                    Intrinsics.checkNotNull(app);
                    app.getBillingManagerV5().launchPurchaseFlow(activity, "pro_version_trial");
                } catch (Exception e) {
                    // Any failure from the billing call, including a missing App, sends the user
                    // to PremiumScreenActivity.
                    activity.startActivity(new Intent(activity, PremiumScreenActivity.class));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
