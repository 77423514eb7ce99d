package compat;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under another name. */
public class ContextHelper extends ContextCompat {
}
