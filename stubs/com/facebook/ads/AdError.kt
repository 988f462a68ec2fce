// Stand-in for the ad service's error answer.
package com.facebook.ads

class AdError(val errorMessage: String)
