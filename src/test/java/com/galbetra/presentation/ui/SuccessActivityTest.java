/*
 * Checks the success screen: its image becomes visible after a delayed reveal made off the main
 * thread, and the fourth control opens home and finishes the screen.
 */
package com.galbetra.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessActivityTest {
    @Test
    public void showsTheImageAndLeadsHome() throws InterruptedException {
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        View image = (View) activity.binding.image;
        // The image starts hidden; 3 s later, off the main thread, it is shown on it.
        long end = System.currentTimeMillis() + 8000;
        // Polls for up to 8 s of real time, idling the looper so the visibility change posted to
        // it can run.
        while (image.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, image.getVisibility());

        ((TextView) activity.binding.fourth).performClick();
        // The fourth control must lead to MainActivity and close this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
