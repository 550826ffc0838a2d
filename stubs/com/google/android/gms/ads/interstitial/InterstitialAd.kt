// Stand-in for the Mobile Ads SDK's interstitial ad (see ../MobileAds.kt).
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

/**
 * Unlike the real SDK, load ignores every argument except the callback.
 */
class InterstitialAd private constructor() : FullScreenAd() {
    fun show(activity: Activity) = present()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            MobileAds.answer({ InterstitialAd() }, callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
