/*
 * Routes many unrelated callback interfaces through one object whose single target field decides
 * which of them work. Each method casts target, then forwards to it or to a helper. The jobs
 * covered are hiding the keyboard, running a crash handler through a serial task queue, reading a
 * cached settings file as JSON and moving focus. They also include relaying menu and toolbar
 * events, filling a platform content builder, passing ad events to a listener, reporting camera
 * zoom limits, encoding UPC-A barcodes and stepping a pager. The constructors take the target as
 * given, pick it from a select code, or derive it from a clip, and several interface methods do
 * nothing, so their events are dropped.
 */
package app.delegates;

import accessibility.AccessibilityCommand;

import analytics.EventConnector;
import analytics.EventConnectorImpl;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.S_2;
import androidx.viewpager2.widget.ViewPager2;

import backends.TaskContinuation;

import barcodes.ProductCodeWriter;

import ads.BillingManager;
import ads.BillingPurchaseListener;

import callbacks.CompletionListener;

import cameras.CharacteristicsCompat;

import capture.AnalyzerOptions;
import capture.FrameAnalyzer;
import capture.ImageFrame;

import checks.ArrayChecks;

import collect.ArrayFrozenList;
import collect.FrozenIterator;
import collect.FrozenList;

import com.applovin.impl.sdk.y_2;
import com.galbetra.presentation.ui.ScannerActivity;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.Task;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.v_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import completion.CompletionTarget;

import app.tasks.SerialExecutor;

import content.ContentBuilder;
import content.ContentBuilders;
import content.ContentPayload;

import coroutines.ChallengeSession;
import coroutines.CoroutineDispatchers;

import crashlytics.CrashHandlingJob;
import crashlytics.CrashlyticsController;
import crashlytics.FileStreams;
import crashlytics.Tasks2;

import drawer.DrawerToggleDelegate;

import encoders.BarcodeEncoder;

import formats.TextStyler;

import functions.SingleArgFunction;

import futures.Completer;
import futures.CompleterResolver;

import grids.BitGrid;

import holders.ConstraintTrackerHolder;

import intrinsics.KotlinIntrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listeners.IndexedListener;

import lists.ListBuilders;

import menus.MenuCallback;
import menus.MenuEventListener;
import menus.MenuList;
import menus.SubMenuList;

import menuwidget.OverflowMenuPresenter;
import menuwidget.ToolbarCallback;

import org.json.JSONObject;
import org.opencv.core.Core;
import org.opencv.core.Mat;

import params.QueryParamsBuilder;

import platform.PlatformContent;

import pools.IdlePool;

import products.ProductQueryBuilder;

import queries.ProductQueryParams;

import quirks.CaptureQuirk;
import quirks.PreviewQuirk;
import quirks.QuirkRegistry;

import receivers.ResponseReceiver;

import runners.TaskScheduler;

import app.ui.handlers.ScanFrameCoroutine;

import scrolling.ScrollListener;

import settings.SettingsSource;

import store.ProductQuery;
import store.PurchasesQuery;
import store.StoreClient;
import store.StoreResult;
import store.StoreResults;

import timeouts.TimeoutAction;

import zoom.ZoomControl;

/**
 * Each method casts target to the one type it needs. An instance supports only the methods
 * matching what it was built with, and other calls throw ClassCastException.
 */
/**
 * The library roles of the merged MultiDelegate class (kept out of the build; see README).
 */
public class MultiDelegateRoles implements AppEventLogger, DrawerToggleDelegate, AccessibilityCommand, v_2, MenuCallback,
        ToolbarCallback, MenuEventListener, ContentBuilder, CompletionListener, BarcodeEncoder, ZoomControl,
        FrameAnalyzer, ScrollListener, CompleterResolver {
    /**
     * Public and not final, so it can be replaced after construction, which changes the set of
     * methods that work.
     */
    public Object target;

    /**
     * No type is checked here, so a wrong target only fails at the first method that casts it.
     */
    public MultiDelegate(Object target) {
        this.target = target;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE, and the keyboard is hidden for the window
     * the view is attached to, found through its window token, with no hide flags.
     */
    public void hideKeyboard() {
        // target may be null after the no-argument constructor, and then nothing is done.
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Holds the controller's monitor, so concurrent crashes are handled one at a time. The
     * crashing thread is blocked until the job ends.
     */
    public void handleUncaughtException(SettingsSource settings, Thread thread, Throwable exception) {
        // The cast comes before the lock, so a wrong target throws before any logging or queuing.
        CrashlyticsController controller = (CrashlyticsController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + exception + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so this line appears only when debug logging is on for that
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                // The null third argument means no throwable is attached to the log line.
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Time is taken here, so the job carries the moment of handling, not when the queue
            // reaches it.
            long currentTimeMillis = System.currentTimeMillis();
            SerialExecutor queue = controller.worker.queue;
            CrashHandlingJob job = new CrashHandlingJob(controller, currentTimeMillis, exception, thread, settings);
            Task task;
            // Chaining onto tail under queue.lock keeps jobs in submission order. Moving tail to
            // the new task makes the next job wait for this one.
            synchronized (queue.lock) {
                // continueWithTask starts the continuation on queue.executor once the old tail
                // completes, whether it succeeded or failed.
                task = queue.tail = queue.tail.continueWithTask(queue.executor, new TaskContinuation(job, 8));
            }
            try {
                // A TimeoutException or other failure is only logged, and the method then returns
                // normally.
                Tasks2.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                // Other failures are logged with their exception, while the timeout message above
                // is logged without one.
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Returns null when the file is missing, can't be read, or isn't valid JSON.
     */
    public JSONObject readCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, and these checks only gate logging, not
        // the read.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        JSONObject object = null;
        FileInputStream stream = null;
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            // The cast sits inside the try, so a target that is not a File is caught and logged,
            // and null comes back.
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            // The whole file is read into one string before parsing, and a JSON syntax error is
            // caught below just like a read failure.
            object = new JSONObject(FileStreams.readFully(stream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the early return for a missing file while stream is
            // still null.
            FileStreams.closeQuietly(stream, "Error while closing settings cache file.");
        }
        // Still null after any caught failure, so null means no usable cache.
        return object;
    }

    /**
     * target may be null after the no-argument constructor, and then nothing happens.
     */
    public void focusFirstEditable() {
        View root = (View) this.target;
        if (root == null) {
            return;
        }
        View view;
        // A text editor, or any view in layout-editor mode, takes focus itself. Otherwise the
        // window's current focus is used.
        if (!root.isInEditMode() && !root.onCheckIsTextEditor()) {
            // findFocus returns the focused view anywhere under the root view, or null when none
            // holds focus.
            view = root.getRootView().findFocus();
        } else {
            root.requestFocus();
            view = root;
        }

        if (view == null) {
            // Falls back to the content root when nothing holds focus.
            view = root.getRootView().findViewById(android.R.id.content);
        }

        // Nothing is posted unless the chosen view's window has focus.
        if (view != null && view.hasWindowFocus()) {
            // post queues the runnable to run later on the view's UI thread, not during this call.
            view.post(new y_2(view, 22));
        }
    }

    @Override
    public void onCloseMenu(MenuList menu, boolean closeAll) {
        // Closing a submenu also closes its root menu before the callback hears of it.
        if (menu instanceof SubMenuList) {
            ((SubMenuList) menu).parentMenu.getRootMenu().close(false);
        }
        // The presenter's callback, if set, gets the same menu and closeAll flag, and with no
        // callback the close goes unreported.
        MenuCallback callback = ((OverflowMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    /**
     * Capture results are ignored.
     */
    @Override
    public void onCaptureResult(TotalCaptureResult result) {}

    /**
     * Each call builds a new ContentInfo from the builder's current state and wraps it twice,
     * first as PlatformContent, then as ContentPayload.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new PlatformContent(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public boolean onOpenSubMenu(MenuList menu) {
        // The menu is compared to presenter.menu by identity, so only that exact object counts as
        // the root.
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        MenuList rootMenu = presenter.menu;
        boolean handled = false;
        // Opening the root menu is refused. Any other menu must be a SubMenuList or the cast
        // throws.
        if (menu == rootMenu) {
            return false;
        }
        // Recorded even when there is no callback and false is returned.
        presenter.openSubMenuId = ((SubMenuList) menu).item.itemId;
        MenuCallback callback = presenter.callback;
        // With a callback its answer is returned as it is, and without one the result is false.
        return callback != null ? callback.onOpenSubMenu(menu) : handled;
    }

    @Override
    public Context getThemedContext() {
        Activity activity = (Activity) this.target;
        ActionBar actionBar = activity.getActionBar();
        // Without an action bar the activity itself serves as the themed context.
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public void setLinkUri(Uri uri) {
        com.google.android.gms.internal.ads.e_2.x((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Scroll state and scroll offsets are not used.
     */
    @Override
    public void onScrollStateChanged(int state) {}

    @Override
    public float getMinZoom() {
        // Matches the floor that getMaxZoom applies.
        return 1.0F;
    }

    @Override
    public void onScrolled(int position, float offset) {}

    /**
     * There is nothing to reset: no zoom level is stored, and the range comes from getMinZoom and
     * getMaxZoom.
     */
    @Override
    public void resetZoom() {}

    @Override
    public boolean isHomeAsUpEnabled() {
        // Returns false when the activity has no action bar.
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // 4 is ActionBar.DISPLAY_HOME_AS_UP.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public float getMaxZoom() {
        // Null or values below 1 fall back to 1; for example 0.5 gives 1.0 and 4.0 stays 4.0.
        Float maxZoom = (Float) ((CharacteristicsCompat) this.target).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0F;
        }
        if (maxZoom < 1.0F) {
            return 1.0F;
        }
        return maxZoom;
    }

    /**
     * The completer goes to the target function and its return value comes back as it is; nothing
     * here resolves the completer.
     */
    @Override
    public Object attach(Completer completer) {
        return ((SingleArgFunction) this.target).invoke(completer);
    }

    @Override
    public BitGrid encode(String s, int format, EnumMap enumMap) {
        // Only format 15 is accepted; anything else throws IllegalArgumentException.
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(TextStyler.describe(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        String padded = "0".concat(String.valueOf(s));
        // Example: "036000291452" becomes "0036000291452". A null s turns into "0null", because
        // String.valueOf gives "null".
        return ((ProductCodeWriter) this.target).encode(padded, 8, enumMap);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.target;
        com.google.android.gms.internal.ads.e_2.w(builder, flags);
    }

    @Override
    public void onAdClicked(BaseAd ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        // A click is also reported as an open. Nothing is forwarded while j(adapter) is null.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            // The adapter, not the BaseAd argument, is passed to the listener, here and in the
            // other forwarding ad callbacks.
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
        }
    }

    /**
     * End, impression and start events are not forwarded to any listener.
     */
    @Override
    public void onAdEnd(BaseAd ad) {}

    @Override
    public void onAdFailedToLoad(BaseAd ad, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        // The error is converted once and logged at warning level even when no listener is set.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            // The listener gets the converted AdError, not the original error.
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd ad, VungleError error) {
        // Only logged; no listener is told of the playback failure.
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(BaseAd ad) {}

    @Override
    public void onAdLeftApplication(BaseAd ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter);
        }
    }

    @Override
    public void onAdStart(BaseAd ad) {}

    @Override
    public void onMenuModeChange(MenuList menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.b.v;
        // Providers hear of the menu change only when there is no presenter or its overflow isn't
        // showing.
        if (presenter == null || !presenter.isOverflowShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop don't disturb it.
            for (S_2 provider : (CopyOnWriteArrayList<S_2>) toolbar.I.d) {
                provider.a.s(menu);
            }
        }
    }

    @Override
    public void setHomeIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        // Without an action bar both the drawable and i are ignored.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            // i is a string resource id for the home action's description.
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public Drawable getHomeIndicator() {
        // Reads homeAsUpIndicator from the themed context with the action bar style as default,
        // and getDrawable gives null when the theme defines no such attribute.
        TypedArray array = getThemedContext()
                .obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator},
                android.R.attr.actionBarStyle, 0);
        Drawable drawable = array.getDrawable(0);
        // The drawable is read before recycle(), since the TypedArray can't be used afterward.
        array.recycle();
        return drawable;
    }

    @Override
    public void setHomeDescription(int i) {
        // Works like setHomeIndicator but leaves the indicator drawable as it is.
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.target;
        ContentBuilders.putExtras(builder, bundle);
    }

    /**
     * Page selection events are ignored.
     */
    @Override
    public void onSelected(int position) {}

    @Override
    public boolean perform(View view) {
        // The next index comes from the view argument, but the move is applied to the holder's
        // pager.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        // For example, a view showing page 2 yields index 3, even if the holder's pager shows a
        // different page.
        ViewPager2 viewPager2 = (ViewPager2) ((ConstraintTrackerHolder) this.target).pagerView;
        if (viewPager2.t) {
            viewPager2.c(currentItem);
        }
        // Reports handled even when the pager isn't moved.
        return true;
    }

    /**
     * Analyzer options are ignored.
     */
    @Override
    public void applyOptions(AnalyzerOptions options) {}

    /**
     * Logged with origin "clx" as event "_ae", with bundle as its parameters.
     */
    @Override
    public void logAppEvent(Bundle bundle) {
        ((EventConnectorImpl) ((EventConnector) this.target)).logEvent("clx", "_ae", bundle);
    }

    /**
     * With a null target the getClass() call throws NullPointerException, and a target that is not
     * a Toolbar throws ClassCastException.
     */
    @Override
    public boolean onMenuItemSelected(MenuList menu, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        // The item is always reported as not handled.
        return false;
    }

    /**
     * select picks the target: 17 gives a ProductCodeWriter, and 28 and 29 give the registered
     * capture and preview quirks. Any other value gives an IdlePool on the shared scheduler with
     * minute units.
     */
    public MultiDelegate(int select) {
        // For example, select 0 and select 30 both take the default branch and get an IdlePool.
        switch (select) {
            case 17:
                // Each instance gets a fresh writer, which encode hands the padded code to.
                this.target = new ProductCodeWriter(0);
                return;
            case 28:
                // Whatever the registry holds for the class becomes target as it is.
                this.target = (CaptureQuirk) QuirkRegistry.quirks.get(CaptureQuirk.class);
                return;
            case 29:
                this.target = (PreviewQuirk) QuirkRegistry.quirks.get(PreviewQuirk.class);
                return;
            default:
                {
                    TimeUnit unit = TimeUnit.MINUTES;
                    KotlinIntrinsics.checkParameterNotNull(unit, "timeUnit");
                    // Each call makes a new pool, all of them on the one TaskScheduler.SHARED.
                    IdlePool pool = new IdlePool(TaskScheduler.SHARED, unit);
                    this.target = pool;
                    return;
                }
        }
    }

    public MultiDelegate(ClipData clipData, int i) {
        // target is whatever e_2.k returns, and the content methods work only if that is a
        // ContentInfo.Builder.
        this.target = com.google.android.gms.internal.ads.e_2.k(clipData, i);
    }

    /**
     * target stays null until assigned. Only hideKeyboard and focusFirstEditable check for null.
     */
    public MultiDelegate() {}
}
