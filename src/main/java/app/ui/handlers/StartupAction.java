/*
 * Function0 callback that returns Unit for any kind; the menu handler passes one with kind 0 as
 * the close button's action.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing.
 */
public final class StartupAction implements Function0 {
   public final int kind;

   public StartupAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch (this.kind) {
         case 0:
            result = Unit.INSTANCE;
            break;
         default:
            result = Unit.INSTANCE;
      }

      return result;
   }
}
