/*
 * An onboarding page that only inflates panel_fragment_a; it keeps no state and reads no
 * arguments, so its content comes entirely from that layout.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbetra.R;

public final class OnboardingScanFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.panel_fragment_a, container, false);
    }
}
