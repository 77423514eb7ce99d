/*
 * Click listener that runs a supplied callback and then dismisses a supplied dialog. The action
 * code is stored and switched on, but every branch, including the default for unknown codes, does
 * the same two steps in the same order.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final Function0 callback;
    public final Dialog dialog;

    public DialogActionListener(Function0 callback2, Dialog dialog2, int i) {
        this.action = i;
        this.callback = callback2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog2 = this.dialog;
                Function0 callback2 = this.callback;
                // The callback runs before dismiss, so it still sees the dialog showing; if it
                // throws, dismiss is skipped.
                callback2.invoke();
                dialog2.dismiss();
                return;
            case 1:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 2:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            default:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
        }
    }
}
