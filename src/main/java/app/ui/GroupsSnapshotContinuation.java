/*
 * Posts itself as a Runnable on the main looper and, one second later, copies each cubie's model
 * view as text into HumanFragment.groupsSnapshot, grouped by HumanFragment.splitIntoGroups.
 * invokeSuspend only posts and returns, so the coroutine itself completes at once. The real work
 * happens later in run, on the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.cube.Cubie;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Takes the solved cube's grouping that checkCube compares with: each tile's model view, nine to
 * a face. It waits a second first, so the renderer has drawn the tiles and holds the model views
 * that checkCube will read.
 */
public final class GroupsSnapshotContinuation extends SuspendLambda implements Function2<Object, Object, Object>, Runnable {
    public final HumanFragment fragment;

    public GroupsSnapshotContinuation(HumanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupsSnapshotContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GroupsSnapshotContinuation cont = (GroupsSnapshotContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Posting this instance makes run execute on the main thread, where the renderer's model
        // is read.
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        HumanFragment fragment = this.fragment;
        // The fragment may have lost its view during the delay; then no snapshot is taken and
        // groupsSnapshot keeps whatever value it had.
        if (fragment.getView() == null) {
            return;
        }
        Vector cubies = fragment.getBinding().glView.renderer.model.cubies;
        ArrayList parts = new ArrayList();
        // The strings keep the order of the cubies vector, and splitIntoGroups receives them in
        // that order.
        for (Object cubie : cubies) {
            parts.add(((Cubie) cubie).modelView.toString());
        }
        fragment.groupsSnapshot = HumanFragment.splitIntoGroups(fragment, parts);
    }
}
