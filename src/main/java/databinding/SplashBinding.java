/*
 * Inflates the splash layout and keeps its root as the only bound view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.galbetra.R;

/** The views of layout activity_splash that its screen reads. */
public final class SplashBinding {
    public final RelativeLayout root;

    public SplashBinding(RelativeLayout root) {
        this.root = root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root comes back detached and without parent layout
        // params, and the cast fails unless the layout's root is a RelativeLayout.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new SplashBinding((RelativeLayout) root);
    }
}
