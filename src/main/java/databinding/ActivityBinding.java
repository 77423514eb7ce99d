/*
 * Inflates the activity_main layout and looks up each needed view by id once, so screens read
 * fields instead of repeating the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

/** The home screen's views (layout activity_main). */
public final class ActivityBinding {
    public final CardDrawerLayout root;
    /**
     * The same object as root, exposed under a second name.
     */
    public final CardDrawerLayout drawerLayout;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    public ActivityBinding(CardDrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        // findViewById returns null when the layout has no view with that id, so these fields can
        // end up null without anything failing here.
        this.adContainer = root.findViewById(R.id.adContainer);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.hoursText = root.findViewById(R.id.hoursText);
        this.minutesText = root.findViewById(R.id.minutesText);
        this.secondsText = root.findViewById(R.id.secondsText);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself; a root
        // that is not a CardDrawerLayout fails the cast.
        return new ActivityBinding((CardDrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
