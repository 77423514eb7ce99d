/*
 * Runnable that opens the game screen for a stored index on behalf of the menu activity.
 */
package app.ui.handlers;

import com.galbetra.presentation.ui.GameMenuActivity;

public final class GameMenuDelayedTask implements Runnable {
   public final int kind;
   public final GameMenuActivity activity;
   public final int index;

   public GameMenuDelayedTask(GameMenuActivity activity, int index, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final void run() {
      // Every kind, including values other than 0 and 1, ends in the same startGameActivity(index)
      // call, so kind does not change the outcome.
      switch (this.kind) {
         case 0:
            this.activity.startGameActivity(this.index);
            return;
         case 1:
            this.activity.startGameActivity(this.index);
            return;
         default:
            this.activity.startGameActivity(this.index);
      }
   }
}
