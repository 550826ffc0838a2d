// Stand-in for the Mobile Ads SDK's native ad (see ../MobileAds.kt).
package com.google.android.gms.ads.nativead

class NativeAd internal constructor(val headline: String) {
    val body: String? = null

    fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
