package android.support.v4.media.session;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** androidx.activity.EdgeToEdge.enable under an obfuscated name. */
public final class a_2 {
    public static void q(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
