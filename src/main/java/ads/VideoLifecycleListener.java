/*
 * Empty subclass that keeps every VideoLifecycleCallbacks default unchanged.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
