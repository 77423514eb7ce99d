/*
 * Builds an InstructionsCarouselBinding by looking up, by id, the card's position number and title
 * texts, its three images and its next button, and passing the root view along with them.
 */
package androidx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbetra.R;

import binding.InstructionsCarouselBinding;

/** The app's binding mapper, which the data-binding compiler would generate (not served): binds an inflated how-to card. */
public class DataBinderMapperImpl {
    /**
     * findViewById gives null for an id the layout lacks, so such a field ends up null in the
     * binding. A view of another type throws ClassCastException here.
     */
    public InstructionsCarouselBinding bind(View view) {
        return new InstructionsCarouselBinding(view, (TextView) view.findViewById(R.id.positionNumber), (TextView) view.findViewById(R.id.title),
                (ImageView) view.findViewById(R.id.cubeImg), (ImageView) view.findViewById(R.id.multicubesImg),
                (ImageView) view.findViewById(R.id.selectColorImg), view.findViewById(R.id.nextButton));
    }
}
