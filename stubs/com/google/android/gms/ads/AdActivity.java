// Stand-in for Google Mobile Ads: the activity the ad service shows full-screen ads in. The
// stand-in shows none; the app only tests activities against this type.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
