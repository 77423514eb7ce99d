/*
 * Holds the views of one how-to card as final fields that only the constructor sets. It finds no
 * views itself, so the caller must pass each one, and a null argument stays null. nextButton is
 * typed as a plain View.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of a how-to card (layout instructions_carousel). */
public final class InstructionsCarouselBinding {
    public final View root;
    public final TextView positionNumber;
    public final TextView title;
    public final ImageView cubeImg;
    public final ImageView multicubesImg;
    public final ImageView selectColorImg;
    public final View nextButton;

    public InstructionsCarouselBinding(View root, TextView positionNumber, TextView title, ImageView cubeImg, ImageView multicubesImg, ImageView selectColorImg, View nextButton) {
        this.root = root;
        this.positionNumber = positionNumber;
        this.title = title;
        this.cubeImg = cubeImg;
        this.multicubesImg = multicubesImg;
        this.selectColorImg = selectColorImg;
        this.nextButton = nextButton;
    }
}
