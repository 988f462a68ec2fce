// Stand-in for the ad service's banner: an empty view; loadAd serves no ad, so it shows nothing and
// takes no height; destroy has nothing to release.
package com.facebook.ads

import android.content.Context
import android.view.View

class AdView(context: Context, placementId: String, adSize: AdSize) : View(context) {
    fun loadAd() {}

    fun destroy() {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0)
}
