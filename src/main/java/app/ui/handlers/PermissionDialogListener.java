/*
 * Dialog button listener for the camera permission: code 0 asks the system for the permission
 * again, and any other code opens this app's details page in system settings so it can be granted
 * there. The button index passed in is ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import com.galbetra.presentation.ui.MainActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public PermissionDialogListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Request code 5 identifies this request in the activity's
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.CAMERA"}, 5);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI from the package name, which the settings
                // action needs to open this app's page.
                intent.setData(Uri.fromParts("package", mainActivity2.getPackageName(), (String) null));
                mainActivity2.startActivity(intent);
                return;
        }
    }
}
