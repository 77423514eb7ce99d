package e0;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under an obfuscated name. */
public class d_2 extends ContextCompat {
}
