/*
 * Holds the three-player panel's views as final fields set once: four texts and one button per
 * player, plus three start names. The caller finds the views and passes them in parameter order.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The three-player panel of layout activity_players_times. */
public final class TimerDetailsBinding {
    public final LinearLayout root;
    public final TextView playerOneFirstText;
    public final TextView playerOneSecondText;
    public final TextView playerTwoFirstText;
    public final TextView playerTwoSecondText;
    public final TextView playerThreeFirstText;
    public final TextView playerThreeSecondText;
    public final TextView playerOneThirdText;
    public final TextView playerOneFourthText;
    public final TextView playerTwoThirdText;
    public final TextView playerTwoFourthText;
    public final TextView playerThreeThirdText;
    public final TextView playerThreeFourthText;
    public final TextView playerOneButton;
    public final TextView playerTwoButton;
    public final TextView playerThreeButton;
    /**
     * None of the three start fields is a separate view: each is the matching player's button.
     */
    public final TextView startTrioFirst;
    public final TextView startTrioSecond;
    public final TextView startTrioThird;

    /**
     * Fifteen of the sixteen arguments are TextViews, so only their order ties each to its field.
     * The first and second texts of players one to three come first, then their third and fourth
     * texts, then the three buttons.
     */
    public TimerDetailsBinding(LinearLayout root, TextView playerOneFirstText, TextView playerOneSecondText, TextView playerTwoFirstText, TextView playerTwoSecondText, TextView playerThreeFirstText, TextView playerThreeSecondText, TextView playerOneThirdText, TextView playerOneFourthText, TextView playerTwoThirdText, TextView playerTwoFourthText, TextView playerThreeThirdText, TextView playerThreeFourthText, TextView playerOneButton, TextView playerTwoButton, TextView playerThreeButton) {
        this.root = root;
        this.playerOneFirstText = playerOneFirstText;
        this.playerOneSecondText = playerOneSecondText;
        this.playerTwoFirstText = playerTwoFirstText;
        this.playerTwoSecondText = playerTwoSecondText;
        this.playerThreeFirstText = playerThreeFirstText;
        this.playerThreeSecondText = playerThreeSecondText;
        this.playerOneThirdText = playerOneThirdText;
        this.playerOneFourthText = playerOneFourthText;
        this.playerTwoThirdText = playerTwoThirdText;
        this.playerTwoFourthText = playerTwoFourthText;
        this.playerThreeThirdText = playerThreeThirdText;
        this.playerThreeFourthText = playerThreeFourthText;
        this.playerOneButton = playerOneButton;
        this.playerTwoButton = playerTwoButton;
        this.playerThreeButton = playerThreeButton;
        // Because these are assigned from the button arguments, a listener set through
        // startTrioFirst is the one on playerOneButton.
        this.startTrioFirst = playerOneButton;
        this.startTrioSecond = playerTwoButton;
        this.startTrioThird = playerThreeButton;
    }
}
