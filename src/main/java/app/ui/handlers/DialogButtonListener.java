/*
 * Click handler for the buttons of a game dialog, with the action fixed by the id given at
 * construction: 0 dismisses the dialog and exits the game, 1 resumes playback and dismisses, and
 * any other id dismisses and finishes the activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galbetra.presentation.ui.HumanVsBotScreen;

import app.ui2.PlaybackEvent;
import viewmodel.TimerViewModel;

public final class DialogButtonListener implements android.view.View.OnClickListener {
   public final int id;
   public final Dialog dialog;
   public final AppCompatActivity activity;

   public DialogButtonListener(Dialog dialog, AppCompatActivity activity, int id) {
      this.id = id;
      this.dialog = dialog;
      this.activity = activity;
   }

   public DialogButtonListener(HumanVsBotScreen activity, Dialog dialog) {
      this.id = 1;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      AppCompatActivity activity = this.activity;
      Dialog dialog = this.dialog;
      // Cases 0 and 1 cast the activity to HumanVsBotScreen; only the default case works with any
      // other AppCompatActivity.
      switch (id) {
         case 0:
            dialog.dismiss();
            ((HumanVsBotScreen) activity).exitGame(false);
            return;
         case 1: {
            TimerViewModel viewModel = ((HumanVsBotScreen) activity).viewModel;
            // With no view model the dialog still closes, but playback is not resumed.
            if (viewModel != null) {
               viewModel.playbackEvent.setValue(PlaybackEvent.RESUME_PLAY);
            }
            dialog.dismiss();
            return;
         }
         default:
            dialog.dismiss();
            activity.finish();
            return;
      }
   }
}
