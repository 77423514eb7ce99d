/*
 * A game menu callback that branches on kind, with the activity and index fixed when the action is
 * built. Kinds 0 and 1 start the game directly. Kinds 3 and 4 hand the start to a
 * GameMenuDelayedTask passed to AdManager.showAd. adEnabled is static, so the last value set stays
 * in place for whichever game starts next.
 */
package app.ui.handlers;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.GameMenuActivity;

import ads.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback for the game menu, switched on kind. Kinds 0, 1, 3 and 4 set the static adEnabled
 * flag before the game starts. Kind 2 launches GameMenuLoadCoroutine. Any other kind opens the
 * cube through onCubeClicked with false.
 */
public final class GameStartAction implements Function0 {
   public final int kind;
   public final GameMenuActivity activity;
   public final int index;

   public GameStartAction(GameMenuActivity activity, int index, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The flag is set before startGameActivity, so it already holds its new value when the
            // game is started.
            GameMenuActivity.adEnabled = false;
            this.activity.startGameActivity(this.index);
            return Unit.INSTANCE;
         case 1:
            GameMenuActivity.adEnabled = true;
            this.activity.startGameActivity(this.index);
            return Unit.INSTANCE;
         case 2:
            // This kind leaves adEnabled untouched, so the value from an earlier action stays.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameMenuLoadCoroutine(this.activity, this.index, null));
            return Unit.INSTANCE;
         case 3: {
            GameMenuActivity.adEnabled = false;
            App app = App.instance;
            // If App.instance is null, no ad is shown and the game is not started either.
            if (app != null) {
               AdManager.showAd(app.getAdsManager(), this.activity, new GameMenuDelayedTask(this.activity, this.index, 1));
            }
            return Unit.INSTANCE;
         }
         case 4: {
            GameMenuActivity.adEnabled = true;
            App app = App.instance;
            // Same null check as kind 3: without App.instance the flag is still set, but nothing
            // else happens.
            if (app != null) {
               // GameMenuDelayedTask starts the game whatever its kind, so the 0 or 1 passed here
               // changes nothing.
               AdManager.showAd(app.getAdsManager(), this.activity, new GameMenuDelayedTask(this.activity, this.index, 0));
            }
            return Unit.INSTANCE;
         }
         default:
            // Any kind other than 0 to 4 lands here, including negative ones.
            this.activity.onCubeClicked(this.index, false);
            return Unit.INSTANCE;
      }
   }
}
