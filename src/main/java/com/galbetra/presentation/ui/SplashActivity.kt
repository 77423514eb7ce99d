/*
 * Shows the splash layout and logs a splash event. When App.defaultTrue is true, the app is not
 * ads-free and a network is connected, it loads an interstitial with InterstitialCallbacks. It
 * then sets RewardAdDialog.adShown, starts the main activity through App and finishes without
 * waiting for that load.
 */
package com.galbetra.presentation.ui

import ads.AdManager
import ads.InterstitialCallbacks
import ads.RewardAdDialog
import ads.AnalyticsLogger.logErrorEvent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.galbetra.R
import com.galbetra.injection.App
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.SplashBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private val binding: SplashBinding by lazy {
        SplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        logErrorEvent("SPLASH_VIEW", null)

        if (App.defaultTrue == true) {
            val app = App.instance
            if (app != null) {
                val adManager = app.adsManager
                // A missing IS_APP_ADS_FREE key reads as false, so ads are requested until that
                // flag is stored as true.
                if (!adManager.preferences.preferences.getBoolean("IS_APP_ADS_FREE", false)) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // With no active network, activeNetworkInfo is null and the load is skipped.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        InterstitialAd.load(
                            this,
                            getString(R.string.interstitial_ad_id),
                            AdManager.buildAdRequest(),
                            InterstitialCallbacks(adManager, {}, {})
                        )
                    }
                }
            }
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        RewardAdDialog.adShown = true
        // finish runs only after startMainActivity returns, and it is skipped along with that
        // call's effect if App.instance is null, since the call is then not made.
        lifecycleScope.launch {
            App.instance?.startMainActivity(this@SplashActivity)
            finish()
        }
    }
}
