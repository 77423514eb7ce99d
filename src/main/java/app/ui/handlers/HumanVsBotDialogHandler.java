/*
 * Boolean callback for the human-versus-bot screen, with the action chosen by id: 0 stores the
 * value in observedState, 1 exits the game on true and opens a confirmation dialog on false, and
 * any other id passes the value straight to exitGame. The dialog's first button gets the listener
 * that dismisses and exits with false; the second gets the one that resumes play.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galbetra.presentation.ui.HumanVsBotScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HumanVsBotDialogHandler implements Function1 {
   public final int id;
   public final HumanVsBotScreen screen;

   public HumanVsBotDialogHandler(HumanVsBotScreen screen, int id) {
      this.id = id;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      HumanVsBotScreen screen = this.screen;
      int id = this.id;
      // Unboxing throws if the value is null or not a Boolean.
      boolean booleanValue = (Boolean) value;
      switch (id) {
         case 0:
            screen.observedState = booleanValue;
            return unit;
         case 1:
            if (booleanValue) {
               screen.exitGame(true);
            } else {
               try {
                  Dialog dialog = new Dialog(screen);
                  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                  // Not cancelable, so back presses and outside touches leave it open; only its
                  // two buttons close it.
                  dialog.setCancelable(false);
                  dialog.setContentView(2131558531);
                  // 95% of the screen width; for example, 1080 px gives 1026.
                  int width = (int) (screen.getResources().getDisplayMetrics().widthPixels * 0.95);
                  dialog.setCancelable(false);
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                  }
                  Window backgroundWindow = dialog.getWindow();
                  if (backgroundWindow != null) {
                     backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                  }
                  Window layoutWindow = dialog.getWindow();
                  if (layoutWindow != null) {
                     layoutWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                  }
                  Window translucentWindow = dialog.getWindow();
                  if (translucentWindow != null) {
                     translucentWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  }
                  ((RelativeLayout) dialog.findViewById(2131362211)).setOnClickListener(new DialogButtonListener(dialog, screen, 0));
                  ((RelativeLayout) dialog.findViewById(2131362817)).setOnClickListener(new DialogButtonListener(screen, dialog));
                  dialog.show();
               } catch (Exception e) {
                  // Any failure while building the dialog is printed and dropped; no dialog
                  // appears and Unit is still returned.
                  e.printStackTrace();
               }
            }
            return unit;
         default:
            screen.exitGame(booleanValue);
            return unit;
      }
   }
}
