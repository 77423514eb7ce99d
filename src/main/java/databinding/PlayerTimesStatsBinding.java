/*
 * Holds the views of the four-player times panel: for each player, four text views numbered first
 * to fourth and one button. The views are handed in already found; the constructor only stores
 * them and gives each button a second name.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The four-player panel of layout activity_players_times. */
public final class PlayerTimesStatsBinding {
    public final LinearLayout root;
    /**
     * Fields are named by player and then by slot; the layout sets what each slot means, and this
     * class never reads or writes any text.
     */
    public final TextView playerOneFirstText;
    public final TextView playerOneSecondText;
    public final TextView playerTwoFirstText;
    public final TextView playerTwoSecondText;
    public final TextView playerThreeFirstText;
    public final TextView playerThreeSecondText;
    public final TextView playerFourFirstText;
    public final TextView playerFourSecondText;
    public final TextView playerOneThirdText;
    public final TextView playerOneFourthText;
    public final TextView playerTwoThirdText;
    public final TextView playerTwoFourthText;
    public final TextView playerThreeThirdText;
    public final TextView playerThreeFourthText;
    public final TextView playerFourThirdText;
    public final TextView playerFourFourthText;
    /**
     * The four button fields can also be reached as startQuadFirst to startQuadFourth; each pair
     * of names holds one object.
     */
    public final TextView playerOneButton;
    public final TextView playerTwoButton;
    public final TextView playerFourButton;
    public final TextView playerThreeButton;
    public final TextView startQuadFirst;
    public final TextView startQuadSecond;
    public final TextView startQuadThird;
    public final TextView startQuadFourth;

    /**
     * The text arguments run player one to four for the first and second slots, then again for the
     * third and fourth. The buttons come in the order one, two, four, three, so the last two are
     * out of numeric order.
     */
    public PlayerTimesStatsBinding(LinearLayout root, TextView playerOneFirstText, TextView playerOneSecondText, TextView playerTwoFirstText, TextView playerTwoSecondText, TextView playerThreeFirstText, TextView playerThreeSecondText, TextView playerFourFirstText, TextView playerFourSecondText, TextView playerOneThirdText, TextView playerOneFourthText, TextView playerTwoThirdText, TextView playerTwoFourthText, TextView playerThreeThirdText, TextView playerThreeFourthText, TextView playerFourThirdText, TextView playerFourFourthText, TextView playerOneButton, TextView playerTwoButton, TextView playerFourButton, TextView playerThreeButton) {
        this.root = root;
        this.playerOneFirstText = playerOneFirstText;
        this.playerOneSecondText = playerOneSecondText;
        this.playerTwoFirstText = playerTwoFirstText;
        this.playerTwoSecondText = playerTwoSecondText;
        this.playerThreeFirstText = playerThreeFirstText;
        this.playerThreeSecondText = playerThreeSecondText;
        this.playerFourFirstText = playerFourFirstText;
        this.playerFourSecondText = playerFourSecondText;
        this.playerOneThirdText = playerOneThirdText;
        this.playerOneFourthText = playerOneFourthText;
        this.playerTwoThirdText = playerTwoThirdText;
        this.playerTwoFourthText = playerTwoFourthText;
        this.playerThreeThirdText = playerThreeThirdText;
        this.playerThreeFourthText = playerThreeFourthText;
        this.playerFourThirdText = playerFourThirdText;
        this.playerFourFourthText = playerFourFourthText;
        this.playerOneButton = playerOneButton;
        this.playerTwoButton = playerTwoButton;
        this.playerFourButton = playerFourButton;
        this.playerThreeButton = playerThreeButton;
        // The aliases map by player number, not by argument position: startQuadThird gets
        // playerThreeButton, the last argument, and startQuadFourth gets playerFourButton, the
        // second to last.
        this.startQuadFirst = playerOneButton;
        this.startQuadSecond = playerTwoButton;
        this.startQuadThird = playerThreeButton;
        this.startQuadFourth = playerFourButton;
    }
}
