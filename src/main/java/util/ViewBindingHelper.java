package util;

import android.view.View;

/** androidx.viewbinding's ViewBindings.findChildViewById under another name (id first); the library is not served, so View.findViewById does the lookup. */
public final class ViewBindingHelper {
    public static View findView(int id, View root) {
        return root.findViewById(id);
    }
}
