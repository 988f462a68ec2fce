// Stand-in for the ad service's interstitial: no ad can be served here, so every load answers the
// listener's onError, show displays nothing and destroy has nothing to release.
package com.facebook.ads

import android.content.Context

class InterstitialAd(context: Context, placementId: String) : Ad {
    class LoadAdConfig(val listener: InterstitialAdListener?)

    class LoadAdConfigBuilder {
        private var listener: InterstitialAdListener? = null

        fun withAdListener(listener: InterstitialAdListener): LoadAdConfigBuilder {
            this.listener = listener
            return this
        }

        fun build(): LoadAdConfig = LoadAdConfig(listener)
    }

    fun buildLoadAdConfig(): LoadAdConfigBuilder = LoadAdConfigBuilder()

    fun loadAd(config: LoadAdConfig) {
        config.listener?.onError(this, AdError("No ad can be served"))
    }

    fun show(): Boolean = false

    fun destroy() {}
}
