/*
 * Handles clicks on a players-times screen that has one start/stop button and one TextTicker per
 * player across solo, duo, trio and quad layouts. Each listener is bound to one action code at
 * construction: 0 to 2 drive the three trio buttons, 3 closes the screen, 4 to 7 the four quad
 * buttons, 8 the solo button, 9 the first duo button, and any other value the second duo button. A
 * button's own text is the only toggle state: a click reads it, swaps the label and background
 * between start and stop, then starts or stops the matching ticker held on the activity.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.galbetra.R;
import com.galbetra.presentation.ui.PlayersTimesActivity;

import app.ui2.TextTicker;
import text.PlayersTimesLabels;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PlayersTimesClickListener implements View.OnClickListener {

    /**
     * Chooses which button this listener serves and is fixed for its lifetime, so each button
     * needs its own instance.
     */
    public final int action;
    /**
     * Held as a strong reference, so the listener keeps the activity reachable for as long as a
     * view holds it.
     */
    public final PlayersTimesActivity activity;

    public PlayersTimesClickListener(PlayersTimesActivity playersTimesActivity, int action) {
        this.action = action;
        this.activity = playersTimesActivity;
    }

    // Each button toggles its player's ticker: a "start" label starts it, otherwise it is stopped
    @Override
    public final void onClick(View view) {
        // Read once so every case works on the same activity; getBinding is called again in each
        // branch rather than cached.
        PlayersTimesActivity playersTimesActivity = this.activity;
        switch (this.action) {
            case 0:
                // The button's current text is read on every click and compared by equals with the
                // localized start_time string, so the label itself is the toggle state. Example: a
                // fresh button showing start_time takes this branch, turns to stop_time and starts
                // timesTrioFirst; the next click no longer matches and takes the stop path below.
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().trioLayout.startTrioFirst.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView = playersTimesActivity.getBinding().trioLayout.startTrioFirst;
                    // The background is set on the button reached through the value
                    // PlayersTimesLabels.setLabel returns. Only the label decides the next click's branch;
                    // the drawable just mirrors it.
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView).trioLayout.startTrioFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    // The ticker is read from the activity at click time rather than captured at
                    // construction, so one assigned later is still used.
                    TextTicker textTicker = playersTimesActivity.timesTrioFirst;
                    // A null ticker is skipped, but the label has already flipped, so the button
                    // shows stop_time although nothing was started.
                    if (textTicker != null) {
                        textTicker.start();
                        return;
                    }
                    return;
                }
                // Stop path: any text other than start_time, including stop_time or an unexpected
                // label, ends here.
                TextView textView2 = playersTimesActivity.getBinding().trioLayout.startTrioFirst;
                // Restoring start_time is what sends the next click back to the start branch; the
                // background returns to leaderboard_start_time along with it.
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView2).trioLayout.startTrioFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker2 = playersTimesActivity.timesTrioFirst;
                // Same null skip as above; the button ends up showing start_time either way.
                if (textTicker2 != null) {
                    textTicker2.stop();
                    return;
                }
                return;
            // Second trio button: the same flow on startTrioSecond and timesTrioSecond. Each
            // button keeps its own label, so the three trio tickers toggle independently of one
            // another.
            case 1:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().trioLayout.startTrioSecond.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView3 = playersTimesActivity.getBinding().trioLayout.startTrioSecond;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView3).trioLayout.startTrioSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker3 = playersTimesActivity.timesTrioSecond;
                    if (textTicker3 != null) {
                        textTicker3.start();
                        return;
                    }
                    return;
                }
                // Returning this button to start_time leaves the other trio buttons and their
                // tickers untouched.
                TextView textView4 = playersTimesActivity.getBinding().trioLayout.startTrioSecond;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView4).trioLayout.startTrioSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker4 = playersTimesActivity.timesTrioSecond;
                if (textTicker4 != null) {
                    textTicker4.stop();
                    return;
                }
                return;
            // Third trio button, on startTrioThird and timesTrioThird.
            case 2:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().trioLayout.startTrioThird.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView5 = playersTimesActivity.getBinding().trioLayout.startTrioThird;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView5).trioLayout.startTrioThird.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker5 = playersTimesActivity.timesTrioThird;
                    if (textTicker5 != null) {
                        textTicker5.start();
                        return;
                    }
                    return;
                }
                TextView textView6 = playersTimesActivity.getBinding().trioLayout.startTrioThird;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView6).trioLayout.startTrioThird.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                // timesTrioThird may be null; then only the label and background change.
                TextTicker textTicker6 = playersTimesActivity.timesTrioThird;
                if (textTicker6 != null) {
                    textTicker6.stop();
                    return;
                }
                return;
            // Code 3 finishes the screen; this path calls stop on none of the tickers before
            // finish.
            case 3:
                playersTimesActivity.finish();
                return;
            // Codes 4 to 7 are the quad layout's first to fourth buttons, each paired with the
            // timesQuad ticker in the same position.
            case 4:
                // A quad button showing stop_time, or any text other than start_time, goes
                // straight to the stop path, so a label changed elsewhere decides what the click
                // does.
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().quadLayout.startQuadFirst.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView7 = playersTimesActivity.getBinding().quadLayout.startQuadFirst;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView7).quadLayout.startQuadFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker7 = playersTimesActivity.timesQuadFirst;
                    if (textTicker7 != null) {
                        textTicker7.start();
                        return;
                    }
                    return;
                }
                // Stop path for the first quad button; only its own label and ticker change.
                TextView textView8 = playersTimesActivity.getBinding().quadLayout.startQuadFirst;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView8).quadLayout.startQuadFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker8 = playersTimesActivity.timesQuadFirst;
                if (textTicker8 != null) {
                    textTicker8.stop();
                    return;
                }
                return;
            // Second quad button, on startQuadSecond and timesQuadSecond.
            case 5:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().quadLayout.startQuadSecond.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView9 = playersTimesActivity.getBinding().quadLayout.startQuadSecond;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView9).quadLayout.startQuadSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker9 = playersTimesActivity.timesQuadSecond;
                    if (textTicker9 != null) {
                        textTicker9.start();
                        return;
                    }
                    return;
                }
                TextView textView10 = playersTimesActivity.getBinding().quadLayout.startQuadSecond;
                // Whatever stopping means for the ticker is left to TextTicker.stop; this listener
                // keeps no time of its own.
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView10).quadLayout.startQuadSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker10 = playersTimesActivity.timesQuadSecond;
                if (textTicker10 != null) {
                    textTicker10.stop();
                    return;
                }
                return;
            // Third quad button, on startQuadThird and timesQuadThird.
            case 6:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().quadLayout.startQuadThird.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView11 = playersTimesActivity.getBinding().quadLayout.startQuadThird;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView11).quadLayout.startQuadThird.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker11 = playersTimesActivity.timesQuadThird;
                    if (textTicker11 != null) {
                        textTicker11.start();
                        return;
                    }
                    return;
                }
                TextView textView12 = playersTimesActivity.getBinding().quadLayout.startQuadThird;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView12).quadLayout.startQuadThird.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker12 = playersTimesActivity.timesQuadThird;
                if (textTicker12 != null) {
                    textTicker12.stop();
                    return;
                }
                return;
            // Fourth quad button, on startQuadFourth and timesQuadFourth; it is the last of the
            // four quad codes.
            case 7:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().quadLayout.startQuadFourth.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView13 = playersTimesActivity.getBinding().quadLayout.startQuadFourth;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView13).quadLayout.startQuadFourth.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker13 = playersTimesActivity.timesQuadFourth;
                    if (textTicker13 != null) {
                        textTicker13.start();
                        return;
                    }
                    return;
                }
                TextView textView14 = playersTimesActivity.getBinding().quadLayout.startQuadFourth;
                // After this the fourth quad button reads start_time, so its next click starts
                // timesQuadFourth again.
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView14).quadLayout.startQuadFourth.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker14 = playersTimesActivity.timesQuadFourth;
                if (textTicker14 != null) {
                    textTicker14.stop();
                    return;
                }
                return;
            // Solo button: the binding's startSolo is cast to TextView both to read its text and,
            // on the object setLabel returns, to set the background, so that view must be a
            // TextView for this code to run.
            case 8:
                // Example: with startSolo showing start_time, a click sets stop_time and the
                // leaderboard_stop_time background, then starts timesSolo if it is set.
                if (Intrinsics.areEqual(((TextView) playersTimesActivity.getBinding().soloLayout.startSolo).getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView15 = (TextView) playersTimesActivity.getBinding().soloLayout.startSolo;
                    ((TextView) PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView15).soloLayout.startSolo).setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    // timesSolo is the only ticker this code controls.
                    TextTicker textTicker15 = playersTimesActivity.timesSolo;
                    if (textTicker15 != null) {
                        textTicker15.start();
                        return;
                    }
                    return;
                }
                // The stop path applies the same cast before restoring start_time.
                TextView textView16 = (TextView) playersTimesActivity.getBinding().soloLayout.startSolo;
                ((TextView) PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView16).soloLayout.startSolo).setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker16 = playersTimesActivity.timesSolo;
                if (textTicker16 != null) {
                    textTicker16.stop();
                    return;
                }
                return;
            // Code 9 is the first duo button, on startDuoFirst and timesDuoFirst.
            case 9:
                // The duo buttons follow the trio pattern exactly; only the layout, the button
                // field and the ticker differ.
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().duoLayout.startDuoFirst.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView17 = playersTimesActivity.getBinding().duoLayout.startDuoFirst;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView17).duoLayout.startDuoFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker17 = playersTimesActivity.timesDuoFirst;
                    if (textTicker17 != null) {
                        textTicker17.start();
                        return;
                    }
                    return;
                }
                TextView textView18 = playersTimesActivity.getBinding().duoLayout.startDuoFirst;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView18).duoLayout.startDuoFirst.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker18 = playersTimesActivity.timesDuoFirst;
                if (textTicker18 != null) {
                    textTicker18.stop();
                    return;
                }
                return;
            // Every code not matched above, including negative values and any value over 9, lands
            // here and toggles the second duo button, startDuoSecond with timesDuoSecond.
            default:
                if (Intrinsics.areEqual(playersTimesActivity.getBinding().duoLayout.startDuoSecond.getText(), playersTimesActivity.getString(R.string.start_time))) {
                    TextView textView19 = playersTimesActivity.getBinding().duoLayout.startDuoSecond;
                    PlayersTimesLabels.setLabel(playersTimesActivity, R.string.stop_time, textView19).duoLayout.startDuoSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_stop_time));
                    TextTicker textTicker19 = playersTimesActivity.timesDuoSecond;
                    if (textTicker19 != null) {
                        textTicker19.start();
                        return;
                    }
                    return;
                }
                // Stop path for the second duo button; as in every case, the label is restored
                // before the ticker is stopped.
                TextView textView20 = playersTimesActivity.getBinding().duoLayout.startDuoSecond;
                PlayersTimesLabels.setLabel(playersTimesActivity, R.string.start_time, textView20).duoLayout.startDuoSecond.setBackground(ContextCompat.getDrawable(playersTimesActivity, R.drawable.leaderboard_start_time));
                TextTicker textTicker20 = playersTimesActivity.timesDuoSecond;
                if (textTicker20 != null) {
                    textTicker20.stop();
                    return;
                }
                return;
        }
    }
}
