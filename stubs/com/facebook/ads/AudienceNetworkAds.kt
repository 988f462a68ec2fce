// Stand-in for the ad service's SDK: there is no ad service here, so it serves no ad.
package com.facebook.ads

import android.content.Context

object AudienceNetworkAds {
    fun initialize(context: Context) {}
}
