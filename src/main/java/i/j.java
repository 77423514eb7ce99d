package i;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** androidx.appcompat.app.AppCompatActivity under an obfuscated name; t() is getSupportFragmentManager(). */
public class j extends AppCompatActivity {
    public final FragmentManager t() {
        return getSupportFragmentManager();
    }
}
