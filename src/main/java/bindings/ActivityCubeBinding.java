/*
 * Holds the views of layout activity_cube, which inflate finds once and the screen then reads from
 * the public final fields. inflate passes each found view to the constructor by position, so its
 * argument order must match the parameter order exactly. A swapped pair of same-typed views would
 * compile and silently bind the wrong view. tvFaceSolved is not a parameter: it points at the same
 * TextView as limitText.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;

/** The views of layout activity_cube that its screen reads. */
public final class ActivityCubeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout upgradeLayout;
    public final TextView limitText;
    public final WebView webView;
    public final TextView title;
    public final TextView faceLabel;
    public final TextView faceCounter;
    /**
     * The control buttons are numbered 0 and 10 to 17, and there are no fields for 1 to 9.
     */
    public final View controlButton0;
    public final View controlButton10;
    public final View controlButton11;
    public final View controlButton12;
    public final View controlButton13;
    public final View controlButton14;
    public final View controlButton15;
    public final View controlButton16;
    public final View controlButton17;
    /**
     * view1 to view9 and selector1 to selector6 are plain Views, so inflate applies no cast to
     * them and any widget class in the layout is accepted.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View selector1;
    public final View selector2;
    public final View selector3;
    public final View selector4;
    public final View selector5;
    public final View selector6;
    /**
     * The six count texts are declared in red, white, green, orange, yellow, blue order, the same
     * order as ColorLookup's index table.
     */
    public final TextView redCountText;
    public final TextView whiteCountText;
    public final TextView greenCountText;
    public final TextView orangeCountText;
    public final TextView yellowCountText;
    public final TextView blueCountText;
    /**
     * This field is not looked up by its own id. The constructor makes it the same TextView as
     * limitText, so text set through either field changes the one view.
     */
    public final TextView tvFaceSolved;

    /**
     * Takes 39 views in field order, without tvFaceSolved, and stores each as given. No argument
     * is checked for null.
     */
    public ActivityCubeBinding(ConstraintLayout root, FrameLayout adFrame, ShimmerFrameLayout shimmerLayout, ConstraintLayout upgradeLayout, TextView limitText, WebView webView, TextView title, TextView faceLabel, TextView faceCounter, View controlButton0, View controlButton10, View controlButton11, View controlButton12, View controlButton13, View controlButton14, View controlButton15, View controlButton16, View controlButton17, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View selector1, View selector2, View selector3, View selector4, View selector5, View selector6, TextView redCountText, TextView whiteCountText, TextView greenCountText, TextView orangeCountText, TextView yellowCountText, TextView blueCountText) {
        this.root = root;
        this.adFrame = adFrame;
        this.shimmerLayout = shimmerLayout;
        this.upgradeLayout = upgradeLayout;
        this.limitText = limitText;
        this.webView = webView;
        this.title = title;
        this.faceLabel = faceLabel;
        this.faceCounter = faceCounter;
        this.controlButton0 = controlButton0;
        this.controlButton10 = controlButton10;
        this.controlButton11 = controlButton11;
        this.controlButton12 = controlButton12;
        this.controlButton13 = controlButton13;
        this.controlButton14 = controlButton14;
        this.controlButton15 = controlButton15;
        this.controlButton16 = controlButton16;
        this.controlButton17 = controlButton17;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.selector1 = selector1;
        this.selector2 = selector2;
        this.selector3 = selector3;
        this.selector4 = selector4;
        this.selector5 = selector5;
        this.selector6 = selector6;
        this.redCountText = redCountText;
        this.whiteCountText = whiteCountText;
        this.greenCountText = greenCountText;
        this.orangeCountText = orangeCountText;
        this.yellowCountText = yellowCountText;
        this.blueCountText = blueCountText;
        // Assigned from the limitText parameter, so it holds exactly what was passed for
        // limitText, including null.
        this.tvFaceSolved = limitText;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned unattached and
     * gets its layout params only once it is added to a parent.
     */
    public static ActivityCubeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_cube, null, false);
        // findViewById returns null for an id missing from the layout, so that field becomes null.
        // A found view of another class throws ClassCastException at its cast. The root itself
        // must be a ConstraintLayout, or the first cast throws.
        return new ActivityCubeBinding((ConstraintLayout) root,
                (FrameLayout) root.findViewById(R.id.adFrame),
                (ShimmerFrameLayout) root.findViewById(R.id.shimmerLayout),
                (ConstraintLayout) root.findViewById(R.id.upgradeLayout),
                (TextView) root.findViewById(R.id.limitText),
                (WebView) root.findViewById(R.id.webView),
                (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.faceLabel),
                (TextView) root.findViewById(R.id.faceCounter),
                root.findViewById(R.id.controlButton0),
                root.findViewById(R.id.controlButton10),
                root.findViewById(R.id.controlButton11),
                root.findViewById(R.id.controlButton12),
                root.findViewById(R.id.controlButton13),
                root.findViewById(R.id.controlButton14),
                root.findViewById(R.id.controlButton15),
                root.findViewById(R.id.controlButton16),
                root.findViewById(R.id.controlButton17),
                root.findViewById(R.id.view1),
                root.findViewById(R.id.view2),
                root.findViewById(R.id.view3),
                root.findViewById(R.id.view4),
                root.findViewById(R.id.view5),
                root.findViewById(R.id.view6),
                root.findViewById(R.id.view7),
                root.findViewById(R.id.view8),
                root.findViewById(R.id.view9),
                root.findViewById(R.id.selector1),
                root.findViewById(R.id.selector2),
                root.findViewById(R.id.selector3),
                root.findViewById(R.id.selector4),
                root.findViewById(R.id.selector5),
                root.findViewById(R.id.selector6),
                (TextView) root.findViewById(R.id.redCountText),
                (TextView) root.findViewById(R.id.whiteCountText),
                (TextView) root.findViewById(R.id.greenCountText),
                (TextView) root.findViewById(R.id.orangeCountText),
                (TextView) root.findViewById(R.id.yellowCountText),
                (TextView) root.findViewById(R.id.blueCountText));
    }
}
