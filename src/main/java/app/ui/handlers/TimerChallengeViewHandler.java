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

/**
 * Callback for the timer challenge screen: action 0 closes the activity, and any other value
 * inflates the screen's layout and returns its binding.
 */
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
            // Finishing returns right away, and nothing is inflated on this path.
            case 0:
                int initialState = TimerChallengeActivity.INITIAL_STATE;
                timerChallengeActivity.finish();
                return u6.x_2.a;
            default:
                int initialState2 = TimerChallengeActivity.INITIAL_STATE;
                // Inflated without a parent and not attached; the binding's caller decides where
                // the root goes.
                View inflate = timerChallengeActivity.getLayoutInflater().inflate(R.layout.activity_timer_challenge, null, false);
                // Each required view is looked up in turn; the first missing one is reported by its id
                int missingId = R.id.adContainerTimerMainBanner;
                // Lookups stop at the first failure, so later ids are never checked.
                RelativeLayout relativeLayout = (RelativeLayout) F.h_2.f(R.id.adContainerTimerMainBanner, inflate);
                if (relativeLayout != null) {
                    missingId = R.id.adPlaceholderContainerBanner;
                    FrameLayout frameLayout = (FrameLayout) F.h_2.f(R.id.adPlaceholderContainerBanner, inflate);
                    if (frameLayout != null) {
                        missingId = R.id.backImg;
                        ImageView imageView = (ImageView) F.h_2.f(R.id.backImg, inflate);
                        if (imageView != null) {
                            missingId = R.id.blocker;
                            RelativeLayout relativeLayout2 = (RelativeLayout) F.h_2.f(R.id.blocker, inflate);
                            if (relativeLayout2 != null) {
                                missingId = R.id.circularProgress;
                                CircularProgressBar circularProgressBar = (CircularProgressBar) F.h_2.f(R.id.circularProgress, inflate);
                                if (circularProgressBar != null) {
                                    missingId = R.id.cubeColor;
                                    GLView gLView = (GLView) F.h_2.f(R.id.cubeColor, inflate);
                                    if (gLView != null) {
                                        missingId = R.id.cubeColorContainer;
                                        // cubeColorContainer and txtimerDot must exist even though
                                        // the binding does not keep them, so removing either from
                                        // the layout still fails here.
                                        if (((RelativeLayout) F.h_2.f(R.id.cubeColorContainer, inflate)) != null) {
                                            missingId = R.id.shimmerViewContainer;
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) F.h_2.f(R.id.shimmerViewContainer, inflate);
                                            if (shimmerFrameLayout != null) {
                                                missingId = R.id.txtimer;
                                                TextView textView = (TextView) F.h_2.f(R.id.txtimer, inflate);
                                                if (textView != null) {
                                                    missingId = R.id.txtimerDot;
                                                    if (((TextView) F.h_2.f(R.id.txtimerDot, inflate)) != null) {
                                                        missingId = R.id.txtimerSec;
                                                        TextView textView2 = (TextView) F.h_2.f(R.id.txtimerSec, inflate);
                                                        if (textView2 != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top-level element must be one.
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
                // The message holds the full resource name, e.g. "package:id/txtimerSec", of the
                // last id tried, which is the first one not found.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
        }
    }
}
