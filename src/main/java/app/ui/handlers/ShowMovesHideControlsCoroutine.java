package app.ui.handlers;

import android.widget.LinearLayout;

import com.galbetra.presentation.ui.ShowMovesActivity;

import app.cube.util.KeyboardUtils;
import databinding.ShowMovesBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Locks the step controls by showing both overlays and disabling both buttons, then plays the
 * next move.
 */
public final class ShowMovesHideControlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShowMovesActivity activity;

   public ShowMovesHideControlsCoroutine(ShowMovesActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowMovesHideControlsCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      return ((ShowMovesHideControlsCoroutine)this.create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ShowMovesActivity activity = this.activity;
      // Both overlay and button changes are needed: the buttons are disabled and the overlays are
      // shown, matching what auto play does in ShowMovesControlListener.
      ShowMovesBinding binding = activity.getBinding();
      LinearLayout overlay = binding.disbleNext;
      KeyboardUtils.show(overlay);
      overlay = binding.disablePrevious;
      KeyboardUtils.show(overlay);
      binding.nextButton.setEnabled(false);
      binding.previousButton.setEnabled(false);
      // The controls are locked before the next move is played, so no step can be taken while it
      // turns.
      activity.getBinding().myCubeView.playNextMove();
      return Unit.INSTANCE;
   }
}
