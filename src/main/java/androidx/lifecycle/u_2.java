package androidx.lifecycle;

/** androidx.lifecycle.LifecycleObserver under an obfuscated name. */
public interface u_2 extends LifecycleObserver {
}
