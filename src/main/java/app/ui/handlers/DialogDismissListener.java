/*
 * Click listener that dismisses its dialog when tapped; the clicked view is ignored and every
 * action code, including unknown ones, takes the same dismiss path.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The action code is stored but has no effect on behaviour; the dialog must be non-null by
     * click time or dismiss throws.
     */
    public DialogDismissListener(Dialog dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
