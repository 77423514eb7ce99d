/*
 * An onboarding page that only inflates panel_fragment_b; it holds no state and reads no
 * arguments, so everything it shows is defined by that layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbetra.R;

public final class OnboardingSolveFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false since the fragment manager adds the returned view to the
        // container, avoiding a double add.
        return layoutInflater.inflate(R.layout.panel_fragment_b, viewGroup, false);
    }
}
