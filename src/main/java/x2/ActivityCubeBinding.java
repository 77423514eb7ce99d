package x2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galbetra.R;

/** The manual input screen's views (layout activity_cube, root R.id.main). */
public final class ActivityCubeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout upgradeLayout;
    public final TextView limitText;
    public final FrameLayout adFrame;
    public final ShimmerFrameLayout shimmerLayout;
    public final WebView webView;
    public final TextView title;
    public final TextView faceLabel;
    public final TextView faceCounter;
    public final View controlButton0;
    public final View controlButton10;
    public final View controlButton11;
    public final View controlButton12;
    public final View controlButton13;
    public final View controlButton14;
    public final View controlButton15;
    public final View controlButton16;
    public final View controlButton17;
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
    public final TextView redCountText;
    public final TextView whiteCountText;
    public final TextView greenCountText;
    public final TextView orangeCountText;
    public final TextView yellowCountText;
    public final TextView blueCountText;

    public ActivityCubeBinding(ConstraintLayout root) {
        this.root = root;
        this.upgradeLayout = root.findViewById(R.id.upgradeLayout);
        this.limitText = root.findViewById(R.id.limitText);
        this.adFrame = root.findViewById(R.id.adFrame);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.webView = root.findViewById(R.id.webView);
        this.title = root.findViewById(R.id.title);
        this.faceLabel = root.findViewById(R.id.faceLabel);
        this.faceCounter = root.findViewById(R.id.faceCounter);
        this.controlButton0 = root.findViewById(R.id.controlButton0);
        this.controlButton10 = root.findViewById(R.id.controlButton10);
        this.controlButton11 = root.findViewById(R.id.controlButton11);
        this.controlButton12 = root.findViewById(R.id.controlButton12);
        this.controlButton13 = root.findViewById(R.id.controlButton13);
        this.controlButton14 = root.findViewById(R.id.controlButton14);
        this.controlButton15 = root.findViewById(R.id.controlButton15);
        this.controlButton16 = root.findViewById(R.id.controlButton16);
        this.controlButton17 = root.findViewById(R.id.controlButton17);
        this.view1 = root.findViewById(R.id.view1);
        this.view2 = root.findViewById(R.id.view2);
        this.view3 = root.findViewById(R.id.view3);
        this.view4 = root.findViewById(R.id.view4);
        this.view5 = root.findViewById(R.id.view5);
        this.view6 = root.findViewById(R.id.view6);
        this.view7 = root.findViewById(R.id.view7);
        this.view8 = root.findViewById(R.id.view8);
        this.view9 = root.findViewById(R.id.view9);
        this.selector1 = root.findViewById(R.id.selector1);
        this.selector2 = root.findViewById(R.id.selector2);
        this.selector3 = root.findViewById(R.id.selector3);
        this.selector4 = root.findViewById(R.id.selector4);
        this.selector5 = root.findViewById(R.id.selector5);
        this.selector6 = root.findViewById(R.id.selector6);
        this.redCountText = root.findViewById(R.id.redCountText);
        this.whiteCountText = root.findViewById(R.id.whiteCountText);
        this.greenCountText = root.findViewById(R.id.greenCountText);
        this.orangeCountText = root.findViewById(R.id.orangeCountText);
        this.yellowCountText = root.findViewById(R.id.yellowCountText);
        this.blueCountText = root.findViewById(R.id.blueCountText);
    }

    public static ActivityCubeBinding inflate(LayoutInflater inflater) {
        return new ActivityCubeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_cube, null, false));
    }
}
