package F;

import android.view.View;

/** androidx.viewbinding's ViewBindings.findChildViewById under an obfuscated name (id first); the library is not served, so View.findViewById does the lookup. */
public final class h_2 {
    public static View f(int id, View root) {
        return root.findViewById(id);
    }
}
