package W5;

import X5.Quaternion;

/** Told each step by which a turning slice moves its pieces. */
public interface RotationListener {
    void onRotate(Quaternion q);
}
