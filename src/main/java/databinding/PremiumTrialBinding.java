/*
 * Holds the trial offer screen's close and continue buttons, its price text, and the privacy,
 * terms and restore links, exactly as the caller passes them in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout activity_premium_trial that its screen reads. */
public final class PremiumTrialBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView privacyLink;
    public final TextView restoreLink;
    public final AppCompatButton continueButton;
    public final TextView priceText;
    public final TextView termsLink;
    public final AppCompatButton animatedView;
    public final ImageView progressView;

    public PremiumTrialBinding(ConstraintLayout root, ImageView closeButton, TextView privacyLink, TextView restoreLink, AppCompatButton continueButton, TextView priceText, TextView termsLink) {
        this.root = root;
        this.closeButton = closeButton;
        this.privacyLink = privacyLink;
        this.restoreLink = restoreLink;
        this.continueButton = continueButton;
        this.priceText = priceText;
        this.termsLink = termsLink;
        // The class has only two aliases: animatedView is the continue button and progressView is
        // the close button, each the same object under another name.
        this.animatedView = continueButton;
        this.progressView = closeButton;
    }
}
