/*
 * Gives the scanner screen one Function0 whose action code selects the work. Action 0 inflates the
 * scanner layout and binds the required child views into a ScannerBinding. If any view is missing,
 * it throws with that view's resource name. Actions 1 to 4 and the default read App.instance and
 * the activity's binding. They start the pro purchase, reset the scan limit, start a
 * clear-and-correct coroutine, or show an ad before one of two ScannerResetTask codes.
 */
package app.ui.handlers;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdManager;
import ads.BillingManager;
import ads.SettingKey;
import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.ScannerActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import databinding.ScannerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cube.util.KeyboardUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import viewbinding.ViewBindingHelper;

/**
 * The action code selects the result. Action 0 returns the inflated ScannerBinding, and
 * every other action acts on the scanner screen and returns Unit, so callers may cast the result
 * only for action 0.
 */
public final class ScannerViewBindingFactory implements Function0 {

    /**
     * Fixed at construction. Codes 5 and above behave like the default branch.
     */
    public final int action;

    public final ScannerActivity activity;

    public ScannerViewBindingFactory(ScannerActivity scannerActivity, int action) {
        this.action = action;
        this.activity = scannerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every non-binding action returns this same Unit.
        Unit unit = Unit.INSTANCE;
        ScannerActivity scannerActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Inflate the scanner layout and look up every required child view
                View rootView = scannerActivity.getLayoutInflater().inflate(2131558445, null, false);
                // missingId is advanced to each ID just before that ID is looked up. When a lookup
                // gives null, control falls out of every enclosing if with missingId still naming
                // the view that failed. For example, if the frame layout is found but the next
                // image view is not, the exception reports 2131361984.
                int missingId = 2131361890;
                // Each lookup is searched within rootView, and a null result is treated as a
                // missing view.
                FrameLayout frameLayout = (FrameLayout) ViewBindingHelper.findChildViewById(2131361890, rootView);
                if (frameLayout != null) {
                    missingId = 2131361984;
                    ImageView imageView = (ImageView) ViewBindingHelper.findChildViewById(2131361984, rootView);
                    if (imageView != null) {
                        missingId = 2131362008;
                        TextView textView = (TextView) ViewBindingHelper.findChildViewById(2131362008, rootView);
                        if (textView != null) {
                            missingId = 2131362057;
                            LinearLayout linearLayout = (LinearLayout) ViewBindingHelper.findChildViewById(2131362057, rootView);
                            if (linearLayout != null) {
                                missingId = 2131362068;
                                // The six colour views are kept as plain View with no cast, so the
                                // layout may use any view class for them.
                                View colorView1 = ViewBindingHelper.findChildViewById(2131362068, rootView);
                                if (colorView1 != null) {
                                    missingId = 2131362069;
                                    View colorView2 = ViewBindingHelper.findChildViewById(2131362069, rootView);
                                    if (colorView2 != null) {
                                        missingId = 2131362070;
                                        View colorView3 = ViewBindingHelper.findChildViewById(2131362070, rootView);
                                        if (colorView3 != null) {
                                            missingId = 2131362074;
                                            View colorView4 = ViewBindingHelper.findChildViewById(2131362074, rootView);
                                            if (colorView4 != null) {
                                                missingId = 2131362075;
                                                View colorView5 = ViewBindingHelper.findChildViewById(2131362075, rootView);
                                                if (colorView5 != null) {
                                                    missingId = 2131362076;
                                                    View colorView6 = ViewBindingHelper.findChildViewById(2131362076, rootView);
                                                    if (colorView6 != null) {
                                                        missingId = 2131362088;
                                                        // This view is checked only for presence and is not
                                                        // passed to the binding. The layout must still
                                                        // contain it, or binding fails here.
                                                        if (((TextView) ViewBindingHelper.findChildViewById(2131362088, rootView)) != null) {
                                                            missingId = 2131362107;
                                                            // Another presence-only check. The inner
                                                            // ConstraintLayout is required, but the binding does
                                                            // not keep it.
                                                            if (((ConstraintLayout) ViewBindingHelper.findChildViewById(2131362107, rootView)) != null) {
                                                                missingId = 2131362138;
                                                                // The WebView is kept in the binding, between the
                                                                // colour views and the second linear layout.
                                                                WebView webView = (WebView) ViewBindingHelper.findChildViewById(2131362138, rootView);
                                                                if (webView != null) {
                                                                    missingId = 2131362174;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindingHelper.findChildViewById(2131362174, rootView);
                                                                    if (linearLayout2 != null) {
                                                                        missingId = 2131362175;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindingHelper.findChildViewById(2131362175, rootView);
                                                                        if (linearLayout3 != null) {
                                                                            missingId = 2131362230;
                                                                            // Presence-only check. The image view is required
                                                                            // but is not passed on.
                                                                            if (((ImageView) ViewBindingHelper.findChildViewById(2131362230, rootView)) != null) {
                                                                                missingId = 2131362231;
                                                                                TextView textView2 = (TextView) ViewBindingHelper.findChildViewById(2131362231, rootView);
                                                                                if (textView2 != null) {
                                                                                    missingId = 2131362253;
                                                                                    ImageView imageView2 = (ImageView) ViewBindingHelper.findChildViewById(2131362253, rootView);
                                                                                    if (imageView2 != null) {
                                                                                        missingId = 2131362289;
                                                                                        TextView textView3 = (TextView) ViewBindingHelper.findChildViewById(2131362289, rootView);
                                                                                        if (textView3 != null) {
                                                                                            missingId = 2131362295;
                                                                                            // The two guidelines are both checked only for
                                                                                            // presence, so removing either from the layout makes
                                                                                            // binding throw.
                                                                                            if (((Guideline) ViewBindingHelper.findChildViewById(2131362295, rootView)) != null) {
                                                                                                missingId = 2131362296;
                                                                                                if (((Guideline) ViewBindingHelper.findChildViewById(2131362296, rootView)) != null) {
                                                                                                    missingId = 2131362340;
                                                                                                    // This ID and the next are two more image views that
                                                                                                    // are checked and then dropped.
                                                                                                    if (((ImageView) ViewBindingHelper.findChildViewById(2131362340, rootView)) != null) {
                                                                                                        missingId = 2131362338;
                                                                                                        if (((ImageView) ViewBindingHelper.findChildViewById(2131362338, rootView)) != null) {
                                                                                                            missingId = 2131362377;
                                                                                                            // This text view is kept and becomes the binding
                                                                                                            // argument just before the fourth linear layout.
                                                                                                            TextView textView4 = (TextView) ViewBindingHelper.findChildViewById(2131362377, rootView);
                                                                                                            if (textView4 != null) {
                                                                                                                missingId = 2131362403;
                                                                                                                // The animation view must exist, but the binding
                                                                                                                // does not hold it.
                                                                                                                if (((LottieAnimationView) ViewBindingHelper.findChildViewById(2131362403, rootView)) != null) {
                                                                                                                    missingId = 2131362708;
                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindingHelper.findChildViewById(2131362708, rootView);
                                                                                                                    if (linearLayout4 != null) {
                                                                                                                        missingId = 2131362709;
                                                                                                                        TextView textView5 = (TextView) ViewBindingHelper.findChildViewById(2131362709, rootView);
                                                                                                                        if (textView5 != null) {
                                                                                                                            missingId = 2131362751;
                                                                                                                            TextView textView6 = (TextView) ViewBindingHelper.findChildViewById(2131362751, rootView);
                                                                                                                            if (textView6 != null) {
                                                                                                                                missingId = 2131362788;
                                                                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindingHelper.findChildViewById(2131362788, rootView);
                                                                                                                                if (linearLayout5 != null) {
                                                                                                                                    missingId = 2131362807;
                                                                                                                                    TextView textView7 = (TextView) ViewBindingHelper.findChildViewById(2131362807, rootView);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        missingId = 2131362842;
                                                                                                                                        // Presence-only check on one more linear layout.
                                                                                                                                        if (((LinearLayout) ViewBindingHelper.findChildViewById(2131362842, rootView)) != null) {
                                                                                                                                            missingId = 2131362891;
                                                                                                                                            // The shimmer layout is kept and passed to the
                                                                                                                                            // binding before the two trailing constraint
                                                                                                                                            // layouts.
                                                                                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(2131362891, rootView);
                                                                                                                                            if (shimmerFrameLayout != null) {
                                                                                                                                                missingId = 2131363049;
                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingHelper.findChildViewById(2131363049, rootView);
                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                    missingId = 2131363050;
                                                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindingHelper.findChildViewById(2131363050, rootView);
                                                                                                                                                    if (constraintLayout2 != null) {
                                                                                                                                                        missingId = 2131363085;
                                                                                                                                                        TextView textView8 = (TextView) ViewBindingHelper.findChildViewById(2131363085, rootView);
                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                            missingId = 2131363099;
                                                                                                                                                            TextView textView9 = (TextView) ViewBindingHelper.findChildViewById(2131363099, rootView);
                                                                                                                                                            // This is the last lookup. Only when all the checks
                                                                                                                                                            // above have passed does control reach the
                                                                                                                                                            // constructor call.
                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                // The argument order must match the
                                                                                                                                                                // ScannerBinding constructor. Many arguments
                                                                                                                                                                // share a type, so swapping two still compiles but
                                                                                                                                                                // binds the wrong views. The root is cast to
                                                                                                                                                                // ConstraintLayout, so the layout's top element must
                                                                                                                                                                // be one.
                                                                                                                                                                return new ScannerBinding((ConstraintLayout) rootView, frameLayout, imageView, textView, linearLayout, colorView1, colorView2, colorView3, colorView4, colorView5, colorView6, webView, linearLayout2, linearLayout3, textView2, imageView2, textView3, textView4, linearLayout4, textView5, textView6, linearLayout5, textView7, shimmerFrameLayout, constraintLayout, constraintLayout2, textView8, textView9);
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
                        }
                    }
                }
                // Turns the failing ID into its full resource name for the message.
                // getResourceName throws Resources.NotFoundException if the ID is not a known
                // resource.
                String resourceName = rootView.getResources().getResourceName(missingId);
                // The exception is thrown only when some lookup returned null, because a full
                // successful chain returns before reaching this point.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                App app = App.instance;
                if (app != null) {
                    // Starts the pro purchase through the app's billing manager. Without
                    // App.instance, the action does nothing and still returns Unit.
                    BillingManager.launchProPurchase(app.getBillingManagerV5(), scannerActivity);
                }
                return unit;
            }
            case 2: {
                App app = App.instance;
                if (app != null) {
                    // Writes a scan limit of 1 to preferences when App.instance exists, and sets
                    // the activity's field to 1 whether or not it does.
                    app.getPreferencesManager().setInt(SettingKey.SCAN_LIMIT, 1);
                }
                scannerActivity.scanLimit = 1;
                // The number and the resource text are joined with no separator, so a limit of 1
                // produces "1" followed directly by the resource text. Any spacing must come from
                // the resource.
                scannerActivity.getBinding().limitText.setText(scannerActivity.scanLimit + scannerActivity.getString(2131951874));
                return unit;
            }
            case 3: {
                // Hides the keyboard using the clear button's view, and needs the binding to be
                // set already.
                KeyboardUtils.hideKeyboardFrom(scannerActivity.getBinding().clearButton);
                // Sets clearRequested before the launch, so the flag is already true when the
                // correction coroutine runs.
                scannerActivity.clearRequested = true;
                // Launching in the activity's lifecycleScope cancels the correction coroutine when
                // the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scannerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerCorrectionCoroutine(scannerActivity, null));
                return unit;
            }
            case 4: {
                App app = App.instance;
                if (app != null) {
                    // Action 4 shows an ad that carries ScannerResetTask code 1. It does nothing
                    // when App.instance is null.
                    AdManager.showAd(app.getAdsManager(), scannerActivity, new ScannerResetTask(scannerActivity, 1));
                }
                return unit;
            }
            // Every other code shows the ad with ScannerResetTask code 0, and likewise only when
            // App.instance exists.
            default: {
                App app = App.instance;
                if (app != null) {
                    AdManager.showAd(app.getAdsManager(), scannerActivity, new ScannerResetTask(scannerActivity, 0));
                }
                return unit;
            }
        }
    }
}
