package androidx.lifecycle;

/** androidx.lifecycle.LifecycleOwnerKt under an obfuscated name. */
public final class Y_2 {
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
