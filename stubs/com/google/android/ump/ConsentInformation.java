// Stand-in for the UMP consent service: the consent state. An update always succeeds at once.
// Without the setting consent.required (see UserMessagingPlatform) ads may be requested and no
// privacy options are required; with it, privacy options are required and ads may be requested
// only once the person has given consent in the form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    private static final String CONSENT = "consent";
    private final SharedPreferences answers;

    ConsentInformation(Context context) {
        answers = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return !Boolean.getBoolean(UserMessagingPlatform.SETTING) || answers.getBoolean(CONSENT, false);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // This is never UNKNOWN, even before any update, while the UMP SDK gives UNKNOWN until
        // requestConsentInfoUpdate has run.
        return Boolean.getBoolean(UserMessagingPlatform.SETTING) ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    boolean answered() {
        return answers.contains(CONSENT);
    }

    void answer(boolean given) {
        answers.edit().putBoolean(CONSENT, given).apply();
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
