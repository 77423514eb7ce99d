package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.cube.Cubie;
import core.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Takes the solved cube's grouping that checkCube compares with: each tile's model view, nine to
 * a face. It waits a second first, so the renderer has drawn the tiles and holds the model views
 * that checkCube will read.
 */
public final class ObserveGroupsContinuation extends SuspendLambda implements Function2, Runnable {
    public final HumanFragment fragment;

    public ObserveGroupsContinuation(HumanFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveGroupsContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObserveGroupsContinuation cont = (ObserveGroupsContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        HumanFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            return;
        }
        Vector cubies = fragment.getBinding().glView.renderer.model.cubies;
        ArrayList parts = new ArrayList();
        for (Object cubie : cubies) {
            parts.add(((Cubie) cubie).modelView.toString());
        }
        fragment.groupsSnapshot = HumanFragment.splitIntoGroups(fragment, parts);
    }
}
