// Stand-in for the UMP consent service. By default the user is in no region that needs consent:
// ads may be requested and every form is dismissed at once without an error. The system property
// consent.required=true puts the user in such a region: the consent form (at first) and the
// privacy-options form (always) are a plain dialog where the person gives or refuses consent; the
// answer is kept in the app's preferences, then the app's listener runs.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galbetra.R;

public final class UserMessagingPlatform {
    public static final String SETTING = "consent.required";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // This makes a new object on each call, where the UMP SDK hands out one shared instance;
        // answers still carry over, because every object reads the same preferences.
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (Boolean.getBoolean(SETTING) && !getConsentInformation(activity).answered()) {
            showForm(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (Boolean.getBoolean(SETTING)) {
            showForm(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    private static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            getConsentInformation(activity).answer(which == DialogInterface.BUTTON_POSITIVE);
            listener.onConsentFormDismissed(null);
        };
        AlertDialog form = new AlertDialog.Builder(activity).setTitle(R.string.consent_title).setMessage(R.string.consent_message)
                .setPositiveButton(R.string.consent_give, answer).setNegativeButton(R.string.consent_refuse, answer)
                .setCancelable(false).show();
        // Ids of the app's own, so that the start command's tap:consentButton and tap:refuseButton find them.
        form.getButton(DialogInterface.BUTTON_POSITIVE).setId(R.id.consentButton);
        form.getButton(DialogInterface.BUTTON_NEGATIVE).setId(R.id.refuseButton);
    }
}
