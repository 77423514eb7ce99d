/*
 * Compares the cube's current grouping with the one captured earlier, running once on the
 * lifecycle scope that HumanFragment.checkCube launches it on with the cubie vector and an empty
 * list. The grouping and the set comparison are delegated to the static helpers splitIntoGroups
 * and sameGroups in HumanFragment. Errors are logged, never propagated.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger2;
import app.cube.Cubie;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Turns each cubie's model view into a string, splits the strings into groups of nine, and
 * compares them with the fragment's snapshot. The result goes to the view model's winDialogHandler.
 */
public final class CheckCubeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in vector iteration order, and that order decides membership: the first nine cubies
     * form the first group.
     */
    public final ArrayList groups;
    public final HumanFragment fragment;
    public final Vector parts;

    public CheckCubeContinuation(Vector parts, HumanFragment fragment, ArrayList groups, Continuation completion) {
        super(2, completion);
        this.parts = parts;
        this.fragment = fragment;
        this.groups = groups;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckCubeContinuation(this.parts, this.fragment, this.groups, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh instance carrying the same captured fields; invokeSuspend runs
        // once and its result is discarded.
        CheckCubeContinuation cont = (CheckCubeContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vector vector = this.parts;
        HumanFragment humanFragment = this.fragment;
        ResultKt.throwOnFailure(obj);
        try {
            // An empty vector skips everything, so winDialogHandler is not called at all.
            if (!vector.isEmpty()) {
                Iterator it = vector.iterator();
                while (it.hasNext()) {
                    Cubie part = (Cubie) it.next();
                    this.groups.add(part.modelView.toString());
                    Log.d(humanFragment.tag, "checkCube: MY new group " + part.modelView);
                }
                // With 27 cubies this gives three groups of nine; 20 would give groups of 9, 9 and
                // 2.
                ArrayList newGroups = HumanFragment.splitIntoGroups(humanFragment, this.groups);
                String str = humanFragment.tag;
                boolean match = HumanFragment.sameGroups(humanFragment, humanFragment.groupsSnapshot, newGroups);
                Log.d(str, "checkCube: MY Group 1 = " + humanFragment.groupsSnapshot + " My Group 2 = " + newGroups);
                Log.d(str, "checkCube: MY CHECK " + match + " ");
                // Either way the handler receives the comparison result itself, true or false; a
                // null handler means nothing is reported.
                if (match) {
                    Function1 singleArgFunction = humanFragment.getViewModel().winDialogHandler;
                    if (singleArgFunction != null) {
                        singleArgFunction.invoke(Boolean.valueOf(match));
                    }
                } else {
                    Function1 singleArgFunction2 = humanFragment.getViewModel().winDialogHandler;
                    if (singleArgFunction2 != null) {
                        singleArgFunction2.invoke(Boolean.valueOf(match));
                    }
                }
            }
        } catch (Exception e2) {
            // Any exception, such as a ClassCastException from a non-Cubie element, is logged
            // here, so the coroutine still completes normally.
            Logger2.log("checkCube: fetch parts Error ", e2.getLocalizedMessage(), humanFragment.tag);
        }
        return Unit.INSTANCE;
    }
}
