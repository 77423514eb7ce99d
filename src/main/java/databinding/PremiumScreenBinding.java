/*
 * Holds the premium offer screen's views: price texts, the regular price, a discount image and
 * offer tag, the continue and close buttons, and the privacy, terms and restore links. Nothing is
 * looked up here; the views arrive from the caller.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout activity_premium_screen that its screen reads. */
public final class PremiumScreenBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView privacyLink;
    public final ImageView discountImg;
    public final TextView restoreLink;
    public final RelativeLayout offerTag;
    public final AppCompatButton continueButton;
    public final TextView priceMore;
    public final TextView priceText;
    public final TextView termsLink;
    public final TextView textView9;
    public final TextView regularPriceView;
    public final AppCompatButton animatedView;
    public final ImageView loadingView;

    public PremiumScreenBinding(ConstraintLayout root, ImageView closeButton, TextView privacyLink, ImageView discountImg, TextView restoreLink, RelativeLayout offerTag, AppCompatButton continueButton, TextView priceMore, TextView priceText, TextView termsLink, TextView textView9, TextView regularPriceView) {
        this.root = root;
        this.closeButton = closeButton;
        this.privacyLink = privacyLink;
        this.discountImg = discountImg;
        this.restoreLink = restoreLink;
        this.offerTag = offerTag;
        this.continueButton = continueButton;
        this.priceMore = priceMore;
        this.priceText = priceText;
        this.termsLink = termsLink;
        this.textView9 = textView9;
        this.regularPriceView = regularPriceView;
        // animatedView is not a separate view; it is the continue button under a second name.
        this.animatedView = continueButton;
        // Likewise, loadingView is the close button itself, so anything done through either name
        // affects the same ImageView.
        this.loadingView = closeButton;
    }
}
