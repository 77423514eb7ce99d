/*
 * Relays playback events to the listener of its owning D_2 through E_2.runOnUiThread and times the
 * stages with the owner's metrics. The metrics chain together: onAdStart ends show-to-present and
 * starts present-to-display, onAdImpression ends that and starts display-to-click, and onAdClick
 * ends it. onFailure ends show-to-fail. Each ended metric goes to s_2.logMetric with the owner's
 * placement, creative and event ids.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.c_2
import com.vungle.ads.internal.util.E_2

internal class C_2(private val owner: D_2) : c_2 {
    override fun onAdClick(placement: String?) {
        E_2.runOnUiThread {
            owner.adListener?.onAdClicked(owner)
        }

        owner.displayToClickMetric.markEnd()
        s_2.logMetric(owner.displayToClickMetric, owner.placementId, owner.creativeId, owner.eventId)
    }

    override fun onAdEnd(placement: String?) {
        E_2.runOnUiThread {
            owner.adListener?.onAdEnd(owner)
        }
    }

    override fun onAdImpression(placement: String?) {
        E_2.runOnUiThread {
            owner.adListener?.onAdImpression(owner)
        }

        owner.presentToDisplayMetric.markEnd()
        s_2.logMetric(
            owner.presentToDisplayMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )

        owner.displayToClickMetric.markStart()
    }

    override fun onAdLeftApplication(placement: String?) {
        E_2.runOnUiThread {
            owner.adListener?.onAdLeftApplication(owner)
        }
    }

    override fun onAdRewarded(placement: String?) {
        // Only listeners that are also x0 get this call, and any other listener skips it.
        E_2.runOnUiThread {
            (owner.adListener as? x0)?.onAdRewarded(owner)
        }
    }

    override fun onAdStart(placement: String?) {
        // Unlike the other handlers, this one does its bookkeeping before queuing the listener
        // call.
        owner.signalManager.increaseSessionDepthCounter()

        owner.showToPresentMetric.markEnd()
        s_2.logMetric(
            owner.showToPresentMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )

        owner.presentToDisplayMetric.markStart()

        E_2.runOnUiThread {
            owner.adListener?.onAdStart(owner)
        }
    }

    override fun onFailure(error: k1_2) {
        E_2.runOnUiThread {
            owner.adListener?.onAdFailedToPlay(owner, error)
        }
        owner.showToFailMetric.markEnd()

        s_2.logMetric(
            owner.showToFailMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )
    }
}
