/*
 * Routes unrelated callbacks through one object, casting its target to whatever type each callback
 * needs: ScannerActivity for frames, BillingManager for billing events and CompletionTarget for
 * timer completion. A callback that does not match the target's type throws ClassCastException.
 * Camera frames are handed to a coroutine, and a successful billing setup starts queries whose
 * answers arrive later through listeners.
 */
package app.delegates;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.ui.handlers.ScanFrameCoroutine;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import ads.BillingManager;
import ads.BillingPurchaseListener;

import com.galbetra.utils.timer.FlipTimerView;

import completion.CompletionTarget;

import java.util.ArrayList;
import java.util.Arrays;

import com.galbetra.presentation.ui.ScannerActivity;

import kotlin.jvm.internal.Intrinsics;
import listeners.IndexedListener;
import receivers.ResponseReceiver;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class MultiDelegate implements BillingClientStateListener, FlipTimerView.Listener, ImageAnalysis.Analyzer {
    /**
     * The field is public and mutable, and whatever it holds must match the type that the next
     * callback casts it to.
     */
    public Object target;

    public MultiDelegate(Object target) {
        this.target = target;
    }

    // Rotates the camera frame to match the display rotation
    public static final Mat rotateFrame(MultiDelegate delegate, Mat frame) {
        // cloth must be non-null and attached to a window, since getDisplay() returns null on
        // a detached view.
        View previewView = ((ScannerActivity) delegate.target).cloth;
        Intrinsics.checkNotNull(previewView);
        int rotation = previewView.getDisplay().getRotation();
        Mat rotated;
        // Only ROTATION_90 returns the frame untouched; ROTATION_0 and any other value except 270,
        // such as ROTATION_180, take the transpose-and-flip path.
        if (rotation != Surface.ROTATION_0) {
            if (rotation == Surface.ROTATION_90) {
                return frame;
            }
            if (rotation == Surface.ROTATION_270) {
                // Flip code -1 mirrors both axes, a 180-degree turn done in place, so the caller's
                // Mat is changed and then returned.
                Core.flip(frame, frame, -1);
                return frame;
            }
            // A transpose followed by a flip about the vertical axis turns the image 90 degrees
            // clockwise, so a frame of 640 columns by 480 rows becomes a new Mat of 640 rows and
            // 480 columns.
            rotated = new Mat(frame.cols(), frame.rows(), frame.type());
            Core.transpose(frame, rotated);
            Core.flip(rotated, rotated, 1);
        } else {
            rotated = new Mat(frame.cols(), frame.rows(), frame.type());
            Core.transpose(frame, rotated);
            Core.flip(rotated, rotated, 1);
        }
        frame = rotated;
        return frame;
    }

    @Override
    public void analyze(ImageProxy frame) {
        ScannerActivity activity = (ScannerActivity) this.target;
        // The work runs on the Default dispatcher inside the activity's lifecycle scope, so
        // analyze returns at once and the coroutine is cancelled when that lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new ScanFrameCoroutine(frame, this, activity, null));
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager manager = (BillingManager) this.target;
        // Up to three attempts, ten seconds apart
        if (++manager.retryCount < 3) {
            // retryCount lives on the manager and is not reset here. Starting from 0, the first
            // and second disconnects each schedule establishConnection on the main thread, and the
            // third reaches 3 and schedules nothing.
            new Handler(Looper.getMainLooper()).postDelayed(manager::establishConnection, 10000L);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK; any other setup result sends no queries and
        // schedules no retry.
        if (billingResult.getResponseCode() == 0) {
            BillingManager manager = (BillingManager) this.target;
            // With a null target the cast succeeds, but getClass() then throws
            // NullPointerException before any query is sent.
            manager.getClass();
            Log.d("BillingManagerV5", "showProducts: ");
            // The three in-app ids go in one details request, and a BillingPurchaseListener for
            // this manager receives its answer.
            QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[3];
            products[0] = QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads").setProductType("inapp").build();
            products[1] = QueryProductDetailsParams.Product.newBuilder().setProductId("get_premium").setProductType("inapp").build();
            products[2] = QueryProductDetailsParams.Product.newBuilder().setProductId("boost_pro").setProductType("inapp").build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(products)).build();
            BillingClient client = manager.billingClient;
            // Each query rereads manager.billingClient and is skipped on its own when it is null.
            if (client != null) {
                client.queryProductDetailsAsync(params, new BillingPurchaseListener(manager));
            }
            // The try covers only the subscription price query, so an exception there is logged
            // and both purchase queries below still run.
            try {
                QueryProductDetailsParams.Product[] subscriptions = new QueryProductDetailsParams.Product[1];
                subscriptions[0] = QueryProductDetailsParams.Product.newBuilder().setProductId("pro_version").setProductType("subs").build();
                ArrayList list = new ArrayList(Arrays.asList(subscriptions));
                QueryProductDetailsParams subsParams = QueryProductDetailsParams.newBuilder().setProductList(list).build();
                BillingClient priceClient = manager.billingClient;
                if (priceClient != null) {
                    priceClient.queryProductDetailsAsync(subsParams, new IndexedListener(8));
                }
            } catch (Exception e) {
                Log.d("BillingManagerV5", "ERROR-Price " + e.getLocalizedMessage());
                e.getLocalizedMessage();
            }
            // All four queries return at once. Existing in-app purchases go to a ResponseReceiver,
            // and subscription purchases go to a new BillingPurchaseListener.
            BillingClient inappClient = manager.billingClient;
            if (inappClient != null) {
                ResponseReceiver receiver = new ResponseReceiver();
                inappClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), receiver);
            }
            BillingClient subsClient = manager.billingClient;
            if (subsClient != null) {
                BillingPurchaseListener listener = new BillingPurchaseListener(manager);
                subsClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), listener);
            }
        }
    }

    /**
     * This FlipTimerView.Listener callback only forwards to complete(), so the target must be a
     * CompletionTarget.
     */
    @Override
    public void onComplete() {
        ((CompletionTarget) this.target).complete();
    }
}
