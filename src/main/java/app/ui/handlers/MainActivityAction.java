/*
 * Home-screen callback that, by action code, either loads a native ad into the home layout or
 * sends the app's task to the background. Code 0 logs a start event, takes the ad manager from the
 * global App instance and hands it the activity, the binding's ad container, a banner type, a
 * string resource and the shimmerLayout placeholder; any other code calls moveTaskToBack. Both
 * paths return Unit.
 */
package app.ui.handlers;

import ads.AdManager;
import ads.AnalyticsLogger;
import ads.BannerType;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import databinding.ActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MainActivityAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                AnalyticsLogger.logErrorEvent("HOME_SCREEN_START", null);
                App app = App.instance;
                // Throws NullPointerException if App.instance has not been set, before any view is
                // touched.
                Objects.requireNonNull(app);
                AdManager adsManager = app.getAdsManager();
                ActivityBinding activityBinding = mainActivity.binding;
                // The binding is read twice and both reads must be non-null, otherwise Intrinsics
                // throws NullPointerException.
                Intrinsics.checkNotNull(activityBinding);
                BannerType bannerType = BannerType.MEDIA_SMALL_NEW;
                String string = mainActivity.getString(2131951621);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActivityBinding activityBinding2 = mainActivity.binding;
                Intrinsics.checkNotNull(activityBinding2);
                ShimmerFrameLayout shimmerFrameLayout = activityBinding2.shimmerLayout;
                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLayout");
                adsManager.loadNativeAd(mainActivity, activityBinding.adContainer, bannerType, string, shimmerFrameLayout);
                return unit;
            default:
                MainActivity mainActivity2 = this.activity;
                // Passing true moves the task back even when this activity is not the task root,
                // so the app is hidden without finishing the activity.
                mainActivity2.moveTaskToBack(true);
                return unit;
        }
    }
}
