/*
 * Drives the consent flow end to end: a system property switches the messaging platform on, and
 * the form shown at start is refused, which leaves the ad container empty. The options menu's
 * privacy entry then reopens the form, and accepting it puts one view in the container.
 */
package com.galbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galbetra.presentation.ui.MainActivity;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Consent where a region needs it: the form at first start, and again from the privacy options. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {

    @After
    public void reset() {
        // System properties live for the whole JVM, so the switch is cleared here or it would turn
        // consent on for every later test.
        System.clearProperty(UserMessagingPlatform.SETTING);
    }

    @Test
    public void refusalStartsNoAdsAndThePrivacyOptionsAskAgain() {
        System.setProperty(UserMessagingPlatform.SETTING, "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.refuseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.binding.adContainer.getChildCount());

        assertTrue(shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.privacyOptions, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.consentButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.adContainer.getChildCount());
    }
}
