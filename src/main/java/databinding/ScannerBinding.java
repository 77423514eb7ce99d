/*
 * Holds the scanner screen's views: six colour buttons, each with a count text; the previous,
 * next, disableNext, clear, info, flash and back controls; a position label; a WebView; the
 * upgrade views; limitText; and the ad frame with its shimmer placeholder. The constructor stores
 * the references as given and performs no lookups.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout activity_scanner that its screen reads. */
public final class ScannerBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageView backButton;
    public final TextView color6CountText;
    public final LinearLayout clearButton;
    /**
     * The colour buttons are typed as plain Views, so any View can be passed. Each button pairs
     * with the count text that shares its digit, 1 to 6.
     */
    public final View colorButton1;
    public final View colorButton2;
    public final View colorButton3;
    public final View colorButton4;
    public final View colorButton5;
    public final View colorButton6;
    public final WebView webView;
    public final LinearLayout disableNext;
    public final LinearLayout infoButton;
    public final TextView positionLabel;
    public final ImageView flashButton;
    public final TextView color3CountText;
    public final TextView limitText;
    public final LinearLayout nextButton;
    public final TextView nextText;
    public final TextView color4CountText;
    public final LinearLayout previousButton;
    public final TextView color1CountText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout upgradeButton;
    public final ConstraintLayout upgradeLayout;
    public final TextView color2CountText;
    public final TextView color5CountText;
    /**
     * remainingScans is not a constructor argument; it holds the same TextView as limitText.
     */
    public final TextView remainingScans;

    /**
     * The argument order is neither grouped nor numeric: color6CountText comes third, before the
     * buttons, and the other count texts are spread through the list. Each argument must be
     * checked against its name when calling.
     */
    public ScannerBinding(ConstraintLayout root, FrameLayout adView, ImageView backButton, TextView color6CountText, LinearLayout clearButton, View colorButton1, View colorButton2, View colorButton3, View colorButton4, View colorButton5, View colorButton6, WebView webView, LinearLayout disableNext, LinearLayout infoButton, TextView positionLabel, ImageView flashButton, TextView color3CountText, TextView limitText, LinearLayout nextButton, TextView nextText, TextView color4CountText, LinearLayout previousButton, TextView color1CountText, ShimmerFrameLayout shimmerLayout, ConstraintLayout upgradeButton, ConstraintLayout upgradeLayout, TextView color2CountText, TextView color5CountText) {
        this.root = root;
        this.adView = adView;
        this.backButton = backButton;
        this.color6CountText = color6CountText;
        this.clearButton = clearButton;
        this.colorButton1 = colorButton1;
        this.colorButton2 = colorButton2;
        this.colorButton3 = colorButton3;
        this.colorButton4 = colorButton4;
        this.colorButton5 = colorButton5;
        this.colorButton6 = colorButton6;
        this.webView = webView;
        this.disableNext = disableNext;
        this.infoButton = infoButton;
        this.positionLabel = positionLabel;
        this.flashButton = flashButton;
        this.color3CountText = color3CountText;
        this.limitText = limitText;
        this.nextButton = nextButton;
        this.nextText = nextText;
        this.color4CountText = color4CountText;
        this.previousButton = previousButton;
        this.color1CountText = color1CountText;
        this.shimmerLayout = shimmerLayout;
        this.upgradeButton = upgradeButton;
        this.upgradeLayout = upgradeLayout;
        this.color2CountText = color2CountText;
        this.color5CountText = color5CountText;
        // Setting text through remainingScans or through limitText changes the one view that both
        // names refer to.
        this.remainingScans = limitText;
    }
}
