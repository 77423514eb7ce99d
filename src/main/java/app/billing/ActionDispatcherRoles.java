/*
 * Gathers small callbacks from the camera, text-input, scheduling and task libraries into one
 * class. The two fields select the behaviour: classId picks the branch inside q and then, and
 * target is the object that each method drives. getCharacteristic, apply_2, commitContent, e and
 * execute ignore classId, so for them only the target type and which interface method the caller
 * invokes matter. Any classId that a switch does not list takes that switch's default branch.
 */
package app.billing;

import B.X_2;

import D.L_2;
import D.M_2;

import K4.p_2;

import android.content.ClipData;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.G_2;

import app.cube.util.CommonUtilsKt;
import app.defaults.DefaultTarget;
import app.delegates.MultiDelegate;
import app.events.EventCallback;
import logging.Logger2;
import app.session.ChallengeSession;
import app.ui.HumanFragment;
import app.ui.PlayStateMap;
import app.ui.SolveFragment;
import app.ui.SolveStateMap;
import app.ui.handlers.MainPermissionCallback;
import app.ui2.PlaybackEvent;
import ads.AdManager;

import com.android.billingclient.api.Purchase;
import com.galbetra.injection.App;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import f5.o_2;

import app.billing.k_2;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import p0.K_2;

import u.f0;
import u.s_2;

import v.n_2;

/**
 * One instance plays one of several callback roles, chosen by classId. Each method casts target to
 * the type its role needs, so a mismatched classId and target fail with ClassCastException only
 * when the callback runs.
 */
/**
 * The library roles of the merged ActionDispatcher class, and the playback observer roles (cases
 * 10 and 11 of g) that wait for the bot race (kept out of the build; see README).
 */
public final class ActionDispatcherRoles implements k3.b_2, j3.g_2, Continuation, OnUserEarnedRewardListener, ConsentInformation.OnConsentInfoUpdateFailureListener, G_2, EventCallback, T.j, L_2 {
    // Selects which of the merged behaviours this instance runs.
    public final int classId;
    /**
     * Held as Object; its real type differs per role and is checked only by the cast in the method
     * that uses it.
     */
    public final Object target;


    /**
     * Code 4 has no case of its own in g, q or then, so it always takes their default branches.
     */
    public ActionDispatcher() {
        this.classId = 4;
        this.target = DefaultTarget.INSTANCE;
    }

    /**
     * Forwards the key to the n_2 target and returns the result uncast, so the caller casts it to
     * the key's value type.
     */
    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((n_2) this.target).a(key);
    }

    /**
     * Always returns null; the work is the side effect on the event store.
     */
    @Override
    public final Object apply_2(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        j3.i_2 eventStore = (j3.i_2) this.target;
        // Throws NullPointerException on a null target before any row is read.
        eventStore.getClass();
        // Each remaining row is passed on as MESSAGE_TOO_OLD. Column 0 must hold the integer id
        // and column 1 the string. An empty cursor records nothing. The cursor is not closed here;
        // the caller keeps it.
        while (cursor2.moveToNext()) {
            int eventId = cursor2.getInt(0);
            String string = cursor2.getString(1);
            eventStore.i(eventId, f3.c_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }


    /**
     * Builds a clip from the content info held in multiDelegate.target and hands it to the view
     * held in this instance's target. The content-info parcelable is attached to the extras only
     * when bit 1 asks for a permission and the API level is 25 or higher.
     */
    public boolean commitContent(MultiDelegate multiDelegate, int flags, Bundle bundle) {
        Bundle bundle2;
        // Bit 1 asks for read permission on the content URI before it is handed on.
        if (Build.VERSION.SDK_INT < 25 || (flags & 1) == 0) {
            bundle2 = bundle;
        } else {
            try {
                ((r0.f_2) multiDelegate.target).d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, nothing is committed and the caller sees false.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((r0.f_2) multiDelegate.target).a();
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                // The bundle is copied so the caller's bundle does not gain the extra key.
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        p0.d_2 builder;
        // The clip carries a single item made from c(), labelled with the content's description.
        ClipData clipData = new ClipData(((r0.f_2) multiDelegate.target).getDescription(), new ClipData.Item(((r0.f_2) multiDelegate.target).c()));
        // Both builder paths use the same value 2, so behaviour should not differ by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MultiDelegate(clipData, 2);
        } else {
            p0.e_2 legacyBuilder = new p0.e_2();
            builder = legacyBuilder;
            legacyBuilder.c = clipData;
            legacyBuilder.d = 2;
        }
        // The value from e() and the extras are set the same way whichever builder was chosen.
        builder.e(((r0.f_2) multiDelegate.target).e());
        builder.setExtras(bundle2);
        // True only when the call returns null.
        return K_2.j((View) this.target, builder.build()) == null;
    }

    /**
     * Takes the reader's latest image through l() and hands it to b.s of the f0 target.
     */
    @Override
    public void e(M_2 imageReader) {
        f0 zslControl = (f0) this.target;
        // A null target throws NullPointerException here, outside the try, so that case does reach
        // the caller.
        zslControl.getClass();
        // A null image is skipped. IllegalStateException is logged and swallowed, so the reader
        // callback never throws.
        try {
            X_2 image = imageReader.l();
            if (image != null) {
                zslControl.b.s(image);
            }
        } catch (IllegalStateException e) {
            D2.d_2.b("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    /**
     * Queries initializer.b, cast to the event store type, with an o_2 built from 6, and submits
     * each returned context again through initializer.c. Returns null.
     */
    @Override
    public Object execute() {
        k_2 initializer = (k_2) this.target;
        // Every context from the query is passed on with the same fixed arguments, 1 and false.
        for (c3.j context : (Iterable<c3.j>) ((j3.i_2) initializer.b).d(new o_2(6))) {
            initializer.c.a(context, 1, false);
        }
        return null;
    }

    @Override
    public Object q(T.i_2 completer) {
        // The completer is not completed here. It is handed to a task or stored on the waiter, and
        // the caller gets a string back.
        switch (this.classId) {
            case 14: {
                u.j session = (u.j) this.target;
                session.getClass();
                com.facebook.appevents.k_2 task = new com.facebook.appevents.k_2(27, session, completer);
                // The update runs on the session's executor c, not on the calling thread.
                session.c.execute(task);
                return "updateSessionConfigAsync";
            }
            // Every classId except 14 lands here, so target must then be a y.e_2. The returned
            // label includes the waiter's toString.
            default: {
                y.e_2 waiter = (y.e_2) this.target;
                waiter.d = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        boolean enqueued;
        switch (this.classId) {
            case 2:
                ((p_2) this.target).getClass();
                // Returns true only when the task succeeded. A report file that cannot be deleted
                // is only logged and still counts as enqueued.
                if (task.isSuccessful()) {
                    j4.a_2 result = (j4.a_2) task.getResult();
                    g4.c_2 logger = g4.c_2.a;
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + result.b);
                    File file = result.c;
                    if (file.delete()) {
                        logger.c("Deleted report file: " + file.getPath());
                    } else {
                        logger.g("Crashlytics could not delete report file: " + file.getPath(), (Throwable) null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            // Releases one count so that a thread waiting on the latch can continue; the waiter
            // needs no value, so null is returned.
            case 3:
                ((CountDownLatch) this.target).countDown();
                return null;
            // Runs the Callable and returns its Task, so the chain continues with that task's
            // outcome. A result that is not a Task throws ClassCastException.
            case 8:
                return (Task) ((Callable) this.target).call();
            default:
                ((Runnable) this.target).run();
                // Returns an already-completed Task, so a chained step continues at once.
                return Tasks.forResult(null);
        }
    }
}
