/*
 * Acts as a no-argument callback with two roles chosen by action code: 0 finishes the
 * TimerChallengeActivity, and any other value inflates activity_timer_challenge and builds a
 * TimerChallengeBinding from it. The binding path checks the required child views in a fixed order
 * and moves on only when the previous one was found. It either returns the binding around the
 * inflated root or throws, naming the first view that was missing. invoke returns Unit for the
 * finish path and the binding otherwise.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.TimerChallengeBinding;
import com.galbetra.R;
import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.TimerChallengeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import kotlin.Unit;
import viewbinding.ViewBindingHelper;

public final class TimerChallengeViewHandler implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final TimerChallengeActivity activity;

    public TimerChallengeViewHandler(TimerChallengeActivity timerChallengeActivity, int action) {
        this.action = action;
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Object invoke() {
        TimerChallengeActivity timerChallengeActivity = this.activity;
        switch (this.action) {
            case 0:
                timerChallengeActivity.finish();
                return Unit.INSTANCE;
            default:
                // Inflated with no parent and without attaching, so the root comes back detached
                // for the caller to use.
                View inflate = timerChallengeActivity.getLayoutInflater().inflate(R.layout.activity_timer_challenge, null, false);
                // Each required view is looked up in turn; the first missing one is reported by its id
                int missingId = R.id.adContainerTimerMainBanner;
                // Each lookup goes through ViewBindingHelper.findChildViewById with the id and the
                // root; a null result ends the chain.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindingHelper.findChildViewById(R.id.adContainerTimerMainBanner, inflate);
                if (relativeLayout != null) {
                    missingId = R.id.adPlaceholderContainerBanner;
                    FrameLayout frameLayout = (FrameLayout) ViewBindingHelper.findChildViewById(R.id.adPlaceholderContainerBanner, inflate);
                    if (frameLayout != null) {
                        missingId = R.id.backImg;
                        ImageView imageView = (ImageView) ViewBindingHelper.findChildViewById(R.id.backImg, inflate);
                        if (imageView != null) {
                            missingId = R.id.blocker;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindingHelper.findChildViewById(R.id.blocker, inflate);
                            if (relativeLayout2 != null) {
                                // Example: if the first five lookups succeed but circularProgress
                                // returns null, missingId already holds R.id.circularProgress when
                                // control falls through to the throw.
                                missingId = R.id.circularProgress;
                                CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindingHelper.findChildViewById(R.id.circularProgress, inflate);
                                if (circularProgressBar != null) {
                                    missingId = R.id.cubeColor;
                                    GLView gLView = (GLView) ViewBindingHelper.findChildViewById(R.id.cubeColor, inflate);
                                    if (gLView != null) {
                                        missingId = R.id.cubeColorContainer;
                                        // cubeColorContainer must exist but is not kept; the
                                        // binding constructor takes no argument for it.
                                        if (((RelativeLayout) ViewBindingHelper.findChildViewById(R.id.cubeColorContainer, inflate)) != null) {
                                            missingId = R.id.shimmerViewContainer;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(R.id.shimmerViewContainer, inflate);
                                            if (shimmerFrameLayout != null) {
                                                missingId = R.id.txtimer;
                                                TextView textView = (TextView) ViewBindingHelper.findChildViewById(R.id.txtimer, inflate);
                                                if (textView != null) {
                                                    missingId = R.id.txtimerDot;
                                                    // txtimerDot is likewise only checked for presence
                                                    // and is not passed to the binding.
                                                    if (((TextView) ViewBindingHelper.findChildViewById(R.id.txtimerDot, inflate)) != null) {
                                                        missingId = R.id.txtimerSec;
                                                        TextView textView2 = (TextView) ViewBindingHelper.findChildViewById(R.id.txtimerSec, inflate);
                                                        if (textView2 != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top-level view must be one; the nine
                                                            // views that were kept follow in lookup order.
                                                            return new TimerChallengeBinding((ConstraintLayout) inflate, relativeLayout, frameLayout, imageView, relativeLayout2, circularProgressBar, gLView, shimmerFrameLayout, textView, textView2);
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
                }
                // getResourceName turns the id into its full resource name for the message; this
                // line is reached only when a lookup returned null.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                // Throwing instead of returning null means callers never receive a partial
                // binding.
                throw new NullPointerException(concat);
        }
    }
}
