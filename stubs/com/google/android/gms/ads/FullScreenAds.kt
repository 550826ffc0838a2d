// Stand-in for the Mobile Ads SDK's full-screen ads (see MobileAds.kt). A shown stand-in ad opens
// no activity: it reports shown, then (rewarded) the reward, then dismissed, at once.
package com.google.android.gms.ads

abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    protected fun present(during: () -> Unit = {}) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        during()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }
}
