/*
 * Click handler for the move playback controls, with the action chosen by id: 0 closes the screen,
 * 1 launches NextMoveCoroutine, 2 launches PreviousMoveCoroutine, 3 starts auto play, and any
 * other id pauses. Cases 1 to 3 cancel the activity's playbackJob if it is still active and put a
 * fresh Job in its place. They then launch their coroutine in the lifecycle scope with that job,
 * so a new step or auto play stops the one before it.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galbetra.R;
import com.galbetra.presentation.ui.ShowMovesActivity;

import databinding.ShowMovesBinding;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import app.cube.util.KeyboardUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ShowMovesControlListener implements android.view.View.OnClickListener {
   public final int id;
   public final ShowMovesActivity activity;

   public ShowMovesControlListener(ShowMovesActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ShowMovesActivity activity = this.activity;
      switch (this.id) {
         case 0:
            activity.finish();
            return;
         case 1:
            KeyboardUtils.debounce(activity, view, 2000L);
            if (activity.playbackJob.isActive()) {
               activity.playbackJob.cancel(null);
            }
            // A fresh Job is needed because a cancelled Job cancels any coroutine launched with it
            // at once.
            activity.playbackJob = JobKt.Job(null);
            // Passing the Job as context makes the coroutine its child, so cancelling playbackJob
            // stops it; it runs on the lifecycle scope's main dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), activity.playbackJob, CoroutineStart.DEFAULT, new NextMoveCoroutine(activity));
            return;
         case 2:
            KeyboardUtils.debounce(activity, view, 2000L);
            if (activity.playbackJob.isActive()) {
               activity.playbackJob.cancel(null);
            }
            activity.playbackJob = JobKt.Job(null);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), activity.playbackJob, CoroutineStart.DEFAULT, new PreviousMoveCoroutine(activity));
            return;
         case 3: {
            // Auto play: lock the step controls and run the moves in the background.
            ShowMovesBinding binding = activity.getBinding();
            View disableNext = binding.disbleNext;
            disableNext.setVisibility(View.VISIBLE);
            View disablePrevious = binding.disablePrevious;
            disablePrevious.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(false);
            binding.previousButton.setEnabled(false);
            // Play and pause get a 3000 ms debounce, the step buttons 2000 ms.
            KeyboardUtils.debounce(activity, view, 3000L);
            View pause = activity.getBinding().pause;
            pause.setVisibility(View.VISIBLE);
            ImageView play = activity.getBinding().play;
            KeyboardUtils.hide(play);
            if (activity.playbackJob.isActive()) {
               activity.playbackJob.cancel(null);
            }
            activity.playbackJob = JobKt.Job(null);
            KeyboardUtils.showSingleToast(activity, activity.getString(R.string.starting_auto_play));
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            Job job = activity.playbackJob;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Adding Dispatchers.Default moves auto play off the main thread, unlike the step
            // cases; any view updates it makes must go back to the main thread.
            BuildersKt.launch(scope, job.plus(dispatcher), CoroutineStart.DEFAULT, new AutoPlayCoroutine(activity));
            return;
         }
         default: {
            // Pausing leaves playbackJob running, unlike cases 1 to 3.
            KeyboardUtils.debounce(activity, view, 3000L);
            ImageView play = activity.getBinding().play;
            KeyboardUtils.show(play);
            ImageView pause = activity.getBinding().pause;
            KeyboardUtils.hide(pause);
            // Pausing swaps the icons and sets the flag that stops auto play at its next step;
            // auto play then restores the step controls.
            activity.skipDelay = true;
            return;
         }
      }
   }
}
