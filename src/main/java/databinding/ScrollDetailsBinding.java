/*
 * Holds the views of the two-player panel as final fields, each set once by the constructor and
 * never changed. Nothing here inflates or looks views up, so the caller finds them and passes them
 * in. Every argument after the root is a TextView, so only the parameter order ties each view to
 * its field, and a swap would still compile.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

/** The two-player panel of layout activity_players_times. */
public final class ScrollDetailsBinding {
    public final ScrollView root;
    public final TextView playerOneFirstText;
    public final TextView playerOneSecondText;
    public final TextView playerTwoFirstText;
    public final TextView playerTwoSecondText;
    public final TextView playerOneThirdText;
    public final TextView playerOneFourthText;
    public final TextView playerTwoThirdText;
    public final TextView playerTwoFourthText;
    public final TextView playerOneButton;
    public final TextView playerTwoButton;
    /**
     * Not a separate view: it is another name for playerOneButton, just as startDuoSecond is for
     * playerTwoButton.
     */
    public final TextView startDuoFirst;
    public final TextView startDuoSecond;

    public ScrollDetailsBinding(ScrollView root, TextView playerOneFirstText, TextView playerOneSecondText, TextView playerTwoFirstText, TextView playerTwoSecondText, TextView playerOneThirdText, TextView playerOneFourthText, TextView playerTwoThirdText, TextView playerTwoFourthText, TextView playerOneButton, TextView playerTwoButton) {
        this.root = root;
        this.playerOneFirstText = playerOneFirstText;
        this.playerOneSecondText = playerOneSecondText;
        this.playerTwoFirstText = playerTwoFirstText;
        this.playerTwoSecondText = playerTwoSecondText;
        this.playerOneThirdText = playerOneThirdText;
        this.playerOneFourthText = playerOneFourthText;
        this.playerTwoThirdText = playerTwoThirdText;
        this.playerTwoFourthText = playerTwoFourthText;
        this.playerOneButton = playerOneButton;
        this.playerTwoButton = playerTwoButton;
        // The start fields come from the button arguments, so text or a listener set through
        // either name lands on the same TextView.
        this.startDuoFirst = playerOneButton;
        this.startDuoSecond = playerTwoButton;
    }
}
