/*
 * Holds the rating dialog's views: a rating bar, an emoji image, five option rows, and the submit
 * and close buttons. The constructor only stores them, in the order the fields are declared, so a
 * caller must pass the five options in order from one to five.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.willy.ratingbar.RotationRatingBar;

/** The views of layout layout_rating_dialog that its screen reads. */
public final class RatingBinding {
    public final ConstraintLayout root;
    public final RelativeLayout submitButton;
    public final LinearLayout optionOneButton;
    public final LinearLayout optionTwoButton;
    public final LinearLayout optionThreeButton;
    public final LinearLayout optionFourButton;
    public final LinearLayout optionFiveButton;
    public final ImageView closeButton;
    public final ImageView emojiImage;
    public final RotationRatingBar ratingBar;

    public RatingBinding(ConstraintLayout root, RelativeLayout submitButton, LinearLayout optionOneButton, LinearLayout optionTwoButton, LinearLayout optionThreeButton, LinearLayout optionFourButton, LinearLayout optionFiveButton, ImageView closeButton, ImageView emojiImage, RotationRatingBar ratingBar) {
        this.root = root;
        this.submitButton = submitButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.optionFourButton = optionFourButton;
        this.optionFiveButton = optionFiveButton;
        this.closeButton = closeButton;
        this.emojiImage = emojiImage;
        this.ratingBar = ratingBar;
    }
}
