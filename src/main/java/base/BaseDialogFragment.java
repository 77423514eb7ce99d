package base;

import androidx.fragment.app.DialogFragment;

/** The app's dialog fragment base: a plain AndroidX DialogFragment. */
public abstract class BaseDialogFragment extends DialogFragment {
}
