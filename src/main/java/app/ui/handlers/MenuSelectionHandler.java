/*
 * Function1 callback whose fixed kind selects which screen it serves, receiving the tapped item's
 * index as an Integer. Kind 0 routes a cube size from the game menu: sizes up to 3 open directly,
 * larger ones open directly for premium users and otherwise raise a three-button dialog. Kind 1
 * records the chosen language name on its host, and any other kind opens the bot match for the
 * chosen player. Each branch casts host to its own activity type, so the kind must match the host
 * passed to the constructor.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.LanguageDataClass;
import com.galbetra.presentation.dataModels.PlayerDataClass;
import com.galbetra.presentation.ui.GameMenuActivity;
import com.galbetra.presentation.ui.HumanVsBotScreen;
import com.galbetra.presentation.ui.LanguageSelectionActivity;
import com.galbetra.presentation.ui.PlayerChooserActivity;
import com.google.android.material.card.MaterialCardView;

import ads.PreferenceStore;

import app.cube.util.KeyboardUtils;
import app.ui2.DialogDismissListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item selection callbacks for the game menu, language selection and player chooser screens.
 * */
public final class MenuSelectionHandler implements Function1 {
   public final int kind;
   public final FragmentActivity host;

   public MenuSelectionHandler(FragmentActivity host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            // The argument must be a non-null Integer; anything else fails on the cast or the
            // unboxing.
            int intVal = (Integer)p1;
            GameMenuActivity host = (GameMenuActivity) this.host;
            // For example, 3 calls onCubeClicked(3, true) in the else branch, while 4 goes through
            // the premium check.
            if (intVal > 3) {
               App app = App.instance;
               PreferenceStore preferenceStore;
               if (app != null) {
                  preferenceStore = app.getPreferencesManager();
               } else {
                  preferenceStore = null;
               }
               // With no App instance the store is null and checkNotNull throws; the premium flag
               // defaults to false when it was never written.
               Intrinsics.checkNotNull(preferenceStore);
               if (preferenceStore.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                  host.onCubeClicked(intVal, false);
               } else {
                  // Each action is paired with the dialog in a DialogDismissListener, using code 2
                  // for close, 3 for premium and 4 for reward.
                  StartupAction closeAction = new StartupAction(0);
                  GameMenuAction premiumAction = new GameMenuAction(host, 1);
                  GameStartAction rewardAction = new GameStartAction(host, intVal, 2);

                  // Non-premium users get a choice dialog for sizes above 3
                  AlertDialog.Builder builder = new AlertDialog.Builder(host);
                  LayoutInflater inflater = host.getLayoutInflater();
                  View dialogView;
                  // If the layout cannot be inflated every button stays null, the dialog is shown
                  // with no view, and no listener is attached.
                  if (inflater != null) {
                     dialogView = inflater.inflate(2131558529, null);
                  } else {
                     dialogView = null;
                  }
                  ConstraintLayout premiumButton;
                  if (dialogView != null) {
                     premiumButton = (ConstraintLayout) dialogView.findViewById(2131362031);
                  } else {
                     premiumButton = null;
                  }
                  MaterialCardView rewardButton;
                  if (dialogView != null) {
                     rewardButton = (MaterialCardView) dialogView.findViewById(2131363079);
                  } else {
                     rewardButton = null;
                  }
                  ImageView closeButton = null;
                  if (dialogView != null) {
                     closeButton = (ImageView) dialogView.findViewById(2131362062);
                  }
                  if (dialogView != null) {
                     TextView startText = (TextView) dialogView.findViewById(2131362993);
                  }
                  builder.setView(dialogView);
                  AlertDialog dialog = builder.create();
                  dialog.show();
                  Window window = dialog.getWindow();
                  Intrinsics.checkNotNull(window);
                  // A colour value of 0 makes the window background transparent, so only the
                  // inflated layout is visible.
                  window.setBackgroundDrawable(new ColorDrawable(0));
                  if (closeButton != null) {
                     closeButton.setOnClickListener(new DialogDismissListener(dialog, closeAction, 2));
                  }
                  if (premiumButton != null) {
                     premiumButton.setOnClickListener(new DialogDismissListener(dialog, premiumAction, 3));
                  }
                  if (rewardButton != null) {
                     rewardButton.setOnClickListener(new DialogDismissListener(dialog, rewardAction, 4));
                  }
               }
            } else {
                host.onCubeClicked(intVal, true);


            }


            return Unit.INSTANCE;
         }


            //language selection
         case 1: {
            int intVal = (Integer)p1;
            LanguageSelectionActivity host1 =  (LanguageSelectionActivity) this.host;

                    // The index selects from languageList and only the name is kept; nothing else
                    // happens on selection.
                    host1.selectedLanguage = ((LanguageDataClass) host1.languageList.get(intVal)).getName();


            return Unit.INSTANCE;
         }


         //player chooser
         default: {
            PlayerChooserActivity chooser = (PlayerChooserActivity) this.host;
            int intVal = (Integer)p1;

            // Every exception in this block, including a bad index or a failed cast, shows one
            // toast and still finishes the chooser.
            try {
               Object player = chooser.playerList.get(intVal);
               Intrinsics.checkNotNullExpressionValue(player, "get(...)");
               // The size is forced to 3 before the bot screen starts, replacing any size chosen
               // earlier in the menu.
               GameMenuActivity.selectedSize = 3;
               Intent intent = new Intent(chooser, HumanVsBotScreen.class).putExtra("PLAYER_ARG", (PlayerDataClass)player);
               Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
               chooser.startActivity(intent);
               chooser.finish();
            } catch (Exception e) {
               KeyboardUtils.showSingleToast(chooser, chooser.getString(R.string.something_went_wrong));
               chooser.finish();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
