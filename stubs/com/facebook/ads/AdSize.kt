// Stand-in for the ad service's banner sizes.
package com.facebook.ads

enum class AdSize { BANNER_HEIGHT_50 }
