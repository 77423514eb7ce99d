/*
 * Click handler that closes an AlertDialog and then runs a callback.
 */
package app.ui2;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;
    public final Function0 onConfirm;

    public DialogDismissListener(AlertDialog alertDialog, Function0 callback, int i) {
        this.variant = i;
        this.dialog = alertDialog;
        this.onConfirm = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case, default included, performs the same two steps, so the value of variant does
        // not change the outcome. Because dismiss comes first, the callback always runs with the
        // dialog already closed.
        switch (variant) {
            case 0:
                dialog.dismiss();
                onConfirm.invoke();
                return;
            case 1:
                dialog.dismiss();
                onConfirm.invoke();
                return;
            case 2:
                dialog.dismiss();
                onConfirm.invoke();
                return;
            case 3:
                dialog.dismiss();
                onConfirm.invoke();
                return;
            default:
                dialog.dismiss();
                onConfirm.invoke();
                return;
        }
    }
}
