/*
 * Button listener for a dialog hosted by the home screen, with two roles picked by action code.
 * Code 0 reads the message typed into the dialog, warns with a toast when it is empty, and
 * otherwise hands it to an email app through a chooser before dismissing. Any other code dismisses
 * the dialog and starts the billing purchase flow for pro_version_trial when the App instance
 * exists.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;

public final class SupportEmailListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final MainActivity activity;

    public SupportEmailListener(Dialog dialog2, MainActivity mainActivity, int i) {
        this.action = i;
        this.dialog = dialog2;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                Editable text = ((EditText) this.dialog.findViewById(2131362216)).getText();
                // Empty or null text shows a toast and returns without dismissing, so the dialog
                // stays open for another try. Only length is checked: two spaces have length 2 and
                // are sent.
                if (text == null || text.toString().length() == 0) {
                    Toast.makeText(mainActivity.getApplicationContext(), mainActivity.getString(2131951754), Toast.LENGTH_SHORT).show();
                    return;
                }
                String message = text.toString();
                // SENDTO with a bare mailto: URI limits the handlers to email apps; recipient,
                // subject and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@cubeapp.example"});
                intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.support_request));
                intent.putExtra("android.intent.extra.TEXT", message);
                try {
                    Intent createChooser = Intent.createChooser(intent, mainActivity.getString(R.string.send_email));
                    // When nothing resolves the chooser, and likewise on
                    // ActivityNotFoundException, the same toast is shown; past the empty check the
                    // dialog is always dismissed.
                    if (createChooser.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.startActivity(createChooser);
                    } else {
                        Toast.makeText(mainActivity, mainActivity.getString(2131952064), Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(mainActivity, mainActivity.getString(2131952064), Toast.LENGTH_SHORT).show();
                }
                this.dialog.dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                MainActivity mainActivity2 = this.activity;
                dialog2.dismiss();
                App app = App.instance;
                if (app != null) {
                    app.getBillingManagerV5().launchPurchaseFlow(mainActivity2, "pro_version_trial");
                }
                return;
        }
    }
}
