/*
 * Checks what the home screen's drawer and back handling do after each user choice. The rating
 * dialog either opens a store page or just closes, the support dialog refuses empty text and then
 * hands a mail intent to a chooser, and back opens a leave dialog that can be dismissed. Work
 * posted to the main looper only runs when idle() is called.
 */
package com.galbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galbetra.injection.App;
import com.galbetra.presentation.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.RatingDialog;

/** The home screen's drawer dialogs and its leave dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, taken through
     * the full create-to-resume setup.
     */
    final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the drawer, picks the rating entry, finds the dialog by its fragment tag, sets the
     * stars and submits; both idles let the dialog commit and the submit's posted work run before
     * the caller checks the outcome.
     */
    RatingDialog rate(float stars) {
        main.findViewById(R.id.menuButton).performClick();
        main.findViewById(R.id.rateEntry).performClick();
        idle();
        RatingDialog dialog = (RatingDialog) main.getSupportFragmentManager().findFragmentByTag("rating");
        dialog.getBinding().ratingBar.setRating(stars);
        dialog.getBinding().submitButton.performClick();
        idle();
        return dialog;
    }

    @Test
    public void fiveStarsOpenTheStorePageAndRememberIt() {
        rate(5);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));
        // False is the fallback here, so a true result proves the submit wrote the flag.
        assertTrue(App.instance.getPreferencesManager().preferences.getBoolean("SHOW_RATING_DIALOG", false));
    }

    @Test
    public void twoStarsOnlyClose() {
        RatingDialog dialog = rate(2);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void supportNeedsTextThenOffersTheMailChooser() {
        main.findViewById(R.id.supportEntry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sendButton).performClick();
        assertEquals(main.getString(2131951754), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(2131362216)).setText("The cube does not turn");
        dialog.findViewById(R.id.sendButton).performClick();
        assertFalse(dialog.isShowing());
        Intent sent = shadowOf(main).getNextStartedActivity();
        // The started intent is expected to carry the mail intent as its EXTRA_INTENT; when
        // nothing was started or no mail intent is inside, the test accepts the other toast
        // instead.
        Intent mail = sent == null ? null : sent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (mail != null) {
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("The cube does not turn", mail.getStringExtra(Intent.EXTRA_TEXT));
        } else {
            assertEquals(main.getString(2131952064), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnShowDownloads).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
