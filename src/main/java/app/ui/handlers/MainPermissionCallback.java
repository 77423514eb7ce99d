/*
 * Handles the camera permission result for the scan entry point and the consent update for ads.
 * The result path ignores its argument and queries the permission again: when granted it logs a
 * HOME_SCAN_CLICK event and opens ScannerActivity, otherwise it shows one of two dialogs. The
 * consent path logs any form error, then initializes ads and refreshes the options menu according
 * to the activity's ConsentManager state.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galbetra.R;
import com.galbetra.presentation.ui.MainActivity;
import com.galbetra.presentation.ui.ScannerActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

import ads.AnalyticsLogger;
import ads.ConsentManager;

public final class MainPermissionCallback implements ActivityResultCallback {
   public final MainActivity activity;

   public MainPermissionCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onActivityResult(Object isGranted) {
      MainActivity activity = this.activity;
      Intent intent = new Intent(activity, ScannerActivity.class);
      // Any value other than PERMISSION_GRANTED (0) counts as denied.
      if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
         // True when the user has denied before and may still be asked; false covers a permanent
         // denial, among other cases, and that case gets the dialog with a cancel button.
         if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
            new AlertDialog.Builder(activity).setTitle(activity.getString(2131951750)).setMessage(activity.getString(2131952310))
                    .setPositiveButton(activity.getString(2131952079), new PermissionDialogListener(activity, 0)).show();
         } else {
            // The cancel button has a null listener, so a tap only dismisses the dialog.
            new AlertDialog.Builder(activity).setTitle(activity.getString(2131952090)).setMessage(activity.getString(2131952169))
                    .setPositiveButton(activity.getString(2131951880), new PermissionDialogListener(activity, 1)).setNegativeButton(activity.getString(R.string.cancel), null)
                    .show();
         }
      } else {
         AnalyticsLogger.logErrorEvent("HOME_SCAN_CLICK", null);
         activity.startActivity(intent);
      }
   }

   public void onConsentInfoUpdated(FormError formError) {
      // A null formError skips this log; the consent checks below run either way.
      if (formError != null) {
         Log.d("ContentValues", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2)));
      }

      MainActivity activity = this.activity;
      ConsentManager consentManager = activity.consentManager;
      Boolean canRequestAds = consentManager != null ? Boolean.valueOf(consentManager.consentInformation.canRequestAds()) : null;
      // Each read of consentManager is null-checked on its own; without a manager, ads are not
      // initialized and the menu is left as it is.
      consentManager = activity.consentManager;
      Boolean privacyOptionsRequired = consentManager != null
              ? Boolean.valueOf(consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
              == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) : null;

      Log.d("ContentValues", "showConsent: " + canRequestAds + " ____________ " + privacyOptionsRequired);
      consentManager = activity.consentManager;
      if (consentManager != null && consentManager.consentInformation.canRequestAds()) {
         activity.initializeAds();
      }

      consentManager = activity.consentManager;
      if (consentManager != null && consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
              == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
         activity.invalidateOptionsMenu();
      }

   }
}
