/*
 * Holds the language screen's views: a done button, a list, and an ad container with its shimmer
 * placeholder. The constructor only stores the references it is given and does no lookup.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout activity_language that its screen reads. */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final RelativeLayout doneButton;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public LanguageBinding(ConstraintLayout root, RelativeLayout doneButton, FrameLayout adContainer, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.doneButton = doneButton;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
