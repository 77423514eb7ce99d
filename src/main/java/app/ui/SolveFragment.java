/*
 * The bot's side of a race. onCreateView reads the solve time from the TimerViewModel shared with
 * the activity, launches BotShuffleContinuation, starts the countdown and the name label, and
 * observes playbackEvent through ActionDispatcher. solveCube turns the player's time and move
 * limit into a per-move delay and launches SolveCubeContinuation, which undoes the bot's moves
 * while sessionStart is active. Binding and view model are both lazy and are created on first use.
 */
package app.ui;

import kotlinx.coroutines.CompletableJob;
import kotlin.Lazy;
import kotlin.LazyKt;
import bindings.TimerOverlayBinding;
import viewmodel.TimerViewModel;
import listeners.CountdownListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.billing.ActionDispatcher;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.presentation.dataModels.PlayerDataClass;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class SolveFragment extends Fragment {
    /**
     * Created on the first getBinding call and reused after that, so every caller sees the same
     * views.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 0));
    /**
     * Countdown length in ms; it stays 0 until onCreateView finds player data.
     */
    public int solveTimeMillis;
    /**
     * Every SolveCubeContinuation checks this job before each undo, so the solve loop stops once
     * it is no longer active.
     */
    public CompletableJob sessionStart;
    public final Lazy viewModel;

    /**
     * Kinds 0, 1 and 2 read the store, extras and factory from the host activity. This
     * TimerViewModel is shared with other fragments of the same activity.
     */
    public SolveFragment() {
        ActivityViewModelLambda extrasProducer = new ActivityViewModelLambda(this, 1);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 2);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimerViewModel.class), new ActivityViewModelLambda(this, 0), extrasProducer, factoryProducer);
        // Created with no parent, so it is not a child of the lifecycle scope's job; it stays
        // active until something completes or cancels it.
        this.sessionStart = JobKt.Job(null);
    }

    public final TimerOverlayBinding getBinding() {
        return (TimerOverlayBinding) this.binding.getValue();
    }

    public final TimerViewModel getViewModel() {
        return (TimerViewModel) this.viewModel.getValue();
    }

    public final void solveCube() {
        PlayerDataClass playerDataClass = getViewModel().playerData;
        // Throws when no player data is set.
        Intrinsics.checkNotNull(playerDataClass);
        // Solve time is in minutes, so 2 becomes 120000 ms.
        int time = playerDataClass.getSolveTime() * 60000;
        // playerData is read a second time; the fallback divisor of 20 is used only if it is null
        // at this read.
        PlayerDataClass playerDataClass2 = getViewModel().playerData;
        // The per-move delay is the total time over the move limit, using the same formula as
        // MoveCountContinuation. For example, 120000 / (10 × 7) gives 1714 ms after integer
        // division. Zero moves would divide by zero.
        int delayTime = time / (playerDataClass2 != null ? playerDataClass2.getNumberOfMoves() * 7 : 20);
        String msg = "solveCube: " + delayTime;
        Log.d("BOT_", msg);
        // Solving resumes from the move count the bot's cube has already reached.
        int nextIndex = getBinding().glView.getMoves();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Runs on the IO dispatcher combined with this fragment's job, under the lifecycle scope.
        BuildersKt.launch(lifecycleScope, this.sessionStart.plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new SolveCubeContinuation(nextIndex, this, delayTime, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Without player data solveTimeMillis stays 0, so the countdown lasts only one second.
        if (getViewModel().playerData != null) {
            PlayerDataClass playerDataClass = getViewModel().playerData;
            Intrinsics.checkNotNull(playerDataClass);
            this.solveTimeMillis = playerDataClass.getSolveTime() * 60000;
        }
        // The shuffle is launched in the lifecycle scope and reaches the views through the same
        // lazy binding that is returned below.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BotShuffleContinuation(this, null));
        TimerOverlayBinding binding = getBinding();
        // One extra second is added, so a 3 minute solve counts down from 181000 ms.
        int durationMillis = this.solveTimeMillis + 1000;
        binding.timeView.startCountdown(durationMillis, new CountdownListener(22));
        TextView textView = getBinding().nameText;
        PlayerDataClass playerDataClass2 = getViewModel().playerData;
        // A null player shows as four spaces followed by "null".
        textView.setText("    " + (playerDataClass2 != null ? playerDataClass2.getName() : null));
        // Bound to the view lifecycle, so the observer goes away when the view is destroyed.
        getViewModel().playbackEvent.observe(getViewLifecycleOwner(), new ActionDispatcher(this, 10));
        ConstraintLayout root = getBinding().root;
        // The binding's root is handed to the fragment manager, and later getBinding calls return
        // this same binding.
        return root;
    }
}
