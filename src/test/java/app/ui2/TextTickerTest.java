/*
 * Drives TextTicker on Robolectric's main looper, whose clock moves only when idle is called, so
 * elapsed time is exact and posted ticks run as the clock passes them.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextTickerTest {

    /**
     * Field initialisers run in order, so context must be set before the views and the ticker are
     * built from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextView hours = new TextView(context);
    private final TextView minutes = new TextView(context);
    private final TextView seconds = new TextView(context);
    private final TextView hundredths = new TextView(context);
    private final TextTicker ticker = new TextTicker(hours, minutes, seconds, hundredths);

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String shown() {
        // Joined as hours:minutes:seconds:hundredths, so 61,250 ms, which is 1 minute, 1 second
        // and 25 hundredths, reads 00:01:01:25.
        return hours.getText() + ":" + minutes.getText() + ":" + seconds.getText() + ":" + hundredths.getText();
    }

    @Test
    public void showsTheTimeSinceStartAndHoldsItOnStop() {
        ticker.start();
        idle(61_250);
        assertEquals("00:01:01:25", shown());
        ticker.stop();
        idle(3_000);
        assertEquals("00:01:01:25", shown());
    }

    @Test
    public void aSecondStartGoesOnFromTheHeldTime() {
        ticker.start();
        idle(1_500);
        ticker.stop();
        idle(5_000);
        ticker.start();
        idle(1_000);
        ticker.stop();
        // 1.5 s and then 1 s of running: 2 whole seconds; from zero it would be 1, with the pause 7.
        assertEquals("02", seconds.getText().toString());
    }
}
