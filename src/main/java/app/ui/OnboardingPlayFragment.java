/*
 * An onboarding page that only inflates the panel_fragment_c layout, with no state, arguments or
 * listeners of its own, so everything it shows comes from that layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbetra.R;

public final class OnboardingPlayFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false since the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.panel_fragment_c, viewGroup, false);
    }
}
