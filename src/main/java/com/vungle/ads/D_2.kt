/*
 * Extends z for playable ads. It ties a load to the signal manager's record for the placement and
 * stamps that record when the ad is loaded and again when it is played. It also starts the show
 * metrics before handing playback to adInternal with a C_2 listener.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.protos.n_2
import model.Advertisement

public abstract class D_2(context: Context, placementId: String, adConfig: d_2) :
    z(context, placementId, adConfig), I_2 {
    override fun load(adMarkup: String?) {
        // The record is looked up before super.load, so it is already set for onAdLoaded, and a
        // null result skips the stamps below.
        this.signaledAd = this.signalManager.getSignaledAd(this.placementId)
        super.load(adMarkup)
    }

    override fun onAdLoaded(advertisement: Advertisement) {
        super.onAdLoaded(advertisement)
        val signaledAd = this.signaledAd
        if (signaledAd != null) {
            signaledAd.adAvailabilityCallbackTime = System.currentTimeMillis()
        }
    }

    public override fun play(context: Context?) {
        s_2.logMetric(
            Q0_2(n_2.PLAY_AD_API),
            this.placementId,
            this.creativeId,
            this.eventId,
        )
        this.responseToShowMetric.markEnd()
        s_2.logMetric(
            this.responseToShowMetric,
            this.placementId,
            this.creativeId,
            this.eventId,
        )

        // Both metrics start together, and C_2 ends show-to-present on start or show-to-fail on
        // failure.
        this.showToPresentMetric.markStart()
        this.showToFailMetric.markStart()

        val signaledAd = this.signaledAd
        if (signaledAd != null) {
            signaledAd.playAdTime = System.currentTimeMillis()
            signaledAd.calculateTimeBetweenAdAvailabilityAndPlayAd()
            this.signalManager.registerSignaledAd(context, signaledAd)
        }

        this.adInternal.play(context, C_2(this))
    }
}
