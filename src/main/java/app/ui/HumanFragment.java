/*
 * Runs a timed cube race. On view creation it launches GroupsSnapshotContinuation and
 * RaceStartContinuation, starts a countdown of the player's solve time plus one second, and shows
 * a tip toast on board taps. The shared TimerViewModel's playbackEvent carries the flow:
 * complete() sets END_PLAY and an ActionDispatcher observes it. checkCube splits the cube's cubie
 * strings into nines and compares them with groupsSnapshot, reporting through the view model's
 * winDialogHandler.
 */
package app.ui;

import kotlinx.coroutines.CompletableJob;
import kotlin.Lazy;
import kotlin.LazyKt;
import bindings.FlipTimerBinding;
import viewmodel.TimerViewModel;
import kotlin.jvm.internal.Intrinsics;
import completion.CompletionTarget;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.delegates.MultiDelegate;
import app.billing.ActionDispatcher;
import app.ui2.PlaybackEvent;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.dataModels.PlayerDataClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

public final class HumanFragment extends Fragment implements CompletionTarget {
    public final ArrayList moveGroups;
    public final String tag = "HumanFragment";
    public final Lazy viewModel;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 1));
    public CompletableJob sessionStart = JobKt.Job(null);
    /**
     * Solve time in milliseconds; stays 0 when the view model has no player data.
     */
    public int solveTimeMillis = 0;
    /**
     * Reference grouping for sameGroups; while it is empty, it equals only an empty grouping, so
     * any non-empty cube grouping fails to match.
     */
    public List groupsSnapshot = new ArrayList();

    public HumanFragment() {
        // Kinds 3, 4 and 5 read from the host activity, giving the same TimerViewModel as
        // SolveFragment in that activity.
        ActivityViewModelLambda extrasProducer = new ActivityViewModelLambda(this, 4);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 5);
        // The view model is resolved on the first getViewModel call, from the store, extras and
        // factory these producers return.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimerViewModel.class), new ActivityViewModelLambda(this, 3), extrasProducer, factoryProducer);
        this.moveGroups = new ArrayList();
    }

    // Compares both groupings as sets of sets, so the order of groups and of their items is ignored.
    public static final boolean sameGroups(HumanFragment humanFragment, List list, ArrayList arrayList) {
        Iterable groups = list;
        // collectionSizeOrDefault only sizes the list: the collection's size, or 10 for a plain
        // iterable.
        ArrayList groupSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object group : groups) {
            groupSets.add(CollectionsKt.toSet((List) group));
        }
        // Duplicates collapse here, so [[a,b],[a,b]] and [[b,a]] compare equal.
        Set expected = CollectionsKt.toSet(groupSets);
        ArrayList otherSets = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            otherSets.add(CollectionsKt.toSet((List) it.next()));
        }
        return expected.equals(CollectionsKt.toSet(otherSets));
    }

    /**
     * Cuts the list into consecutive slices of nine, the last shorter when needed: 20 items give
     * [0,9), [9,18) and [18,20); an empty list gives no slices. The slices are subList views
     * backed by the input list.
     */
    public static final ArrayList splitIntoGroups(HumanFragment humanFragment, List list) {
        ArrayList arrayList = new ArrayList();
        int listSize = list.size();
        int index = 0;
        int groupSize = 9;
        while (index < listSize) {
            int end = index + groupSize;
            // Only the last slice is clamped; index still advances by nine, which ends the loop.
            int safeEnd = end > listSize ? listSize : end;
            arrayList.add(list.subList(index, safeEnd));
            index = end;
        }
        return arrayList;
    }

    /**
     * Reads the cubie vector on the calling thread, then hands it to CheckCubeContinuation on the
     * lifecycle scope. A null GLView launches nothing; a null vector becomes an empty one, which
     * the continuation treats as nothing to check.
     */
    public final void checkCube() {
        Vector vector;
        try {
            GLView gLView = getBinding().glView;
            if (gLView != null) {
                vector = gLView.renderer.model.cubies;
                if (vector == null) {
                    vector = new Vector<>();
                }
            } else {
                vector = null;
            }
            ArrayList groups = new ArrayList();
            if (vector != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckCubeContinuation(vector, this, groups, null));
            }
        } catch (Exception e2) {
            // Failures while reading the vector, such as a null renderer or model, are only logged
            // at debug level.
            String message = Intrinsics.stringPlus("checkCube: fetch parts Error ", e2.getLocalizedMessage());
            Log.d(this.tag, message);
        }
    }

    /** The countdown reached zero: the race is over, so the cube is checked. */
    @Override
    public final void complete() {
        // setValue must be called on the main thread and notifies active observers at once, unlike
        // EndPlayContinuation's postValue.
        getViewModel().playbackEvent.setValue(PlaybackEvent.END_PLAY);
    }

    public final FlipTimerBinding getBinding() {
        return (FlipTimerBinding) this.binding.getValue();
    }

    public final TimerViewModel getViewModel() {
        return (TimerViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Launched before RaceStartContinuation, on the same scope with default start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupsSnapshotContinuation(this, null));
        Integer solveTime = null;
        if (getViewModel().playerData != null) {
            PlayerDataClass playerDataClass = getViewModel().playerData;
            solveTime = playerDataClass != null ? Integer.valueOf(playerDataClass.getSolveTime()) : null;
            if (solveTime != null) {
                PlayerDataClass playerDataClass2 = getViewModel().playerData;
                Intrinsics.checkNotNull(playerDataClass2);
                // Minutes to milliseconds: a solve time of 2 gives 120000.
                this.solveTimeMillis = playerDataClass2.getSolveTime() * 60000;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RaceStartContinuation(this, null));
        FlipTimerBinding binding = getBinding();
        // One extra second: 2 minutes counts down from 121000 ms; with no player data the
        // countdown is 1000 ms.
        int durationMillis = this.solveTimeMillis + 1000;
        binding.timeView.startCountdown(durationMillis, new MultiDelegate(this));
        RelativeLayout layout = getBinding().layout;
        // Kind 0 makes the listener cast its target to a fragment.
        layout.setOnTouchListener(new TapHintListener(this, layout, 0));
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed.
        getViewModel().playbackEvent.observe(getViewLifecycleOwner(), new ActionDispatcher(this, 11));
        ConstraintLayout root = getBinding().root;
        return root;
    }
}
