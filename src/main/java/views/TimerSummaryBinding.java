/*
 * Holds the views of the one-player panel, built by a caller that has already found each view.
 */
package views;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The one-player panel of layout activity_players_times. */
public final class TimerSummaryBinding {
    public final ConstraintLayout root;
    public final TextView playerOneFirstText;
    public final TextView playerOneSecondText;
    public final TextView playerOneThirdText;
    public final TextView playerOneFourthText;
    public final TextView playerOneButton;
    public final TextView startSolo;

    public TimerSummaryBinding(ConstraintLayout root, TextView playerOneFirstText, TextView playerOneSecondText, TextView playerOneThirdText, TextView playerOneFourthText, TextView playerOneButton) {
        this.root = root;
        this.playerOneFirstText = playerOneFirstText;
        this.playerOneSecondText = playerOneSecondText;
        this.playerOneThirdText = playerOneThirdText;
        this.playerOneFourthText = playerOneFourthText;
        this.playerOneButton = playerOneButton;
        // startSolo is not a separate view: it names the same TextView as playerOneButton, so a
        // listener or text set through one shows through the other.
        this.startSolo = playerOneButton;
    }
}
