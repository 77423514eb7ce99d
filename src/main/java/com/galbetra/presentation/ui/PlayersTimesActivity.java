/*
 * Shows timing panels for one to four players. The "PLAYERS" intent extra selects which of the
 * solo, duo, trio or quad layouts is visible, and one TextTicker is built for each player in that
 * layout from the player's four text views. Each player button and the back button get a
 * PlayersTimesClickListener whose number identifies the button. Ticker fields for the other player
 * counts stay null, and onDestroy stops only the tickers that were created.
 */
package com.galbetra.presentation.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;
import ads.BannerType;

import app.ui.ViewBindingFactory;

import app.ui.handlers.PlayersTimesClickListener;

import com.galbetra.injection.App;
import com.facebook.shimmer.ShimmerFrameLayout;



import databinding.PlayersTimesBinding;

import app.ui2.TextTicker;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayersTimesActivity extends AppCompatActivity {

    /**
     * The lazy delegate inflates PlayersTimesBinding on the first getBinding call and returns that
     * same instance on every later call.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 9));

    /**
     * The tickers are grouped by layout, one solo, two duo, three trio and four quad, and only the
     * group for the chosen player count is filled in one run of onCreate.
     */
    public TextTicker timesDuoFirst;
    public TextTicker timesDuoSecond;
    public TextTicker timesQuadFirst;
    public TextTicker timesQuadFourth;
    public TextTicker timesQuadSecond;
    public TextTicker timesQuadThird;
    public TextTicker timesSolo;
    public TextTicker timesTrioFirst;
    public TextTicker timesTrioSecond;
    public TextTicker timesTrioThird;

    public final PlayersTimesBinding getBinding() {
        return (PlayersTimesBinding) binding$delegate.getValue();
    }

    /**
     * Sets all four layout roots to View.GONE (8) so none of them takes space; each switch branch
     * calls this first and then makes only its own root View.VISIBLE (0).
     */
    public final void hideAllLayouts() {
        ((ConstraintLayout)getBinding().soloLayout.root).setVisibility(8);
        getBinding().duoLayout.root.setVisibility(8);
        getBinding().trioLayout.root.setVisibility(8);
        getBinding().quadLayout.root.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        App instance = App.instance;
        // The banner is requested before the layouts are chosen, and only when App.instance
        // exists.
        if (instance != null) {
            AdManager adsManager = instance.getAdsManager();
            FrameLayout frameLayout = getBinding().adContainer;
            BannerType bannerType = BannerType.NOMEDIA_MEDIUM;
            String string = getString(2131951622);
            ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerLayout;
            adsManager.loadBannerAd(this, frameLayout, bannerType, string, shimmerFrameLayout);
        }
        // The back button uses listener number 3. The player buttons use the rest: trio 0 to 2,
        // quad 4 to 7, solo 8 and duo 9 and 10, so each number from 0 to 10 is used exactly once.
        getBinding().backButton.setOnClickListener(new PlayersTimesClickListener(this, 3));
        // Show only the layout for the chosen number of players
        switch (getIntent().getIntExtra("PLAYERS", 1)) {
            // A missing extra defaults to 1, the solo layout. Any value outside 1 to 4 matches no
            // case, so nothing is hidden or shown here and no ticker is created.
            case 1:
                hideAllLayouts();
                ((ConstraintLayout)getBinding().soloLayout.root).setVisibility(0);
                // The solo binding's views are cast to TextView before use, and the ticker takes
                // the player's four text views in first to fourth order.
                this.timesSolo = new TextTicker((TextView)getBinding().soloLayout.playerOneFirstText, (TextView)getBinding().soloLayout.playerOneSecondText, (TextView)getBinding().soloLayout.playerOneThirdText, (TextView)getBinding().soloLayout.playerOneFourthText);
                ((TextView)getBinding().soloLayout.playerOneButton).setOnClickListener(new PlayersTimesClickListener(this, 8));
                break;
            case 2:
                hideAllLayouts();
                getBinding().duoLayout.root.setVisibility(0);
                // Each duo player gets a separate ticker over that player's own four text views,
                // so the two players' displays are kept apart.
                this.timesDuoFirst = new TextTicker(getBinding().duoLayout.playerOneFirstText, getBinding().duoLayout.playerOneSecondText, getBinding().duoLayout.playerOneThirdText, getBinding().duoLayout.playerOneFourthText);
                this.timesDuoSecond = new TextTicker(getBinding().duoLayout.playerTwoFirstText, getBinding().duoLayout.playerTwoSecondText, getBinding().duoLayout.playerTwoThirdText, getBinding().duoLayout.playerTwoFourthText);
                // The duo buttons carry 9 and 10 in player order.
                getBinding().duoLayout.playerOneButton.setOnClickListener(new PlayersTimesClickListener(this, 9));
                getBinding().duoLayout.playerTwoButton.setOnClickListener(new PlayersTimesClickListener(this, 10));
                break;
            case 3:
                hideAllLayouts();
                getBinding().trioLayout.root.setVisibility(0);
                // The trio branch follows the duo pattern with a third ticker for the third
                // player.
                this.timesTrioFirst = new TextTicker(getBinding().trioLayout.playerOneFirstText, getBinding().trioLayout.playerOneSecondText, getBinding().trioLayout.playerOneThirdText, getBinding().trioLayout.playerOneFourthText);
                this.timesTrioSecond = new TextTicker(getBinding().trioLayout.playerTwoFirstText, getBinding().trioLayout.playerTwoSecondText, getBinding().trioLayout.playerTwoThirdText, getBinding().trioLayout.playerTwoFourthText);
                this.timesTrioThird = new TextTicker(getBinding().trioLayout.playerThreeFirstText, getBinding().trioLayout.playerThreeSecondText, getBinding().trioLayout.playerThreeThirdText, getBinding().trioLayout.playerThreeFourthText);
                // The trio buttons carry 0, 1 and 2 in player order.
                getBinding().trioLayout.playerOneButton.setOnClickListener(new PlayersTimesClickListener(this, 0));
                getBinding().trioLayout.playerTwoButton.setOnClickListener(new PlayersTimesClickListener(this, 1));
                getBinding().trioLayout.playerThreeButton.setOnClickListener(new PlayersTimesClickListener(this, 2));
                break;
            case 4:
                hideAllLayouts();
                getBinding().quadLayout.root.setVisibility(0);
                // The quad branch builds four tickers, one per player, each from its four text
                // views in first to fourth order.
                this.timesQuadFirst = new TextTicker(getBinding().quadLayout.playerOneFirstText, getBinding().quadLayout.playerOneSecondText, getBinding().quadLayout.playerOneThirdText, getBinding().quadLayout.playerOneFourthText);
                this.timesQuadSecond = new TextTicker(getBinding().quadLayout.playerTwoFirstText, getBinding().quadLayout.playerTwoSecondText, getBinding().quadLayout.playerTwoThirdText, getBinding().quadLayout.playerTwoFourthText);
                this.timesQuadThird = new TextTicker(getBinding().quadLayout.playerThreeFirstText, getBinding().quadLayout.playerThreeSecondText, getBinding().quadLayout.playerThreeThirdText, getBinding().quadLayout.playerThreeFourthText);
                this.timesQuadFourth = new TextTicker(getBinding().quadLayout.playerFourFirstText, getBinding().quadLayout.playerFourSecondText, getBinding().quadLayout.playerFourThirdText, getBinding().quadLayout.playerFourFourthText);
                // The quad buttons carry 4 to 7 in player order.
                getBinding().quadLayout.playerOneButton.setOnClickListener(new PlayersTimesClickListener(this, 4));
                getBinding().quadLayout.playerTwoButton.setOnClickListener(new PlayersTimesClickListener(this, 5));
                getBinding().quadLayout.playerThreeButton.setOnClickListener(new PlayersTimesClickListener(this, 6));
                getBinding().quadLayout.playerFourButton.setOnClickListener(new PlayersTimesClickListener(this, 7));
                break;
        }
    }

    /**
     * Checks every ticker field for null, because only the group for the chosen player count was
     * created, and calls stop on each ticker that exists; super.onDestroy runs before these calls.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextTicker textTicker = this.timesSolo;
        if (textTicker != null) {
            textTicker.stop();
        }
        TextTicker textTicker2 = this.timesDuoFirst;
        if (textTicker2 != null) {
            textTicker2.stop();
        }
        TextTicker textTicker3 = this.timesDuoSecond;
        if (textTicker3 != null) {
            textTicker3.stop();
        }
        TextTicker textTicker4 = this.timesTrioFirst;
        if (textTicker4 != null) {
            textTicker4.stop();
        }
        TextTicker textTicker5 = this.timesTrioSecond;
        if (textTicker5 != null) {
            textTicker5.stop();
        }
        TextTicker textTicker6 = this.timesTrioThird;
        if (textTicker6 != null) {
            textTicker6.stop();
        }
        TextTicker textTicker7 = this.timesQuadFirst;
        if (textTicker7 != null) {
            textTicker7.stop();
        }
        TextTicker textTicker8 = this.timesQuadSecond;
        if (textTicker8 != null) {
            textTicker8.stop();
        }
        TextTicker textTicker9 = this.timesQuadThird;
        if (textTicker9 != null) {
            textTicker9.stop();
        }
        TextTicker textTicker10 = this.timesQuadFourth;
        if (textTicker10 != null) {
            textTicker10.stop();
        }
    }
}
