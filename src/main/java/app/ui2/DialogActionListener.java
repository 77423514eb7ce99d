/*
 * Click handler that wraps the stored callback in a CallbackAction, shows a RewardAdDialog with
 * the given context and activity, and then dismisses the dialog that held the button.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import actions.CallbackAction;
import ads.RewardAdDialog;
import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements View.OnClickListener {
    public final Context context;
    public final Activity activity;
    public final Dialog dialog;
    public final Function0 onAction;

    public DialogActionListener(Context context, Activity activity, Dialog dialog, Function0 callback) {
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;
        this.onAction = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallbackAction action = new CallbackAction(onAction, 15);
        RewardAdDialog.show(context, activity, action);
        // Dismissal comes after show, so the reward dialog is requested while this dialog is still
        // open.
        dialog.dismiss();
    }
}
