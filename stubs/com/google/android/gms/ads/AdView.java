// Stand-in for Google Mobile Ads: the banner view an activity adds to its layout.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
