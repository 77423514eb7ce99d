// Stand-in for Google Mobile Ads: the video controller of an ad. The app only subclasses its
// callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
